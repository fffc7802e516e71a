/*
 * Extends MapBaseApi with layer configuration: a layer type, a LayerOptions object and minimum and
 * maximum levels, each declaring MapNotExistApiException.
 */
package com.didi.common.map.api;

import com.didi.common.map.model.LayerOptions;
import com.didi.common.map.model.throwable.MapNotExistApiException;

/**
 * Map 与 Layer 相关的API
 */
public interface MapLayerApi extends MapBaseApi {
    void setLayerType(int type)throws MapNotExistApiException;

    void setLayer(LayerOptions layer)throws MapNotExistApiException;

    void setMinLevel(int minLevel)throws MapNotExistApiException;

    void setMaxLevel(int maxLevel)throws MapNotExistApiException;
}
