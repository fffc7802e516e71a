/*
 * Handles the local running-order result broadcast by trying the one-time background show.
 */
package com.peltelin.driver.assistantwindow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;


class RunningOrderReceiver extends BroadcastReceiver {
    final BackgroundFloatWindowHelper helper;

    RunningOrderReceiver(BackgroundFloatWindowHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A result of 1 stops here. Any other value, including a missing extra that defaults to 0,
        // goes on to tryShowFloat.
        if (intent.getIntExtra("param_running_order_result", 0) == 1) {
            return;
        }
        helper.tryShowFloat();
    }
}
