package com.didi.common.map.model;

import com.didi.common.map.api.MapItemOptions;

/**
 * Public fields; layerId starts null and zIndex 0.
 */
public class LayerOptions extends MapItemOptions {

    public String layerId;
    public int zIndex;
}
