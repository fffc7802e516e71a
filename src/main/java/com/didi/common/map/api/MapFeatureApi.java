/*
 * A MapApiMarker subtype with a single enable operation that may throw MapNotExistApiException.
 */
package com.didi.common.map.api;

import com.didi.common.map.model.throwable.MapNotExistApiException;

/**
 * Map 特性 (某方面功能)接口
 */
public interface MapFeatureApi extends MapApiMarker {
    void enable() throws MapNotExistApiException;
}
