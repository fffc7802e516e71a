package com.didi.navi.outer.navigation;

/**
 * The road link the vector lanes belong to.
 */
public class VecWayLink {
}
