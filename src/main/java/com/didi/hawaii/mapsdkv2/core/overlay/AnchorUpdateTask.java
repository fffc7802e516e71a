package com.didi.hawaii.mapsdkv2.core.overlay;

import com.didi.hawaii.mapsdkv2.view.MapTask2;

/**
 * Sets the anchor of the marker's texture in the engine; the values are fixed when the task is
 * made.
 */
class AnchorUpdateTask extends MapTask2 {
    final MarkerOverlay owner;
    final String textureId;
    final float anchorX;
    final float anchorY;

    AnchorUpdateTask(MarkerOverlay owner, String textureId, float anchorX, float anchorY) {
        this.owner = owner;
        this.textureId = textureId;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    @Override
    public void run() {
        owner.renderEngine.setMarkerAnchor(owner.layerId, textureId, anchorX, anchorY);
    }
}
