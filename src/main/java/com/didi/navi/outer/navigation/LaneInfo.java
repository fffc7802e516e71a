package com.didi.navi.outer.navigation;

/**
 * The lanes ahead as the navigation API reports them to its UI listeners (onLaneEvent).
 */
public class LaneInfo {
}
