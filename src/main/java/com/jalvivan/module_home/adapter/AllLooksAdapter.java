/*
 * Binds a list of FeaturedBean items to rows inflated from item_all_look, each showing a name, a
 * short description and a cover image loaded with Glide. setDataSource swaps in a new list and
 * redraws every row, and getItemCount treats a null list as empty. Row clicks go to an optional
 * OnItemClickListener along with the bean at the bound position.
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

public class AllLooksAdapter extends RecyclerView.Adapter<AllLooksAdapter.FeaturedHolder> {
    private Context mContext;
    private List<FeaturedBean> dataSource;

    public AllLooksAdapter(Context context, RecyclerView test_lin) {
        this.mContext = context;
        dataSource = new ArrayList<FeaturedBean>();
    }

    public void setDataSource(List<FeaturedBean> list) {
        // The caller's list is kept by reference, not copied, and notifyDataSetChanged rebinds all
        // visible rows; passing null shows zero rows.
        this.dataSource = list;
        notifyDataSetChanged();
    }

    @Override
    public FeaturedHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_all_look, viewGroup, false);
        FeaturedHolder holder = new FeaturedHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(FeaturedHolder viewHolder, int i) {
        viewHolder.mTv.setText(dataSource.get(i).getName());
        viewHolder.mNv.setText(dataSource.get(i).getStDesc());
        // Glide loads the image asynchronously, and on a recycled row the new request replaces the
        // one left on that ImageView.
        Glide.with(mContext).load(dataSource.get(i).getCoverImgUrl()).into(viewHolder.imageView);

        viewHolder.itemView.setOnClickListener(v -> {
            // The listener field is read when the click happens, so a listener set after binding
            // still receives clicks; with none set, the click is ignored.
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
        TextView  mNv ;
        TextView  mTv ;
        View mItemView;
        public FeaturedHolder(View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.imageView_alllooks_video);
            mNv=itemView.findViewById(R.id.textView6_all_nrong);
            mTv=itemView.findViewById(R.id.textView5_allloks);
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
