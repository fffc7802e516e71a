/*
 * On any click, starts the running-order query through RunningOrderUtil.startQuery; the clicked
 * view is not inspected.
 */
package com.peltelin.driver.gsui.main;

import android.view.View;

import com.peltelin.driver.orderflow.common.util.RunningOrderUtil;

class OrderClickListener implements View.OnClickListener {

    final MainActivity activity;

    OrderClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RunningOrderUtil.startQuery();
    }
}
