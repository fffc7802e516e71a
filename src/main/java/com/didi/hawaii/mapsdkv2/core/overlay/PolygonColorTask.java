/*
 * Map task that sets a polygon's native color, reading the owner's native handle only when it
 * runs.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import com.didi.hawaii.mapsdkv2.view.MapTask2;

class PolygonColorTask extends MapTask2 {
    final PolygonOverlay owner;
    final int color;

    PolygonColorTask(PolygonOverlay owner, int color) {
        this.owner = owner;
        this.color = color;
    }

    @Override
    public void run() {
        owner.nativeBridge.setPolygonColor(owner.nativeHandle, color);
    }
}
