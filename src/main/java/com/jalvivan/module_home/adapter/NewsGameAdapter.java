/*
 * Binds FeaturedBean items to rows inflated from item_news_game, showing the name, a short
 * description and a cover image loaded with Glide. It shares its row layout and view IDs with
 * MeCollectsAdapter, which binds favorites instead. setDataSource replaces the list and redraws
 * every row, and getItemCount returns zero for null. A tapped row's bean goes to the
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

public class NewsGameAdapter extends RecyclerView.Adapter<NewsGameAdapter.FeaturedHolder> {
    private Context mContext;
    private List<FeaturedBean> dataSource;

    public  NewsGameAdapter(Context context, RecyclerView test_lin) {
        this.mContext = context;
        dataSource = new ArrayList<FeaturedBean>();
    }

    public void setDataSource(List<FeaturedBean> list) {
        // The given list is held by reference and a full rebind follows; a null list displays
        // nothing.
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
        // getStDesc fills the secondary text; these IDs must be present in item_news_game, or the
        // holder's fields stay null and binding throws.
        viewHolder.mNt.setText(dataSource.get(i).getStDesc());
        Glide.with(mContext).load(dataSource.get(i).getCoverImgUrl()).into(viewHolder.imageView);
        viewHolder.itemView.setOnClickListener(v -> {
            // A null listener silently drops the tap; because the field is read at click time,
            // registering after binding works.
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
        void onItemClick(FeaturedBean bean);

    }


}
