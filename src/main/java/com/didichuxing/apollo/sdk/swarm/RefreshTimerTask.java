/*
 * A timer job that refreshes the Apollo toggles on each run until the location listener records
 * its first location event.
 */
package com.didichuxing.apollo.sdk.swarm;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {

    final ApolloActivator activator;

    RefreshTimerTask(ApolloActivator activator) {
        this.activator = activator;
    }

    @Override
    public void run() {
        // refresh only while no location has arrived yet
        if (!activator.locationReceived) {
            com.didichuxing.apollo.sdk.ApolloClient.update();
        }
    }
}
