/*
 * Runs a repeating order-state query by posting one shared poll task on a handler, which the task
 * then keeps re-posting to itself.
 */
package com.peltelin.driver.orderflow.common;

import android.os.Handler;

public class OrderStatePoller {

    public static final String ACTION_QUERY_ORDERSTATE = "action.query.orderstate";
    /**
     * Created with no looper argument, so it is bound to the looper of the thread that builds the
     * poller.
     */
    Handler handler = new Handler();
    final Runnable pollTask = new OrderStatePollTask(this);

    public void start() {
        // Clearing first means a second start() call never leaves two loops running.
        stop();
        handler.post(pollTask);
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
