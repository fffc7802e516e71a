package com.didi.hawaii.mapsdkv2.core.overlay;

import com.didi.hawaii.mapsdkv2.core.GLTexture;

import com.didi.hawaii.mapsdkv2.view.MapTask2;

class BoundsTextureUpdateTask extends MapTask2 {
    final MarkerOverlay owner;
    final GLTexture texture;

    BoundsTextureUpdateTask(MarkerOverlay owner, GLTexture texture) {
        this.owner = owner;
        this.texture = texture;
    }

    @Override
    public void run() {
        // A null texture is sent with an empty identity. owner.bounds is read when the task runs,
        // not when it is made.
        owner.renderEngine.setMarkerTextureBounds(owner.layerId, texture != null ? texture.getIdentity() : "", owner.bounds);
    }
}
