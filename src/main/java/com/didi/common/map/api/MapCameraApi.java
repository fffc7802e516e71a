/*
 * Adds camera control to MapBaseApi: rotation, zoom, map type, center, full CameraSettings and
 * animation duration, each declaring MapNotExistApiException.
 */
package com.didi.common.map.api;

import com.didi.common.map.model.CameraSettings;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.throwable.MapNotExistApiException;

/**
 * 地图相机控制接口
 * 设置地图的相机属性，例如比例尺，地图类型,角度，倾斜角度，中点，相机位置
 */
public interface MapCameraApi extends MapBaseApi {
    /**
     * Rotation is a double here, while zoom is a float.
     */
    void setRotation(double angle) throws MapNotExistApiException;

    /**
     * Same signature as MapZoomApi.setZoomLevel, so one class implementing both satisfies them
     * with a single method.
     */
    void setZoomLevel(float zoom) throws MapNotExistApiException;

    /**
     * 地图模式
     * @param mapType 地图展示模式
     */
    void setMapType(int mapType) throws MapNotExistApiException;

    /**
     * 中心点位置
     */
    void setCenter(LatLng centerPos) throws MapNotExistApiException;

    /**
     * 地图位置确定
     * @param cameraPosition 相机位置，例如缩放
     */
    void setCameraPosition(CameraSettings cameraPosition) throws MapNotExistApiException;

    /**
     * 动画时长
     */
    void setAnimationDuration(int durationMs) throws MapNotExistApiException;;
}
