/*
 * Starts DriverActivity on any click, using the MainView's mContext both to build the explicit
 * Intent and to launch it.
 */
package com.peltelin.driver.gsui.main;

import android.content.Intent;

class DriverEntryClickListener implements android.view.View.OnClickListener {

    final MainView view;

    DriverEntryClickListener(MainView view) {
        this.view = view;
    }

    @Override
    public void onClick(android.view.View v) {
        view.mContext.startActivity(new Intent(view.mContext, DriverActivity.class));
    }
}
