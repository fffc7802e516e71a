package com.didi.hawaii.mapsdkv2.core.overlay;

import com.didi.hawaii.mapsdkv2.view.MapTask2;

/**
 * Rebuilds the marker's engine object from the marker's current values.
 */
class ApplyOptionsTask extends MapTask2 {
    final MarkerOverlay owner;
    final MarkerOverlay.MarkerOptions options;

    ApplyOptionsTask(MarkerOverlay owner, MarkerOverlay.MarkerOptions options) {
        this.owner = owner;
        this.options = options;
    }

    @Override
    public void run() {
        // the engine marker is made again from the marker's new values
        owner.renderEngine.removeMarker(owner.layerId);
        // Comes after the remove, so the layer holds only the new engine marker.
        owner.onAdd();
    }
}
