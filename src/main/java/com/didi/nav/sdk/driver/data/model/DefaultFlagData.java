/*
 * Holds one boolean flag set at construction; the false initializer is always overwritten.
 */
package com.didi.nav.sdk.driver.data.model;

public class DefaultFlagData {
    private boolean enabled = false;

    public DefaultFlagData(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
