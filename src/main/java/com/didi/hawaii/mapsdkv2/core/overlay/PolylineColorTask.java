/*
 * Map task that sets a polyline's native color, reading the native handle from the owner when the
 * task runs.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import com.didi.hawaii.mapsdkv2.view.MapTask2;

class PolylineColorTask extends MapTask2 {
    final PolylineOverlay owner;
    final int color;

    PolylineColorTask(PolylineOverlay owner, int color) {
        this.owner = owner;
        this.color = color;
    }

    @Override
    public void run() {
        owner.nativeBridge.setPolylineColor(owner.nativeHandle, color);
    }
}
