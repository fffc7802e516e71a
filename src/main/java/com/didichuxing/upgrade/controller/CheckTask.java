/*
 * Wraps a CheckRequest as a Runnable whose run simply calls request.execute(), so the request can
 * be scheduled on any executor or handler.
 */
package com.didichuxing.upgrade.controller;

import com.didichuxing.upgrade.net.CheckRequest;

class CheckTask implements Runnable {
    final UpdateManager manager;
    final CheckRequest request;

    CheckTask(UpdateManager manager, CheckRequest request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void run() {
        request.execute();
    }
}
