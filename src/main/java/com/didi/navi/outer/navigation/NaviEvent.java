package com.didi.navi.outer.navigation;

/**
 * A guidance event the navigation API reports to its UI listeners (onEvent).
 */
public class NaviEvent {
}
