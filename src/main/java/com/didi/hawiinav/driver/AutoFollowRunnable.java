/*
 * Shows the owner's route again, but only when the owner is still in follow mode and its
 * unusedFlag is true.
 */
package com.didi.hawiinav.driver;

class AutoFollowRunnable implements Runnable {
    final PassengerController owner;

    AutoFollowRunnable(PassengerController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!owner.isFollowMode()) {
            return;
        }

        if (!owner.unusedFlag) {
            return;
        }

        owner.setRouteVisible(true);
    }
}
