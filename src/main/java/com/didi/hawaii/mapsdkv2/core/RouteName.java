package com.didi.hawaii.mapsdkv2.core;

/**
 * A road name shown along the route's shape points startNum..endNum, in a colour.
 */
public final class RouteName {
    /**
     * The name covers shape points from startNum through endNum; color is the int colour it is
     * drawn in.
     */
    public final int startNum;
    public final int endNum;
    public final int color;
    public final String name;

    public RouteName(int startNum, int endNum, int color, String name) {
        this.startNum = startNum;
        this.endNum = endNum;
        this.color = color;
        this.name = name;
    }
}
