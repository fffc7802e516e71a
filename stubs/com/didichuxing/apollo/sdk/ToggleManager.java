/*
 * Stand-in for the Apollo toggle SDK: toggle lookup by name, over Apollo.
 */
package com.didichuxing.apollo.sdk;

public final class ToggleManager {
    private ToggleManager() {
    }

    public static Toggle getToggle(String name) {
        return Apollo.getToggle(name);
    }
}
