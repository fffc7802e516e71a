package com.didi.hawiinav.camera;

/**
 * Polls DelayedStateSwitcher's provider every second until it reports state 1, then records that
 * moment in lastSwitch.
 */
class DelayedStateRunnable implements Runnable {

    final DelayedStateSwitcher owner;
    DelayedStateRunnable(DelayedStateSwitcher owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.provider != null) {
            if (owner.provider.getState() != 1) {
                // Reposts the owner's task, which is this runnable, so the check repeats.
                owner.handler.postDelayed(owner.task, 1000);
            } else {
                owner.lastSwitch = System.currentTimeMillis();
            }
        }
    }
}
