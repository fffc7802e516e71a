/*
 * Extends MapBaseApi with a long duration setter and a RenderOptions setter, both declaring
 * MapNotExistApiException.
 */
package com.didi.common.map.api;

import com.didi.common.map.model.RenderOptions;
import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface MapRenderApi extends MapBaseApi {
    void setDuration(long duration)throws MapNotExistApiException;

    void setRenderOptions(RenderOptions options)throws MapNotExistApiException;
}
