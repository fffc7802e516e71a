/*
 * Holds one Bitmap as passed in; getIcon returns that same object.
 */
package com.didi.nav.sdk.driver.data.model;

import android.graphics.Bitmap;

public class IconData {
    private Bitmap icon;

    public IconData(Bitmap icon) {
        this.icon = icon;
    }

    public Bitmap getIcon() {
        return icon;
    }
}
