package com.didi.nav.sdk.common.model;

import com.didi.map.outer.model.LatLng;

/**
 * Plain holder for a point together with an index and an offset; the fields have no defaults
 * beyond Java's (null and 0).
 */
public class PositionInfo {
    public LatLng position;
    public int index;
    public int offset;
    /** Which pass-point icon the point shows. */
    public int type;
    public String routeId;
    public String label;
}
