/*
 * Backs a BaseAdapter with a list and hands row views to ViewHolder subclasses. setItems swaps the
 * list and triggers a refresh. getView creates a holder for a fresh row, or reuses the holder
 * stored in the recycled view's tag, and then binds that position's item.
 */
package com.didi.sdk.tools.widgets.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class HolderAdapter<Data> extends BaseAdapter {

    protected List<Data> items;

    public void setItems(List<Data> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = createViewHolder(position, parent);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.bindData((Data) getItem(position));
        holder.itemView.setTag(holder);
        return holder.itemView;
    }

    public abstract ViewHolder<Data> createViewHolder(int type, ViewGroup parent);
}
