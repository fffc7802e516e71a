package com.didi.common.map.api;

/**
 * 地图API标记
 */
public interface MapApiMarker {
}
