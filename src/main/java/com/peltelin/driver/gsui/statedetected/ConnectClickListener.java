/*
 * Click listener that opens the customer service dialog over the held activity; it is installed as
 * the title bar's right action once detection ends.
 */
package com.peltelin.driver.gsui.statedetected;

import android.view.View;

import com.peltelin.driver.sdk.util.SystemUtil2;

class ConnectClickListener implements View.OnClickListener {
    final StateDetectActivity activity;

    ConnectClickListener(StateDetectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SystemUtil2.showCustomerServiceDialog(activity);
    }
}
