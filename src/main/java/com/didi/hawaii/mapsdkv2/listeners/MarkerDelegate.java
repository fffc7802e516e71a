package com.didi.hawaii.mapsdkv2.listeners;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.adapter.MarkerOptionAdapter;
import com.didi.hawaii.mapsdkv2.core.GLTexture;
import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.Overlay2;
import com.didi.hawaii.mapsdkv2.core.overlay.MarkerInfoWindowOverlay;
import com.didi.hawaii.mapsdkv2.core.overlay.MarkerOverlay;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.model.BitmapDescriptor;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.MarkerOptions;

import java.util.Map;

/**
 * Markers of the map as engine marker overlays, found by the marker handle's id; calls for an
 * unknown id are ignored.
 */
public class MarkerDelegate extends OverlayDelegate {

    /**
     * One converter shared by every delegate.
     */
    @NonNull
    private static final MarkerOptionAdapter markerFactory = new MarkerOptionAdapter();
    @NonNull
    private final BaseMap.OnMarkerClickListener clickListener;

    public MarkerDelegate(@NonNull MapContext engine, @NonNull Map<String, Pair<?, Overlay2>> overlays,
                          @NonNull BaseMap.OnMarkerClickListener clickListener) {
        super(engine, overlays);
        this.clickListener = clickListener;
    }

    /** Puts the marker's overlay on the map; a click on it reaches the map's marker listener. */
    public MarkerOverlay addMarker(Marker marker, MarkerOptions options) {
        // Every marker is built as a MarkerInfoWindowOverlay from the converted options.
        MarkerOverlay overlay = new MarkerInfoWindowOverlay(engine, markerFactory.convert(options, engine));
        // The click listener is set before the overlay is added, so the overlay never sits on the
        // map without it.
        overlay.setOnClickListener(new MarkerClickListener(this, marker, clickListener));
        // The marker's id is the key every marker_ call looks the overlay up by.
        addOverlay(marker.getId(), marker, overlay);
        return overlay;
    }

    public MarkerOverlay getOverlay(String id) {
        Pair<?, Overlay2> pair = findPair(id);
        // Null when the id is unknown or its overlay is not a MarkerOverlay, for example a
        // polyline's.
        return pair != null && pair.second instanceof MarkerOverlay ? (MarkerOverlay) pair.second : null;
    }

    public void marker_remove(String id) {
        // Removal goes through the base by id.
        remove(id);
    }

    public void marker_setPosition(String id, LatLng position) {
        // Null means an unknown id, and the call does nothing.
        MarkerOverlay overlay = getOverlay(id);
        if (overlay != null) {
            overlay.setPosition(position);
        }
    }

    public void marker_setRotation(String id, float rotation) {
        MarkerOverlay overlay = getOverlay(id);
        if (overlay != null) {
            overlay.setRotation(rotation);
        }
    }

    public void marker_setAnchor(String id, float anchorX, float anchorY) {
        MarkerOverlay overlay = getOverlay(id);
        if (overlay != null) {
            overlay.setAnchor(anchorX, anchorY);
        }
    }

    /**
     * The x and y of the PointF are the two scale factors.
     */
    public void marker_setScale(String id, PointF scale) {
        MarkerOverlay overlay = getOverlay(id);
        if (overlay != null) {
            overlay.setScale(scale);
        }
    }

    /** The icon's bitmap becomes the marker's texture; an icon without a bitmap leaves it as it is. */
    public void marker_setIcon(String id, BitmapDescriptor icon) {
        MarkerOverlay overlay = getOverlay(id);
        // A null icon gives no bitmap, so the texture stays as it is.
        Bitmap bitmap = icon == null ? null : icon.getBitmap(context);
        if (overlay != null && bitmap != null) {
            // Each call makes a new GLTexture from the engine's texture cache.
            overlay.setTexture(GLTexture.create(engine.getResources().getTextureCache(), bitmap));
        }
    }

    public void marker_setVisible(String id, boolean visible) {
        MarkerOverlay overlay = getOverlay(id);
        if (overlay != null) {
            overlay.setVisible(visible);
        }
    }

    public void marker_setAlpha(String id, float alpha) {
        MarkerOverlay overlay = getOverlay(id);
        if (overlay != null) {
            overlay.setAlpha(alpha);
        }
    }

    public void marker_setZIndex(String id, int zIndex) {
        MarkerOverlay overlay = getOverlay(id);
        if (overlay != null) {
            overlay.setZIndex(zIndex);
        }
    }
}
