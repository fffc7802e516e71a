package com.didi.hawaii.mapsdkv2.core.event;

/**
 * A traffic icon event: the icon's type and its screen position.
 */
public class TrafficIconEvent extends TrafficEvent {
    public long iconType;
    /**
     * Screen pixels, not map coordinates.
     */
    public int x;
    public int y;
}
