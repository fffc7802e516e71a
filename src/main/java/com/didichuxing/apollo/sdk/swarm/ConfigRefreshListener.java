/*
 * Triggers a full Apollo refresh whenever the locator service reports any config change; the
 * changed key and value are not examined.
 */
package com.didichuxing.apollo.sdk.swarm;

class ConfigRefreshListener implements com.didichuxing.swarm.toolkit.LocatorService.OnConfigChangeListener {

    final ApolloActivator activator;

    ConfigRefreshListener(ApolloActivator activator) {
        this.activator = activator;
    }

    @Override
    public void onConfigChanged(String key, String value) {
        com.didichuxing.apollo.sdk.ApolloClient.update();
    }
}
