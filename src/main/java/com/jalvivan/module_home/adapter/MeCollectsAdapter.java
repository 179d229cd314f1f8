/*
 * Binds FavoritesListBean items to rows inflated from item_news_game, showing a title, a short
 * description and a cover image loaded with Glide. It uses the same row layout and view IDs as
 * NewsGameAdapter but holds favorites instead of FeaturedBean items. setDataSource swaps the list
 * and redraws, and getItemCount reports zero for null. Row taps go to an optional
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
import com.wellemex.libdatarepository.bean.FavoritesListBean;

import java.util.ArrayList;
import java.util.List;

public class MeCollectsAdapter extends RecyclerView.Adapter<MeCollectsAdapter.FeaturedHolder> {
    private Context mContext;
    private List<FavoritesListBean> dataSource;

    public MeCollectsAdapter(Context context, RecyclerView test_lin) {
        this.mContext = context;
        dataSource = new ArrayList<FavoritesListBean>();
    }

    public void setDataSource(List<FavoritesListBean> list) {
        // No copy is made; null is accepted and shows an empty list.
        this.dataSource = list;
        notifyDataSetChanged();
    }

    @Override
    public FeaturedHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_news_game, viewGroup, false);
        FeaturedHolder holder = new FeaturedHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(FeaturedHolder viewHolder, int i) {
        viewHolder.mTv.setText(dataSource.get(i).getName());
        // mNt carries the short description and mTv the name, bound to the IDs textView6_buju and
        // textView5_bt.
        viewHolder.mNt.setText(dataSource.get(i).getStDesc());
        Glide.with(mContext).load(dataSource.get(i).getCoverImgUrl()).into(viewHolder.imageView);

        viewHolder.itemView.setOnClickListener(v -> {
            // The listener is looked up on each tap, so it can be attached after the rows are
            // bound; without one, the tap is ignored.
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
        TextView  mNt ,mTv ;
        View mItemView;
        public FeaturedHolder(View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.imageView6_url);
            mNt=itemView.findViewById(R.id.textView6_buju);
            mTv=itemView.findViewById(R.id.textView5_bt);
            mItemView = itemView;
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(FavoritesListBean bean);

    }


}
