package com.didi.nav.sdk.driver.data.model;

import com.didi.map.outer.model.Marker;

/**
 * Wraps one map marker as given, with no null check; a caller may receive null from
 * getPoint.
 */
public class PointData {
    private Marker point;

    public PointData(Marker point) {
        this.point = point;
    }

    public Marker getPoint() {
        return point;
    }
}
