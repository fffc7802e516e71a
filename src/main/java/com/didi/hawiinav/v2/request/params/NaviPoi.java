package com.didi.hawiinav.v2.request.params;

import com.didi.map.outer.model.LatLng;

/**
 * A named route end or pass point: position, display name and POI uid.
 */
public class NaviPoi {
    /**
     * Public mutable fields, any of which may be null. NaviParams.toString reads point.
     */
    public LatLng point;
    public String name;
    public String uid;
}
