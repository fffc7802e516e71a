/*
 * Holds one boolean set at construction and exposed read-only.
 */
package com.didi.nav.sdk.driver.data.model;

public class FlagData {
    private boolean enabled;

    public FlagData(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
