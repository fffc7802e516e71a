package com.didi.common.map.model;

/**
 * The traffic layer of the map.
 */
public class TrafficLayer {
}
