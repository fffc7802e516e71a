package com.didi.navi.outer.navigation;

/**
 * A guidance event along the route: its value and text, its distance, its kind and where it is.
 */
public class NaviEventInfo {
    /**
     * This is a plain carrier. Unset numbers read 0 and text fields read null.
     */
    public int value;
    public String text;
    public String extra;
    public int distance;
    public int kind;
    public int eventIndex;
    public int distanceKind;
    public int targetKind;
    public int subTargetKind;
}
