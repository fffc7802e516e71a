/*
 * Bundles one location, guidance event, camera and extra object, each created up front so the
 * fields start non-null.
 */
package com.didi.hawiinav.camera;

/**
 * 导航数据封装
 */
public class NaviDataHolder {

    public LocationPoint gpsPoint = new LocationPoint();

    public GuidanceEventPoint eventPoint = new GuidanceEventPoint();

    public CameraInfo camera = new CameraInfo();

    public EmptyPlaceholder extra = new EmptyPlaceholder();

}
