/*
 * Binds FeaturedBean items to rows inflated from item_cate_gorys_s, each showing a name, a view
 * count, a star count and a cover image loaded with Glide. setDataSource swaps the backing list
 * and redraws all rows, and getItemCount treats null as empty. Row taps go to an optional
 * OnItemClickListener.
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

public class DetailedAdapter extends RecyclerView.Adapter<DetailedAdapter.FeaturedHolder> {
    private Context mContext;
    private List<FeaturedBean> dataSource;

    public DetailedAdapter(Context context, RecyclerView test_lin) {
        this.mContext = context;
        dataSource = new ArrayList<FeaturedBean>();
    }

    public void setDataSource(List<FeaturedBean> list) {
        // The list is stored as given, not copied; null is allowed and shows no rows.
        this.dataSource = list;
        notifyDataSetChanged();
    }

    @Override
    public FeaturedHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cate_gorys_s, viewGroup, false);
        FeaturedHolder holder = new FeaturedHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(FeaturedHolder viewHolder, int i) {
        viewHolder.mTv.setText(dataSource.get(i).getName());
        // String.valueOf turns the count into text; if the getter returns an int, passing it
        // straight to setText would make it be looked up as a string resource id instead of shown
        // as a number.
        viewHolder.textViewGkl.setText(String.valueOf(dataSource.get(i).getViewTimes()));
        viewHolder.textViewSc.setText(String.valueOf(dataSource.get(i).getStarTimes()));
        Glide.with(mContext).load(dataSource.get(i).getCoverImgUrl()).into(viewHolder.imageView);

        // The lambda reads onItemClickListener at click time, so the listener may be registered
        // before or after rows are bound.
        viewHolder.itemView.setOnClickListener(v -> {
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
        /**
         * The image and name view IDs are the same ones FeaturedAdapter and MoreTsAdapter use, so
         * those row layouts share them.
         */
        TextView  mTv, textViewGkl,  textViewSc;
        View mItemView;
        public FeaturedHolder(View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.imageView_feature_video);
            mTv=itemView.findViewById(R.id.text_feature_video_view);
            textViewGkl=itemView.findViewById(R.id.textView5_gkl);
            textViewSc=itemView.findViewById(R.id.textView6_sc);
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
