/*
 * Runnable that calls manager.doCheck(context, false), the same call DelayedRequestTask makes, so
 * a non-forced check can be posted to a handler.
 */
package com.didichuxing.upgrade.controller;

import android.content.Context;

class ShowRequestTask implements Runnable {
    final UpdateManager manager;
    final Context context;

    ShowRequestTask(UpdateManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.doCheck(context, false);
    }
}
