/*
 * Backs a RecyclerView with a list of CardModel entries, using each entry's own viewType field to
 * pick its holder: type 0 wraps the header view and every other type inflates a card layout. Each
 * holder then binds itself from its CardModel. setHeaderView must run before a type-0 item is
 * created. setData, updateData and clearItems trigger a full refresh, while the single-item and
 * range methods send position-based notifications; replaceItems sends none.
 */
package com.peltelin.driver.gsui.main.homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.main.homepage.model.CardModel;
import com.peltelin.driver.gsui.main.homepage.holder.BaseCardHolder;
import com.peltelin.driver.gsui.main.homepage.holder.CardHolder;
import com.peltelin.driver.gsui.main.homepage.holder.HeaderCardHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeCardAdapter extends RecyclerView.Adapter {

    private View headerView;

    private ArrayList<CardModel> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {// 将数据绑定在holder上
        // Every holder comes from createItemViewHolder, which returns a BaseCardHolder, so this
        // cast holds.
        bindViewHolder((BaseCardHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {// 创建ViewHolder
        return createItemViewHolder(parent, viewType);
    }

    /**
     * 设置头部View
     */
    public void setHeaderView(View view) {
        headerView = view;
    }

    // 类型 0 为头部，其余为普通卡片
    public BaseCardHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The card layout is inflated with attachToRoot false because RecyclerView attaches the
        // item view itself.
        return viewType != 0 ? new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_card_mvp, parent, false)) : new HeaderCardHolder(headerView);
    }

    public void bindViewHolder(final BaseCardHolder holder, int position) {
        CardModel item = items.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(List<CardModel> dataItems) {
        if (null == items) {
            items = new ArrayList<>();
        }

        items.clear();
        // wrapItems passes the list through unchanged.
        items.addAll(wrapItems(dataItems));

        this.notifyDataSetChanged();
    }

    /**
     * 替换全部数据并刷新
     */
    public void updateData(List<CardModel> dataItems) {

        // For null or empty input replaceItems leaves the list empty, and the full refresh still
        // runs.
        replaceItems(dataItems);
        this.notifyDataSetChanged();
    }

    public List<CardModel> getItems() {
        return items;
    }

    public void addItem(com.peltelin.driver.gsui.main.homepage.model.CardModel item) {

        items.add(item);
        // The new item is last, so its position is size minus one.
        this.notifyItemInserted(items.size() - 1);
    }

    public void insertItem(int index, com.peltelin.driver.gsui.main.homepage.model.CardModel item) {

        items.add(index, item);
        this.notifyItemInserted(index);
    }


    public void removeItem(com.peltelin.driver.gsui.main.homepage.model.CardModel item) {

        int index = items.indexOf(item);
        // indexOf gives -1 when the item is absent, and ArrayList.remove then throws
        // IndexOutOfBoundsException.
        removeItemAt(index);
    }

    public void removeItemAt(int index) {

        // The int overload removes by position, not by object.
        items.remove(index);
        this.notifyItemRemoved(index);
    }

    public void removeItemRange(int start, int itemCount) {
        int end = start + itemCount;
        // A range past the end is ignored; with 5 items, start 3 and count 3 give end 6, so
        // nothing is removed.
        if (end > items.size()) {
            return;
        }
        // subList is a view, so clearing it removes those entries from items.
        items.subList(start, end).clear();
        this.notifyItemRangeRemoved(start, itemCount);
    }

    public void replaceItems(List<CardModel> newDataItems) {

        // Clearing comes first, so null or empty input still empties the adapter; no notification
        // is sent, so callers must notify.
        items.clear();

        if (null == newDataItems || newDataItems.size() == 0) {
            return;
        }

        items.addAll(newDataItems);
    }

    public void insertItems(int insertPosition, List<CardModel> newDataItems) {

        if (null == newDataItems || newDataItems.size() == 0) {
            return;
        }

        // Later items shift down; inserting [x, y] at 1 into [A, B] gives [A, x, y, B] and
        // notifies positions 1 and 2.
        items.addAll(insertPosition, newDataItems);
        this.notifyItemRangeInserted(insertPosition, newDataItems.size());
    }

    public void clearItems() {
        items.clear();
        this.notifyDataSetChanged();
    }

    private List<CardModel> wrapItems(List<CardModel> dataItems) {
        return dataItems;
    }
}
