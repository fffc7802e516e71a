package com.didi.common.map.model;

/**
 * A layer of the vendor-neutral map.
 */
public class MapLayer {
}
