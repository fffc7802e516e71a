/*
 * Implements the config bridge by forwarding each lookup and each observer change straight to the
 * static Apollo client, holding no state of its own.
 */
package com.didichuxing.apollo.sdk.swarm.adapter;

import com.didichuxing.apollo.sdk.Toggle;
import com.didichuxing.apollo.sdk.observer.ToggleObserver;
import com.didichuxing.apollo.sdk.swarm.ConfigBridge;

public class ConfigBridgeImpl implements ConfigBridge {

    public ConfigBridgeImpl() {
    }

    @Override
    public Toggle getConfig(String name) {
        return com.didichuxing.apollo.sdk.ApolloClient.getToggle(name);
    }

    @Override
    public Boolean getFlag(String name) {
        // Only the toggle's enabled state is returned, boxed into a Boolean; the rest of the
        // toggle's data is dropped.
        return com.didichuxing.apollo.sdk.ApolloClient.getToggle(name).isEnabled();
    }

    @Override
    public void addObserver(ToggleObserver observer) {
        com.didichuxing.apollo.sdk.ApolloClient.addObserver(observer);
    }

    @Override
    public void removeObserver(ToggleObserver observer) {
        com.didichuxing.apollo.sdk.ApolloClient.removeObserver(observer);
    }
}
