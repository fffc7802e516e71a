/*
 * Map task that sends a size together with a color to the native mask; both are captured when the
 * task is built, and only the handle is read from the owner when it runs.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import com.didi.hawaii.mapsdkv2.view.MapTask2;

class MaskResizeTask extends MapTask2 {
    final MaskLayerOverlay owner;
    final int width;
    final int height;
    final int color;

    MaskResizeTask(MaskLayerOverlay owner, int width, int height, int color) {
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.color = color;
    }

    @Override
    public void run() {
        owner.nativeBridge.updateMask(owner.nativeHandle, width, height, color);
    }
}
