package com.didi.navi.core.model;

/**
 * A section of the route with its traffic state.
 */
public class NavTrafficSection {
}
