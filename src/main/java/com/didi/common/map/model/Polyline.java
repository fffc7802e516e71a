package com.didi.common.map.model;

/**
 * A line drawn on the vendor-neutral map, over the engine's line.
 */
public class Polyline {

    private final com.didi.map.outer.model.Polyline line;

    public Polyline(com.didi.map.outer.model.Polyline line) {
        this.line = line;
    }

    /**
     * Calls through to the engine line, so a Polyline built on null throws here.
     */
    public void remove() {
        line.remove();
    }
}
