package com.didi.common.map.model.animation;

/**
 * An overlay animation over a duration.
 */
public class Animation {

    protected long duration;

    /**
     * Duration starts at 0; no unit or range check is made here.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }
}
