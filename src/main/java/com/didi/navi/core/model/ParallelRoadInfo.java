package com.didi.navi.core.model;

/**
 * A road running alongside the route: 1 and 2 are above and below a bridge, 3 and 4 the main and
 * side road; whether to offer the switch and how sure the guidance is.
 */
public class ParallelRoadInfo {
    /**
     * Nothing sets these here. A roadType still 0 is none of the four kinds.
     */
    private int roadType;
    private boolean show;
    private int confidence;

    public int getRoadType() {
        return roadType;
    }

    public boolean isShow() {
        return show;
    }

    public int getConfidence() {
        return confidence;
    }
}
