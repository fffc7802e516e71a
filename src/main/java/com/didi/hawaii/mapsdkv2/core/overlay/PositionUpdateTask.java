package com.didi.hawaii.mapsdkv2.core.overlay;

import com.didi.map.outer.model.LatLng;
import com.didi.hawaii.mapsdkv2.view.MapTask2;

class PositionUpdateTask extends MapTask2 {
    final MarkerOverlay owner;
    final LatLng position;

    PositionUpdateTask(MarkerOverlay owner, LatLng position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
        // The engine takes latitude before longitude.
        owner.renderEngine.setMarkerPosition(owner.layerId, position.latitude, position.longitude);
    }
}
