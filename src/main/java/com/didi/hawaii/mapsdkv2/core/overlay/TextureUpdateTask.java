package com.didi.hawaii.mapsdkv2.core.overlay;

import com.didi.hawaii.mapsdkv2.view.MapTask2;

/**
 * Swaps only the engine marker's texture, looked up by its id.
 */
class TextureUpdateTask extends MapTask2 {
    final MarkerOverlay owner;
    final String textureId;

    TextureUpdateTask(MarkerOverlay owner, String textureId) {
        this.owner = owner;
        this.textureId = textureId;
    }

    @Override
    public void run() {
        owner.renderEngine.setMarkerTexture(owner.layerId, textureId);
    }
}
