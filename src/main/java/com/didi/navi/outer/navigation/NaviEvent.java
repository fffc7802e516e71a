package com.didi.navi.outer.navigation;

/**
 * A guidance event the navigation API reports to its UI listeners (onEvent).
 */
public class NaviEvent {
    /** 1: a spoken prompt; other kinds are display events */
    public int eventType;
}
