/*
 * Linear layout manager that reports no vertical scrolling, so the user cannot scroll the
 * detection list and rows stay in place.
 */
package com.peltelin.driver.gsui.statedetected;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class NoScrollLayoutManager extends LinearLayoutManager {
    final StateDetectActivity activity;

    NoScrollLayoutManager(StateDetectActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
