/*
 * Runnable that, unless the controller has finished, runs the route and button overlap checks and
 * then sends message 0x67 so the handler can report the result.
 */
package com.didi.nav.sdk.common.telemetry;

class OverviewCheckTask implements Runnable {
    final FullOverviewController owner;

    OverviewCheckTask(FullOverviewController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.finished) {
            return;
        }
        owner.checkRoute();
        owner.checkButtons();
        if (owner.handler != null) {
            owner.handler.sendEmptyMessage(0x67);
        }
    }
}
