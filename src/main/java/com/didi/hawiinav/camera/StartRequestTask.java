/*
 * Handler task that runs the requester's onStart hook, queued by start ahead of the first fetch.
 */
package com.didi.hawiinav.camera;

class StartRequestTask implements Runnable {
    final BaseRouteRequester owner;

    StartRequestTask(BaseRouteRequester baseRouteRequester) {
        this.owner = baseRouteRequester;
    }

    @Override
    public void run() {
        owner.onStart();
    }
}
