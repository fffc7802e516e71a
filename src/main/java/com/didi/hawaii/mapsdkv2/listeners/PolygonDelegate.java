/*
 * Implements the polygon operations of the public map API on top of the shared overlay map.
 * addPolygon converts public PolygonOptions into engine options, builds the engine Polygon, wraps
 * it in a public handle that receives the engine polygon's id, and registers the pair under the
 * handle's id. Later setters look the id up through findPair and apply a change only when the
 * stored overlay is a Polygon. Unknown ids and overlays of other types under the same id are
 * therefore ignored.
 */
package com.didi.hawaii.mapsdkv2.listeners;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.Overlay2;
import com.didi.hawaii.mapsdkv2.core.overlay.Polygon;
import com.didi.hawaii.mapsdkv2.listeners.adapter.PolygonOptionAdapter;
import com.didi.map.alpha.maps.internal.IPolygonDelegate;
import com.didi.map.alpha.maps.internal.PolygonControl;
import com.didi.map.common.utils.ScreenUtils;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.PolygonOptions;

import java.util.List;
import java.util.Map;

public class PolygonDelegate extends OverlayDelegate implements IPolygonDelegate {

    /**
     * Shared by all instances; converts public polygon options into engine Polygon options, using
     * the engine for the conversion.
     */
    private static final PolygonOptionAdapter polygonFactory = new PolygonOptionAdapter();

    public PolygonDelegate(@NonNull MapContext engine, @NonNull Map<String, Pair<?, Overlay2>> overlays) {
        super(engine, overlays);
    }

    @Override
    public com.didi.map.outer.model.Polygon addPolygon(PolygonOptions options, PolygonControl control) {
        Polygon.PolygonOptions polygonOptions = polygonFactory.convert(options, engine);
        Polygon polygon = new Polygon(engine, polygonOptions);
        com.didi.map.outer.model.Polygon polygonNode = new com.didi.map.outer.model.Polygon(options, control, polygon.getId());
        // addOverlay both adds the polygon to the engine and records the pair, so the returned
        // handle's id is the key that later calls must pass.
        addOverlay(polygonNode.getId(), polygonNode, polygon);
        return polygonNode;
    }

    @Override
    public void polygon_remove(String id) {
        // Removes the entry from the shared map and the overlay from the engine; an unknown id
        // does nothing.
        remove(id);
    }

    @Override
    public void polygon_setFillColor(String id, int color) {
        final Pair<?, Overlay2> pair = findPair(id);
        // A missing pair or a non-Polygon overlay under this id makes the call do nothing; the
        // same guard protects each setter below.
        if (pair != null && pair.second instanceof Polygon) {
            ((Polygon) pair.second).setFillColor(color);
        }
    }

    @Override
    public void polygon_setGeodesic(String id, boolean arrow) {

    }

    @Override
    public void polygon_setPoints(String id, List<LatLng> pointList) {

    }

    @Override
    public void polygon_setStrokeColor(String id, int color) {
        final Pair<?, Overlay2> pair = findPair(id);
        if (pair != null && pair.second instanceof Polygon) {
            ((Polygon) pair.second).setBorderColor(color);
        }
    }

    @Override
    public void polygon_setStrokeWidth(String id, float width) {
        final Pair<?, Overlay2> pair = findPair(id);
        // The width is divided by the screen density read from the host context; for example,
        // width 6 at density 3.0 gives a border width of 2.0.
        if (pair != null && pair.second instanceof Polygon) {
            ((Polygon) pair.second).setBorderWidth(width / ScreenUtils.getDensity(engine.getHost().getContext()));
        }
    }

    @Override
    public void polygon_setVisible(String id, boolean visible) {
        final Pair<?, Overlay2> pair = findPair(id);
        if (pair != null && pair.second instanceof Polygon) {
            ((Polygon) pair.second).setVisible(visible);
        }
    }

    @Override
    public void polygon_setZIndex(String hanleId, float f) {
        final Pair<?, Overlay2> pair = findPair(hanleId);
        // The int cast truncates toward zero, so 2.9 becomes 2 and -1.5 becomes -1.
        if (pair != null && pair.second instanceof Polygon) {
            ((Polygon) pair.second).setZIndex((int) f);
        }
    }

    @Override
    public void clearPolygons() {
        // Only overlays whose class is exactly Polygon leave the map and the engine; polylines and
        // other overlays in the shared map stay.
        removeOverlaysOfType(Polygon.class);
    }

    @Override
    public void setOptions(String overlayId, PolygonOptions options) {
        final Pair<?, Overlay2> pair = findPair(overlayId);
        if (pair != null && pair.second instanceof Polygon) {
            Polygon polygon = (Polygon) pair.second;
        }
    }
}
