package com.didi.navi.outer.navigation;

/**
 * The passenger-side navigation's settings.
 */
public class NaviParams {
}
