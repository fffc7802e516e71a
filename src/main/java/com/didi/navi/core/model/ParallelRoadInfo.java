package com.didi.navi.core.model;

/**
 * A parallel (main or side) road next to the route.
 */
public class ParallelRoadInfo {
}
