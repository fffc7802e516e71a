package com.didi.navi.outer.navigation;

/**
 * A point of interest on the route the guidance tells of.
 */
public class NaviPointInfo {
}
