package com.didi.nav.sdk.driver.data.model;

import com.didi.map.outer.model.t;

/**
 * Wraps one map point of type t as given, with no null check; a caller may receive null from
 * getPoint.
 */
public class PointData {
    private t point;

    public PointData(t point) {
        this.point = point;
    }

    public t getPoint() {
        return point;
    }
}
