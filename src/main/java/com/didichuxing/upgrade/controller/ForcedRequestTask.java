/*
 * Runnable that calls manager.doCheck(context, true); unlike the delayed and show tasks, it passes
 * true as the second argument.
 */
package com.didichuxing.upgrade.controller;

import android.content.Context;

class ForcedRequestTask implements Runnable {
    final UpdateManager manager;
    final Context context;

    ForcedRequestTask(UpdateManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.doCheck(context, true);
    }
}
