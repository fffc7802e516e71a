package com.didi.hawaii.mapsdkv2.core.overlay;

import android.graphics.PointF;

import com.didi.hawaii.mapsdkv2.view.MapTask2;

/**
 * Holds the PointF itself, so a change to it before the task runs changes what is applied.
 */
class OffsetUpdateTask extends MapTask2 {
    final MarkerOverlay owner;
    final PointF offset;

    OffsetUpdateTask(MarkerOverlay owner, PointF offset) {
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public void run() {
        // the marker takes the new offset when the engine does
        owner.offsetX = offset.x;
        owner.offsetY = offset.y;
        owner.renderEngine.setMarkerOffset(owner.layerId, offset.x, offset.y);
    }
}
