package com.didi.map.outer.map;

import com.didi.map.outer.model.CameraPosition;

/**
 * Camera updates given in view terms.
 */
public final class ViewUpdates {

    private ViewUpdates() {
    }

    /** Moves the view by the given pixels; (0, 0) leaves the camera as it is. */
    public static CameraUpdate offsetBy(float xPixel, float yPixel) {
        // Takes the pixel signs of CameraUpdateFactory.scrollBy, whose update it returns.
        return CameraUpdateFactory.scrollBy(xPixel, yPixel);
    }
}
