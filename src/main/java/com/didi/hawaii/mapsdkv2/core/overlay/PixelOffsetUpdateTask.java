package com.didi.hawaii.mapsdkv2.core.overlay;

import com.didi.hawaii.mapsdkv2.view.MapTask2;

/**
 * Whole screen pixels, fixed when the task is made.
 */
class PixelOffsetUpdateTask extends MapTask2 {
    final MarkerOverlay owner;
    final int pixelX;
    final int pixelY;

    PixelOffsetUpdateTask(MarkerOverlay owner, int pixelX, int pixelY) {
        this.owner = owner;
        this.pixelX = pixelX;
        this.pixelY = pixelY;
    }

    @Override
    public void run() {
        owner.renderEngine.setMarkerPixelOffset(owner.layerId, pixelX, pixelY);
    }
}
