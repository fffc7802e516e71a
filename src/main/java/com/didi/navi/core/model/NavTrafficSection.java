package com.didi.navi.core.model;

import java.math.BigInteger;

/**
 * A jammed section ahead on the route: its length and time left, its start and end route point
 * indexes and the traffic event it belongs to.
 */
public class NavTrafficSection {
    /**
     * Only setters are shown, so a section is filled field by field. Unset numbers stay 0.
     */
    private int distance;
    private int time;
    private int startNum;
    private int endNum;
    /**
     * A BigInteger holds ids beyond the long range. It is null until set.
     */
    private BigInteger eventId;

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    public void setEndNum(int endNum) {
        this.endNum = endNum;
    }

    public void setEventId(BigInteger eventId) {
        this.eventId = eventId;
    }
}
