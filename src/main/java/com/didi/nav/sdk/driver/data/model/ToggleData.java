/*
 * Holds one toggle state fixed at construction, with no setter to change it.
 */
package com.didi.nav.sdk.driver.data.model;

public class ToggleData {
    private boolean enabled;

    public ToggleData(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
