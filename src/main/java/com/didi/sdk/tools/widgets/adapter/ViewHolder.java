/*
 * Holds a row view and calls initViews from the constructor, before any subclass field
 * initializers have run.
 */
package com.didi.sdk.tools.widgets.adapter;

import android.view.View;

public abstract class ViewHolder<Data> {
    public View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
        initViews(itemView);
    }

    protected abstract void initViews(View itemView);
    public abstract void bindData(Data data);
}
