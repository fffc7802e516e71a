package com.didi.navi.outer.navigation;

/**
 * The lanes of the road ahead in vector form.
 */
public class VecLaneInfo {
}
