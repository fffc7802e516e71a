/*
 * RecyclerView adapter for the person-center list, where each item's own viewType chooses its
 * holder. Type 3 inflates the header layout into a HeaderViewHolder, which receives its item
 * through setItem. setItems replaces the whole contents at once.
 */
package com.peltelin.driver.gsui.main.personcenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.main.personcenter.header.BaseHeaderViewHolder;
import com.peltelin.driver.gsui.main.personcenter.header.HeaderViewHolder;
import com.peltelin.driver.gsui.main.personcenter.model.pojo.PersonCenterItem;

import java.util.ArrayList;

public class PersonCenterAdapter extends RecyclerView.Adapter {
    private ArrayList<PersonCenterItem> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds for holders from createHeaderViewHolder, which only builds
        // HeaderViewHolder instances.
        bindHolder((BaseHeaderViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHeaderViewHolder(parent,viewType);
    }

    public void setItems(ArrayList<PersonCenterItem> payload) {
        // Null is treated as empty, so a failed load that passes no items clears the list.
        if (payload == null) {
            payload = new ArrayList<>();
        }
        items.clear();
        items.addAll(payload);
        this.notifyDataSetChanged();
    }

    public BaseHeaderViewHolder createHeaderViewHolder(ViewGroup parent, int viewType){
        BaseHeaderViewHolder holder = null;
        // Only view type 3 gets a holder; for every other type this method returns null, so every
        // item handed to setItems is expected to be of type 3.
        switch (viewType) {
            case 3:
                View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.person_center_header_constraint_layout, parent,false);
                holder = new HeaderViewHolder(headerView);
                break;
            default:
                break;
        }
        return  holder;
    }
    public void bindHolder(BaseHeaderViewHolder holder,int position){
        holder.setItem(items.get(position));
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's stored viewType is passed straight to onCreateViewHolder, which is why it
        // must match a case in createHeaderViewHolder.
        return items.get(position).viewType;
    }
}
