/*
 * Map task that sets a polyline's native line width, reading the handle from the owner when it
 * runs.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import com.didi.hawaii.mapsdkv2.view.MapTask2;

class PolylineWidthTask extends MapTask2 {
    final PolylineOverlay owner;
    final float width;

    PolylineWidthTask(PolylineOverlay owner, float width) {
        this.owner = owner;
        this.width = width;
    }

    @Override
    public void run() {
        owner.nativeBridge.setPolylineWidth(owner.nativeHandle, width);
    }
}
