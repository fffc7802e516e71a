package com.peltelin.driver.home.component.mainview;

/**
 * One row of the home page list: its view type picks the holder, the item is what the holder binds.
 */
public interface ItemData {

    /**
     * Must match a branch of HomeListAdapter.onCreateViewHolder, or the row shows as empty.
     */
    int getViewType();

    Object getItem();
}
