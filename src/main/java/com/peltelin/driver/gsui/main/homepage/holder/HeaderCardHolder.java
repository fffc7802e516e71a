package com.peltelin.driver.gsui.main.homepage.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the list header (the service label view); it shows no card.
 */
public class HeaderCardHolder extends BaseCardHolder {

    /**
     * RecyclerView's own LayoutParams type is set, which the list takes as it is.
     */
    public HeaderCardHolder(View itemView) {
        super(itemView);
        // the header spans the list's width
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
