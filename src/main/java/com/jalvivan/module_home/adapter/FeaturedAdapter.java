/*
 * Binds FeaturedBean items to rows inflated from item_video_featured, each showing the item name
 * and a cover image loaded with Glide. setDataSource replaces the list and redraws everything, and
 * getItemCount returns zero for a null list. A tapped row's bean is passed to the
 * OnItemClickListener when one is set.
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

public class FeaturedAdapter extends RecyclerView.Adapter<FeaturedAdapter.FeaturedHolder> {
    private Context mContext;
    private List<FeaturedBean> dataSource;

    public FeaturedAdapter(Context context, RecyclerView test_lin) {
        this.mContext = context;
        dataSource = new ArrayList<FeaturedBean>();
    }

    public void setDataSource(List<FeaturedBean> list) {
        // Holds the caller's list by reference and rebinds every row through notifyDataSetChanged,
        // which plays no per-item change animations.
        this.dataSource = list;
        notifyDataSetChanged();
    }

    @Override
    public FeaturedHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_featured, viewGroup, false);
        FeaturedHolder holder = new FeaturedHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(FeaturedHolder viewHolder, int i) {
        viewHolder.mTv.setText(dataSource.get(i).getName());
        // A recycled row starts a new Glide request on the same ImageView, and that request
        // supersedes the one from the row's previous item.
        Glide.with(mContext).load(dataSource.get(i).getCoverImgUrl()).into(viewHolder.imageView);

        viewHolder.itemView.setOnClickListener(v -> {
            // Taps made before setOnItemClickListener is called are dropped rather than throwing.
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
            // These IDs must exist in item_video_featured; otherwise findViewById returns null and
            // binding would throw.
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
