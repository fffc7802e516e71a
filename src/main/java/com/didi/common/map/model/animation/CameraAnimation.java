package com.didi.common.map.model.animation;

import com.didi.common.map.model.CameraSettings;

/**
 * A camera move over a duration.
 */
public class CameraAnimation extends Animation {

    public final CameraSettings target;

    public CameraAnimation(CameraSettings target) {
        // Keeps the given settings object, so later changes to it show here.
        this.target = target;
    }
}
