package com.dalterio.sdk.safetyguard.ui.base;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items for the dashboard grids; notifyData replaces the items.
 */
public abstract class GridAdapter<T> extends BaseAdapter {
    /**
     * The adapter keeps its own copy, so later changes to the caller's list show only after the
     * next notifyData.
     */
    private final List<T> mData = new ArrayList<>();

    /**
     * A null list clears the grid instead of failing.
     */
    public void notifyData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever notifyData reorders items.
        return position;
    }
}
