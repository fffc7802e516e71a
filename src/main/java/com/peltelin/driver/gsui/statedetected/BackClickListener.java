/*
 * Click listener that finishes the detection activity it holds; it is used as the title bar's back
 * action.
 */
package com.peltelin.driver.gsui.statedetected;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final StateDetectActivity activity;

    BackClickListener(StateDetectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
