/*
 * Runnable that, when run, passes the stored BaseRawActivity to the clear method of
 * ActivityHelper's shared instance.
 */
package com.peltelin.driver.sdk;

import com.peltelin.driver.sdk.util.ActivityHelper;

class ActivityClearTask implements Runnable {
    final BaseRawActivity activity;

    ActivityClearTask(BaseRawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityHelper.getInstance().clear(this.activity);
    }
}
