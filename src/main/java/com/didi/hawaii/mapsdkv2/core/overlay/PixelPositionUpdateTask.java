package com.didi.hawaii.mapsdkv2.core.overlay;

import android.graphics.Point;

import com.didi.hawaii.mapsdkv2.view.MapTask2;

/**
 * The Point is read when the task runs, so a later change to it before then is applied.
 */
class PixelPositionUpdateTask extends MapTask2 {
    final MarkerOverlay owner;
    final Point point;

    PixelPositionUpdateTask(MarkerOverlay owner, Point point) {
        this.owner = owner;
        this.point = point;
    }

    @Override
    public void run() {
        owner.renderEngine.setMarkerPixelPosition(owner.layerId, point.x, point.y);
    }
}
