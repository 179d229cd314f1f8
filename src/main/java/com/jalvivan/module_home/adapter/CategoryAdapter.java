/*
 * Binds CategoryBean items to rows inflated from item_category, each showing a name and an image
 * whose source is the bean's detail value. setDataSource replaces the list and triggers a full
 * redraw, and getItemCount reports zero for a null list. Tapping a row passes that row's bean to
 * the registered OnItemClickListener, if there is one.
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
import com.wellemex.libdatarepository.bean.CategoryBean;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.FeaturedHolder> {
    private Context mContext;
    private List<CategoryBean> dataSource;

    public CategoryAdapter(Context context, RecyclerView test_lin) {
        this.mContext = context;
        dataSource = new ArrayList<CategoryBean>();
    }

    public void setDataSource(List<CategoryBean> list) {
        // Keeps the given list reference; later changes to that list are not announced to the
        // RecyclerView until another notify call.
        this.dataSource = list;
        notifyDataSetChanged();
    }

    @Override
    public FeaturedHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_category, viewGroup, false);
        FeaturedHolder holder = new FeaturedHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(FeaturedHolder viewHolder, int i) {

        viewHolder.mTv.setText(dataSource.get(i).getName());
        // getDetail() is handed to Glide as the image source, so it has to hold something Glide
        // can load, such as a URL.
        Glide.with(mContext).load(dataSource.get(i).getDetail()).into(viewHolder.imageView);
        viewHolder.itemView.setOnClickListener(v -> {
            // With no listener the tap does nothing; the check runs on every click, so registering
            // a listener later still works.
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
            imageView=itemView.findViewById(R.id.imageView_fenlei);
            mTv=itemView.findViewById(R.id.text_view);
            mItemView = itemView;
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(CategoryBean bean);

    }


}
