package com.didi.hawiinav.camera;

import com.didi.map.outer.model.CameraBuilder;
import com.didi.map.outer.model.MapCamera;
import com.didi.map.outer.model.animation.AnimationOption;
import com.didi.navi.core.auto.MapAutoCameraDescriptor;
import com.didi.navi.core.auto.OnMapAutoCameraExecutor;

/**
 * Applies a descriptor by moving the MapCamera straight to its center and rotation, then reports
 * finish at once, so every step completes right away. getContextParam describes the camera's
 * current center and rotation together with the index of the last applied descriptor.
 */
public final class MapCameraExecutor implements OnMapAutoCameraExecutor {

    private MapCamera mapView;
    /**
     * -1 until a valid descriptor has been executed.
     */
    private int lastIndex = -1;
    public MapCameraExecutor(MapCamera mapCamera) {
        this.mapView = mapCamera;
    }

    @Override
    public void executeAction(MapAutoCameraDescriptor pCamera, AnimationOption.AnimationCallback pCallback) {
        // The callback still fires on invalid input, so the caller's step completes.
        if(pCamera == null || pCamera.center == null || mapView == null) {
            pCallback.onFinish();
            return;
        }
        lastIndex = pCamera.index;
        CameraBuilder builder = mapView.getCameraBuilder();
        builder.setRotateAngle(pCamera.rotateAngle);
        builder.setCenter(pCamera.center);
        mapView.moveCamera(builder);
        pCallback.onFinish();
    }

    @Override
    public void checkParam(MapAutoCameraDescriptor pCamera) {

    }

    @Override
    public MapAutoCameraDescriptor getContextParam() {
        MapAutoCameraDescriptor descriptor = new MapAutoCameraDescriptor();
        if(mapView == null) {
            return descriptor;
        }
        descriptor.rotateAngle = mapView.getRotateAngle();
        descriptor.center = mapView.getCenter();
        descriptor.endTime = System.currentTimeMillis();
        descriptor.index = lastIndex;
        return descriptor;
    }
}
