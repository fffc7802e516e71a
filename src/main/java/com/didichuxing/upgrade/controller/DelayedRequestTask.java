/*
 * Runnable that calls manager.doCheck(context, false), so a non-forced update check can be posted
 * or scheduled to run later.
 */
package com.didichuxing.upgrade.controller;

import android.content.Context;

class DelayedRequestTask implements Runnable {
    final UpdateManager manager;
    final Context context;

    DelayedRequestTask(UpdateManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.doCheck(context, false);
    }
}
