/*
 * Holds one visibility flag fixed at construction, exposed only through getVisible.
 */
package com.didi.nav.sdk.driver.data.model;

public class VisibleData {
    private boolean visible;

    public VisibleData(boolean visible) {
        this.visible = visible;
    }

    public boolean getVisible() {
        return visible;
    }
}
