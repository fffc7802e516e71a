package com.didi.hawaii.mapsdkv2.listeners;

import android.util.Pair;

import com.didi.hawaii.mapsdkv2.core.Geometry;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.model.LatLng;

/**
 * Adapts an engine click to the public polyline listener, passing the stored handle and the
 * clicked position.
 */
class PolylineClickListener implements Geometry.ClickListener {
    final PolylineDelegate owner;
    final BaseMap.OnPolylineClickListener clickListener;
    final Pair pair;

    PolylineClickListener(PolylineDelegate owner, BaseMap.OnPolylineClickListener clickListener, Pair pair) {
        this.owner = owner;
        this.clickListener = clickListener;
        this.pair = pair;
    }
    @Override
    public boolean onClick(Geometry geometry, LatLng latLng) {
        // The first element must be a public Polyline; setOnPolylineClickListener checks this
        // before creating the listener.
        clickListener.onPolylineClick((com.didi.map.outer.model.Polyline) pair.first, latLng);
        // Always reports the click as handled.
        return true;
    }
}
