/*
 * Declares the toggle lookups and observer registration that ConfigBridgeImpl forwards to the
 * static Apollo client.
 */
package com.didichuxing.apollo.sdk.swarm;

import com.didichuxing.apollo.sdk.Toggle;
import com.didichuxing.apollo.sdk.observer.ToggleObserver;

public interface ConfigBridge {

    Toggle getConfig(String name);

    Boolean getFlag(String name);

    void addObserver(ToggleObserver o);

    void removeObserver(ToggleObserver o);
}
