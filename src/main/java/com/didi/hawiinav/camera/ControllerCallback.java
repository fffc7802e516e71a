package com.didi.hawiinav.camera;

import com.didi.navi.core.auto.MapAutoCameraDescriptor;

/**
 * Reports both finished steps and finished targets to PointListener.onCameraPoint with the
 * descriptor's index and center, so the listener receives both kinds of event the same way.
 */
class ControllerCallback implements CameraListener {

    final CameraController controller;
    final PointListener listener;

    ControllerCallback(CameraController cameraController, PointListener pointListener) {
        controller = cameraController;
        listener = pointListener;
    }

    @Override
    public void onStepFinished(MapAutoCameraDescriptor descriptor) {
        if(listener != null) listener.onCameraPoint(descriptor.index,
                descriptor.center);
    }

    @Override
    public void onTargetFinished(MapAutoCameraDescriptor descriptor) {
        if(listener != null) listener.onCameraPoint(descriptor.index,
                descriptor.center);
    }
}
