package com.didi.hawaii.mapsdkv2.core.overlay;

import com.didi.hawaii.mapsdkv2.view.MapTask2;

/**
 * The rotation is passed on as given, with no wrapping to a range here.
 */
class RotationUpdateTask extends MapTask2 {
    final MarkerOverlay owner;
    final float rotation;

    RotationUpdateTask(MarkerOverlay owner, float rotation) {
        this.owner = owner;
        this.rotation = rotation;
    }

    @Override
    public void run() {
        owner.renderEngine.setMarkerRotation(owner.layerId, rotation);
    }
}
