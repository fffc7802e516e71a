package com.didi.hawaii.mapsdkv2.core.overlay;

import android.graphics.PointF;

import com.didi.hawaii.mapsdkv2.view.MapTask2;

class ScaleUpdateTask extends MapTask2 {
    final MarkerOverlay owner;
    final PointF scale;

    ScaleUpdateTask(MarkerOverlay owner, PointF scale) {
        this.owner = owner;
        this.scale = scale;
    }

    @Override
    public void run() {
        // The x and y scales are applied separately and read from the PointF at run time.
        owner.renderEngine.setMarkerScale(owner.layerId, scale.x, scale.y);
    }
}
