package com.didi.nav.sdk.driver.startendcomp;

import com.didi.map.outer.model.LatLng;

/**
 * The order's start and end markers: where they are and their icons.
 */
public class StartEndConfig {
    final LatLng start;
    final int startIcon;
    final LatLng end;
    final int endIcon;

    /**
     * Either position may be null, and the overlay then adds no marker for it. The icons are
     * drawable resource ids.
     */
    public StartEndConfig(LatLng start, int startIcon, LatLng end, int endIcon) {
        this.start = start;
        this.startIcon = startIcon;
        this.end = end;
        this.endIcon = endIcon;
    }
}
