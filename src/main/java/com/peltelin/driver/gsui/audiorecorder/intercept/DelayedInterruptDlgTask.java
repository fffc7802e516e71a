/*
 * Runnable the dialog helper posts SECOND_WARN_DELAY_MS later; it calls back with isDelay false,
 * so the dialog shows without a further delay and the activity is resolved again at that point.
 */
package com.peltelin.driver.gsui.audiorecorder.intercept;

import android.app.Activity;

class DelayedInterruptDlgTask implements Runnable {
    final InterceptDialogHelper helper;
    final Activity activity;
    final int type;

    DelayedInterruptDlgTask(InterceptDialogHelper helper, Activity activity, int type) {
        this.helper = helper;
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        //延时1秒后再展示弹窗
        helper.showInterruptDlgWithDelay(activity, type, false);
    }
}
