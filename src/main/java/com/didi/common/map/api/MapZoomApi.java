/*
 * Extends MapBaseApi with a float zoom setter whose signature matches MapCameraApi.setZoomLevel.
 */
package com.didi.common.map.api;

import com.didi.common.map.model.throwable.MapNotExistApiException;

/**
 * Map放缩接口
 */
public interface MapZoomApi extends MapBaseApi {
    void setZoomLevel(float zoom) throws MapNotExistApiException;
}
