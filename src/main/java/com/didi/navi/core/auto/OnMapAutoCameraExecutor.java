package com.didi.navi.core.auto;

import com.didi.map.outer.model.animation.AnimationOption;

/**
 * Moves the map camera for the automatic navigation camera.
 */
public interface OnMapAutoCameraExecutor {
    /** Moves the camera to the descriptor; the callback tells when the move ends. */
    void executeAction(MapAutoCameraDescriptor descriptor, AnimationOption.AnimationCallback callback);

    /** Checks a descriptor before it is used. */
    void checkParam(MapAutoCameraDescriptor descriptor);

    /** The camera the map shows now. */
    MapAutoCameraDescriptor getContextParam();
}
