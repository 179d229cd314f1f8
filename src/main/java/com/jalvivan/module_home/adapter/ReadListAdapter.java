/*
 * RecyclerView adapter for the read history. setDataSource swaps the whole list and redraws. Each
 * row shows the item's name, description and a cover loaded by Glide. A tap on the row passes that
 * row's bean to the listener, if one is set.
 */
package com.jalvivan.module_home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalvivan.module_home.R;
import com.wellemex.libdatarepository.bean.ReadHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the read history: cover, name and description of each item read.
 */
public class ReadListAdapter extends RecyclerView.Adapter<ReadListAdapter.ReadHolder> {
    /**
     * Used for inflating rows and as Glide's context.
     */
    private Context mContext;
    /**
     * Starts as an empty list, so the adapter shows nothing until setDataSource.
     */
    private List<ReadHistoryBean> dataSource;

    /**
     * Only the context is stored from the arguments.
     */
    public ReadListAdapter(Context context, RecyclerView recyclerView) {
        this.mContext = context;
        dataSource = new ArrayList<ReadHistoryBean>();
    }

    /**
     * Replaces the list reference rather than copying it; null is accepted and gives zero rows.
     */
    public void setDataSource(List<ReadHistoryBean> list) {
        this.dataSource = list;
        // Redraws every row, since no finer change is reported.
        notifyDataSetChanged();
    }

    @Override
    public ReadHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_read_list, viewGroup, false);
        return new ReadHolder(view);
    }

    @Override
    public void onBindViewHolder(ReadHolder viewHolder, int i) {
        // mTv shows the name and mNt the description.
        viewHolder.mTv.setText(dataSource.get(i).getName());
        viewHolder.mNt.setText(dataSource.get(i).getStDesc());
        // Glide ties this load to mContext's lifecycle and loads the cover URL into the row's
        // image.
        Glide.with(mContext).load(dataSource.get(i).getCoverImgUrl()).into(viewHolder.imageView);
        // The listener is read when the tap happens, so one set after binding still gets the tap.
        viewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Passes the bean at the position captured when the row was bound.
                onItemClickListener.onItemClick(dataSource.get(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives a count of 0.
        return dataSource == null ? 0 : dataSource.size();
    }

    /**
     * Caches the row's three views once, so binding skips view lookups.
     */
    class ReadHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView mNt, mTv;

        public ReadHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView_read);
            mTv = itemView.findViewById(R.id.textView_read_name);
            mNt = itemView.findViewById(R.id.textView_read_desc);
        }
    }

    /**
     * Null until set; taps are then ignored.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callers implement this to receive the tapped item's bean.
     */
    public interface OnItemClickListener {
        void onItemClick(ReadHistoryBean bean);
    }
}
