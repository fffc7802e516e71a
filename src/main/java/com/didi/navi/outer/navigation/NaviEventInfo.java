package com.didi.navi.outer.navigation;

/**
 * Details of a navigation event.
 */
public class NaviEventInfo {
}
