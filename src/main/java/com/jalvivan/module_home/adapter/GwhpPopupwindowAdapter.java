/*
 * Feeds a grid of installed app markets. Each cell shows one market's icon and name, in list
 * order, and inflates item_gwhp_market only when there is no view to reuse.
 */
package com.jalvivan.module_home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.bean.MarketPkgsBean;

import java.util.ArrayList;

/**
 * The market grid: one cell with icon and name per installed market, in the list's order.
 */
public class GwhpPopupwindowAdapter extends BaseAdapter {
    /**
     * Used to inflate the cell layout.
     */
    private Context mContext;
    /**
     * Held by reference, not copied; after changing it, call notifyDataSetChanged.
     */
    private ArrayList<MarketPkgsBean> dataSource;

    /**
     * A null list is accepted and shows an empty grid.
     */
    public GwhpPopupwindowAdapter(Context context, ArrayList<MarketPkgsBean> list) {
        this.mContext = context;
        this.dataSource = list;
    }

    @Override
    public int getCount() {
        // A null list gives a count of 0, so getItem and getView are never asked for a position.
        return dataSource == null ? 0 : dataSource.size();
    }

    @Override
    public MarketPkgsBean getItem(int position) {
        // Unguarded, because it is only asked for positions below getCount().
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply its position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when the grid has no recycled cell to pass in.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gwhp_market, parent, false);
        }
        // Views are looked up on every bind because no holder is cached.
        MarketPkgsBean bean = dataSource.get(position);
        ((ImageView) convertView.findViewById(R.id.image_market)).setImageDrawable(bean.getIcon());
        ((TextView) convertView.findViewById(R.id.tv_market)).setText(bean.getName());
        return convertView;
    }
}
