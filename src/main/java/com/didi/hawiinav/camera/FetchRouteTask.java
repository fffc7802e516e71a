/*
 * Handler task that starts one network attempt by calling the requester's fetchRoute.
 */
package com.didi.hawiinav.camera;

class FetchRouteTask implements Runnable {
    final BaseRouteRequester owner;

    FetchRouteTask(BaseRouteRequester baseRouteRequester) {
        this.owner = baseRouteRequester;
    }

    @Override
    public void run() {
        owner.fetchRoute();
    }
}
