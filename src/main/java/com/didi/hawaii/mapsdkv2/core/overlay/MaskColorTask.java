/*
 * Map task that sends a new mask color to the native layer; it reads the owner's handle, width and
 * height when it runs, not when it is built.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import com.didi.hawaii.mapsdkv2.view.MapTask2;

class MaskColorTask extends MapTask2 {
    final MaskLayerOverlay owner;
    final int color;

    MaskColorTask(MaskLayerOverlay owner, int color) {
        this.owner = owner;
        this.color = color;
    }

    @Override
    public void run() {
        owner.nativeBridge.updateMask(owner.nativeHandle, owner.width, owner.height, color);
    }
}
