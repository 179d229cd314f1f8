/*
 * Binds FeaturedBean items to rows inflated from item_video_more, each with a name and a cover
 * image loaded by Glide. It uses the same view IDs as FeaturedAdapter, but with a different row
 * layout. setDataSource swaps the list and redraws all rows, and getItemCount treats null as
 * empty. Taps reach the OnItemClickListener if one is set.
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
import com.wellemex.libdatarepository.bean.FeaturedBean;

import java.util.ArrayList;
import java.util.List;

public class MoreTsAdapter extends RecyclerView.Adapter<MoreTsAdapter.FeaturedHolder> {
    private Context mContext;
    private List<FeaturedBean> dataSource;

    public MoreTsAdapter(Context context, RecyclerView test_lin) {
        this.mContext = context;
        dataSource = new ArrayList<FeaturedBean>();
    }

    public void setDataSource(List<FeaturedBean> list) {
        // Stores the caller's list itself rather than a copy; null gives zero rows.
        this.dataSource = list;
        notifyDataSetChanged();
    }

    @Override
    public FeaturedHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_more, viewGroup, false);
        FeaturedHolder holder = new FeaturedHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(FeaturedHolder viewHolder, int i) {
        viewHolder.mTv.setText(dataSource.get(i).getName());
        // Glide fetches the image off the main thread and sets it later; on a reused row, the new
        // load replaces the old one.
        Glide.with(mContext).load(dataSource.get(i).getCoverImgUrl()).into(viewHolder.imageView);

        viewHolder.itemView.setOnClickListener(v -> {
            // Checked on each tap, so taps made before setOnItemClickListener do nothing and a
            // later registration still takes effect.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(dataSource.get(i));
            }
        });


    }

    @Override
    public int getItemCount() {
        return dataSource == null ? 0 : dataSource.size();
    }

    class FeaturedHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView  mTv ;
        View mItemView;
        public FeaturedHolder(View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.imageView_feature_video);
            mTv=itemView.findViewById(R.id.text_feature_video_view);
            mItemView = itemView;
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(FeaturedBean bean);

    }


}
