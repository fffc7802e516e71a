package com.didichuxing.map.maprouter.sdk.base;

import com.didi.common.map.model.LatLng;

/**
 * A place the route passes on the way (a pass point, a traffic point): where it is, its name, uid
 * and address, the label it shows, and its offset along the route.
 */
public class PassPoint {
    /**
     * Plain mutable fields with no checks: any reference may be null, and offset starts at 0.
     */
    public LatLng location;
    public String name;
    public String poiId;
    public String address;
    public String label;
    public float offset;
}
