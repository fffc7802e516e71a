/*
 * Map task that applies an alpha value to a polyline through the owner's applyAlpha, which passes
 * it to the native bridge.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import com.didi.hawaii.mapsdkv2.view.MapTask2;

class PolylineAlphaTask extends MapTask2 {
    final PolylineOverlay owner;
    final float alpha;

    PolylineAlphaTask(PolylineOverlay owner, float alpha) {
        this.owner = owner;
        this.alpha = alpha;
    }

    @Override
    public void run() {
        owner.applyAlpha(alpha);
    }
}
