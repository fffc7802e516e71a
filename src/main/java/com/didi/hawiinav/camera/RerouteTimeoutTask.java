/*
 * Marks the reroute timeout as fired on its requester, then notifies the listener and logs it;
 * onStop later logs the end.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.common.utils.NavLog;

class RerouteTimeoutTask implements Runnable {
    final RerouteRequester owner;

    RerouteTimeoutTask(RerouteRequester rerouteRequester) {
        this.owner = rerouteRequester;
    }

    @Override
    public void run() {
        owner.rerouteTriggered = true;
        owner.listener.onRerouteTimeout();
        NavLog.logRerouteTimeout();
    }
}
