/*
 * Stand-in for the card-collection SDK's ScannerRectHelper: the scan box's frame drawable.
 */
package com.didi.safety.god.ui;

import android.view.View;

public final class ScannerRectHelper {
    private ScannerRectHelper() {
    }

    public static void setRectBackground(View rect, int drawableRes) {
        if (rect != null) {
            rect.setBackgroundResource(drawableRes);
        }
    }
}
