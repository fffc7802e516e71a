/*
 * Extends MapCameraApi with a tilt setter that, unlike the inherited methods, declares no
 * exception.
 */
package com.didi.common.map.api;

/**
 * 地图相机控制扩充接口
 * 设置地图的相机属性，例如比例尺，地图类型,角度，倾斜角度，中点，相机位置
 */
public interface MapCameraExtApi extends MapCameraApi {
    void setTiltAngle(float badian);
}
