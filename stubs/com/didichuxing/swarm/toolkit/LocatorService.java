/*
 * Stand-in for the swarm toolkit (services shared between swarm bundles): the locator id of this device and the shared configuration.
 */
package com.didichuxing.swarm.toolkit;

public interface LocatorService {
    String getLocatorId();

    void addOnConfigChangeListener(OnConfigChangeListener listener);

    void removeOnConfigChangeListener(OnConfigChangeListener listener);

    interface OnConfigChangeListener {
        void onConfigChanged(String key, String value);
    }
}
