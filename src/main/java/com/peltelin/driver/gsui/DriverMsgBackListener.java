/*
 * Click handler for the message screen's title-bar back button: any click finishes the held
 * activity, which also runs its slide-out animation.
 */
package com.peltelin.driver.gsui;

import android.view.View;

class DriverMsgBackListener implements View.OnClickListener {

    final DriverMsgActivity activity;

    DriverMsgBackListener(DriverMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
