/*
 * Implements the polyline operations of the public map API over the shared id-keyed overlay map.
 * addPolyline picks one of two engine types from the options: road lines become a textured,
 * multi-colour Polyline and all others a single-colour PolylineOverlay. Most later calls find the
 * pair by id. The type-specific calls check the overlay's class first, so a call meant for one
 * kind is ignored for the other, and unknown ids do nothing. Bounds queries return an empty Rect
 * when nothing matches.
 */
package com.didi.hawaii.mapsdkv2.listeners;

import android.graphics.Rect;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.common.BoundsUtils;
import com.didi.hawaii.mapsdkv2.common.LatLngConverter;
import com.didi.hawaii.mapsdkv2.core.GLDefaults;
import com.didi.hawaii.mapsdkv2.core.GLTexture;
import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.Overlay2;
import com.didi.hawaii.mapsdkv2.core.RouteName;
import com.didi.hawaii.mapsdkv2.core.overlay.Polyline;
import com.didi.hawaii.mapsdkv2.core.overlay.PolylineOverlay;
import com.didi.hawaii.mapsdkv2.adapter.PolylineOptionAdapter;
import com.didi.hawaii.mapsdkv2.adapter.RoadPolylineOptionAdapter;
import com.didi.map.alpha.maps.internal.IPolylineDelegate;
import com.didi.map.alpha.maps.internal.PolylineControl;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.PolylineOptions;
import com.didi.map.outer.model.animation.AnimationOption;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

public class PolylineDelegate extends OverlayDelegate implements IPolylineDelegate {

    /**
     * Shared by all delegates; converts options for non-road lines in addPolyline and
     * setPolylineOptions.
     */
    @NonNull
    private static final PolylineOptionAdapter solidPolylineFactory = new PolylineOptionAdapter();
    /**
     * Shared by all delegates; converts options for road lines, the ones built as textured
     * Polyline overlays.
     */
    @NonNull
    private static final RoadPolylineOptionAdapter texturedPolylineFactory = new RoadPolylineOptionAdapter();

    public PolylineDelegate(@NonNull MapContext engine, @NonNull Map<String, Pair<?, Overlay2>> overlays) {
        super(engine, overlays);
    }

    @Override
    public com.didi.map.outer.model.Polyline addPolyline(PolylineOptions options, PolylineControl control) {
        Overlay2 overlay;
        // isRoad fixes the engine class, which then decides which setters reach the line:
        // textures, arrows, colour arrays and route names apply only to a Polyline, and setColor
        // applies only to a PolylineOverlay.
        if (options.isRoad()) {
            Polyline.PolylineOptions2 polylineOptions2 = texturedPolylineFactory.convert(options, engine);
            overlay = new Polyline(engine, polylineOptions2);
        } else {
            PolylineOverlay.PolylineOptions2 polylineOptions2 = solidPolylineFactory.convert(options, engine);
            overlay = new PolylineOverlay(engine, polylineOptions2);
        }
        com.didi.map.outer.model.Polyline polyline = new com.didi.map.outer.model.Polyline(options, control, overlay.getId());
        // Keyed by the engine overlay's id, the same value passed to the public handle's
        // constructor; addOverlay adds the overlay to the engine at the same time.
        addOverlay(overlay.getId(), polyline, overlay);
        return polyline;
    }

    @Override
    public void polyline_setAboveMaskLayer(String id, boolean aboveMaskLayer) {

    }

    @Override
    public void polyline_addTurnArrow(String id, int index, int point, int color) {
        Polyline polyline = findMultiColorPolyline(id);
        if (polyline != null) {
            polyline.setArrowStyle(index, point, color);
        }
    }

    @Override
    public void polyline_cleanTurnArrow(String id) {
        Polyline polyline = findMultiColorPolyline(id);
        if (polyline != null) {
            polyline.resetArrowStyle();
        }
    }

    @Override
    public void polyline_setArrow(String id, boolean visible) {
        Polyline polylineLayer = findMultiColorPolyline(id);
        if (polylineLayer != null) {
            polylineLayer.setArrow(visible);
        }

    }

    @Override
    public void polyline_setCustomerColorTexture(String id, String name, String fileName, int index) {
        // A null name selects the engine default texture; otherwise the named texture is built
        // with index passed as both of its numeric arguments.
        GLTexture texture = name == null ? GLDefaults.DEFAULT_TEXTURE : GLTexture.fromName(name, index, index);
        Polyline polyline = findMultiColorPolyline(id);
        if (polyline != null) {
            polyline.setTexture(texture);
        }
    }

    @Override
    public void polyline_setOriginPoints(String id, List<LatLng> list) {

    }

    @Override
    public void deleteRouteName(long value) {
        // The scan walks every entry rather than looking up by key, because the match is on the
        // handle's route id. If several lines share that value, only the last one reached in
        // iteration order has its route names cleared.
        Polyline polyline = null;
        for (Map.Entry<String, Pair<?, Overlay2>> entity : overlays.entrySet()) {
            Pair<?, Overlay2> pair = entity.getValue();
            if (pair != null && pair.first instanceof com.didi.map.outer.model.Polyline) {
                if (((com.didi.map.outer.model.Polyline) pair.first).getRouteId() == value) {
                    if (pair.second instanceof Polyline) {
                        polyline = (Polyline) pair.second;
                    }
                }
            }
        }
        if (polyline != null) {
            polyline.clearRouteNames();
        }
    }

    @Override
    public void addRouteName(String id, List<RouteSectionWithName> list) {
        Pair<?, Overlay2> pair = findPair(id);
        if (pair == null) {
            return;
        }
        if (pair.second instanceof Polyline && pair.first instanceof com.didi.map.outer.model.Polyline) {
            Polyline polyline = (Polyline) pair.second;
            // The route id from the handle's options is passed to the engine together with the
            // names.
            long routeTime = ((com.didi.map.outer.model.Polyline) pair.first).getOptions().getRouteId();
            // There is one slot per section. A section whose name cannot be decoded leaves its
            // slot null.
            RouteName[] routeNames = new RouteName[list.size()];
            for (int i = 0; i < list.size(); i++) {
                RouteSectionWithName name = list.get(i);
                try {
                    // roadName holds raw bytes read as UTF-16LE, two bytes per character; Java
                    // requires every runtime to support that charset, so the catch is not expected
                    // to run.
                    routeNames[i] = new RouteName(name.startNum, name.endNum, name.color,
                            new String(name.roadName, "UTF-16LE"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            polyline.setRouteNames(routeNames, routeTime);
        }
    }

    @Override
    public void startAnimation(String id, AnimationOption animationOption) {

    }

    @Override
    public void setBoTrafficUpdate(String id, boolean update) {

    }

    @Override
    public void polyline_setWidth(String id, float width) {
        // Only the two engine polyline classes accept a width here; any other overlay under the id
        // is ignored.
        Object instance = findPair(id);
        if (instance == null) {
            return;
        }
        if (((Pair<?, Overlay2>) instance).second instanceof Polyline) {
            ((Polyline) ((Pair<?, Overlay2>) instance).second).setWidth(width);
        } else if (((Pair<?, Overlay2>) instance).second instanceof PolylineOverlay) {
            ((PolylineOverlay) ((Pair<?, Overlay2>) instance).second).setWidth(width);
        }
    }

    @Override
    public void setRouteId(String id, long routeTime) {
        Pair<?, Overlay2> pair = findPair(id);
        if (pair != null && pair.second instanceof Polyline) {
            Polyline polyline = (Polyline) pair.second;
            // Only a textured Polyline takes a route time; a solid line under the id is left
            // unchanged.
            polyline.setRouteTime(routeTime);
        }
    }

    @Override
    public void removeRoadName(long firstRouteTime) {

    }

    @Override
    public void polyline_remove(String id) {
        remove(id);
    }

    @Override
    public void polyline_setColor(String id, int color) {
        PolylineOverlay polyline = findSolidPolyline(id);
        if (polyline != null) {
            polyline.setColor(color);
        }
    }

    @Override
    public void polyline_setCustomColor(String id, int texture) {
        Polyline polyline = findMultiColorPolyline(id);
        if (polyline != null) {
            polyline.setTexture(GLTexture.fromResource(texture));
        }
    }

    @Override
    public void polyline_setColors(String id, int[] colors, int[] pointSequence) {
        Polyline polyline = findMultiColorPolyline(id);
        // Colours apply only when both arrays are present and equally long, each colour pairing
        // with the point index at the same position; otherwise the call does nothing.
        if (polyline != null && colors != null && pointSequence != null && pointSequence.length == colors.length) {
            polyline.setColors(pointSequence, colors);
        }
    }

    @Override
    public int[][] polyline_getColors(String id) {
        Polyline polyline = findMultiColorPolyline(id);
        if (polyline != null) {
            int[] colors = polyline.getColors();
            int[] colorIndexes = polyline.getColorIndexes();
            // Row 0 becomes the polyline's colour array and row 1 its colour-index array, so each
            // row's length is whatever the polyline returns; with no textured line the result is
            // two empty rows.
            int[][] polylineColors = new int[2][colors.length];
            polylineColors[0] = colors;
            polylineColors[1] = colorIndexes;
            return polylineColors;
        }
        return new int[2][0];
    }

    @Override
    @Deprecated
    public void polyline_setGeodesic(String id, boolean arrow) {

    }

    @Override
    public void polyline_setPoints(String id, List<LatLng> points) {
        final Pair<?, Overlay2> pair = findPair(id);
        if (pair != null) {
            // For a textured line the whole list becomes one section with indexes {0, n-1} and
            // colour entry {0}; for example, 5 points give {0, 4}. A solid line takes only the
            // points.
            if (pair.second instanceof Polyline) {
                ((Polyline) pair.second).setPoints(LatLngConverter.toArray(points), new int[]{0, points.size() - 1}, new int[]{0});
            } else if (pair.second instanceof PolylineOverlay) {
                ((PolylineOverlay) pair.second).setPoints(LatLngConverter.toArray(points));
            }
        }
    }

    @Override
    public void polyline_setPoints(String id, List<LatLng> points, int[] pointSequence, int[] colors) {
        final Pair<?, Overlay2> pair = findPair(id);
        if (pair != null) {
            // The sequence and colour arrays reach only a textured line; a solid line takes just
            // the converted points.
            if (pair.second instanceof Polyline) {
                ((Polyline) pair.second).setPoints(LatLngConverter.toArray(points), pointSequence, colors);
            } else if (pair.second instanceof PolylineOverlay) {
                ((PolylineOverlay) pair.second).setPoints(LatLngConverter.toArray(points));
            }
        }
    }

    @Override
    public void polyline_setPoints(String id, LatLng[] points, int[] pointSequence, int[] colors) {
        final Pair<?, Overlay2> pair = findPair(id);
        if (pair != null) {
            if (pair.second instanceof Polyline) {
                ((Polyline) pair.second).setPoints(points, pointSequence, colors);
            } else if (pair.second instanceof PolylineOverlay) {
                ((PolylineOverlay) pair.second).setPoints(points);
            }
        }
    }

    @Override
    public void polyline_setVisible(String id, boolean visible) {
        final Pair<?, Overlay2> pair = findPair(id);
        if (pair != null) {
            // Visibility, z-index and alpha are set on whatever overlay is stored under the id,
            // with no class check.
            pair.second.setVisible(visible);
        }
    }

    @Override
    public void polyline_setZIndex(String id, float zIndex) {
        final Pair<?, Overlay2> pair = findPair(id);
        if (pair != null) {
            // The int cast truncates toward zero, so 3.7 becomes 3.
            pair.second.setZIndex((int) zIndex);
        }
    }

    @Override
    public void polyline_setAlpha(String id, float alpha) {
        final Pair<?, Overlay2> pair = findPair(id);
        if (pair != null) {
            pair.second.setAlpha(alpha);
        }
    }

    @Override
    public void polyline_setLineCap(String id, boolean naviRouteLineVisible) {
        Polyline polyline = findMultiColorPolyline(id);
        if (polyline != null) {
            polyline.setLineCap(naviRouteLineVisible);
        }
    }

    @Override
    public void insertPoint(String id, int index, LatLng point, int textureSection) {
        Polyline polyline = findMultiColorPolyline(id);
        if (polyline != null) {
            // The engine takes the index first, then the texture section, then the point, which is
            // a different order from the public call.
            polyline.setPointAt(index, textureSection, point);
        }
    }

    @Override
    public void clearPolylines() {
        // Both polyline classes are matched by exact class and leave the map and the engine; other
        // overlays in the shared map stay.
        removeOverlaysOfType(Polyline.class, PolylineOverlay.class);
    }

    @Override
    public void setAlpha(@NonNull String id, float alpha) {
        final Pair<?, Overlay2> pair = findPair(id);
        if (pair != null) {
            pair.second.setAlpha(alpha);
        }
    }

    @Override
    public void setNaviRouteLineErase(String id, boolean erase) {
        Polyline polyline = findMultiColorPolyline(id);
        if (polyline != null) {
            polyline.setErase(erase);
        }
    }

    @Override
    public Rect getNaviRouteLineVisibleRect(String id) {
        Polyline polyline = findMultiColorPolyline(id);
        if (polyline != null) {
            int startIndex = polyline.getErasedIndex();
            // An erased index of -1 means nothing is erased yet, so the bounds start from the
            // first point.
            if (startIndex == -1) {
                startIndex = 0;
            }
            // The bounds cover the points from the first unerased one to the end of the array.
            return BoundsUtils.getBounds(polyline.getPoints(), startIndex, polyline.getPoints().length);
        }
        // When the id holds no textured line, an empty rectangle is returned.
        return new Rect(0, 0, 0, 0);
    }

    @Override
    public Rect getNaviRouteLineVisibleRect(String id, int percentage) {
        Polyline polyline = findMultiColorPolyline(id);
        if (polyline != null) {
            int startIndex = polyline.getErasedIndex();
            if (startIndex == -1) {
                startIndex = 0;
            }
            // The third argument here is the end index covering that percentage of the points left
            // after the erased index.
            int endIndex = startIndex + (polyline.getPoints().length - startIndex) * percentage / 100;
            // Example: 100 points, erased index 20 and percentage 50 give 20 + 80 * 50 / 100 = 60,
            // so points 20 to 60 are bounded. Multiplying before dividing keeps the integer result
            // from rounding to zero early.
            return BoundsUtils.getBounds(polyline.getPoints(), startIndex, endIndex);
        }
        return new Rect(0, 0, 0, 0);
    }

    @Override
    public void setPolylineOptions(String id, PolylineOptions options) {
        final Pair<?, Overlay2> pair = findPair(id);
        if (pair != null) {
            // The new options go through the factory that matches the overlay's existing class, so
            // isRoad in them cannot switch a line from one kind to the other.
            if (pair.second instanceof Polyline) {
                Polyline.PolylineOptions2 polylineOptions2 = texturedPolylineFactory.convert(options, engine);
                pair.second.setOptions(polylineOptions2);
            } else if (pair.second instanceof PolylineOverlay) {
                PolylineOverlay.PolylineOptions2 polylineOptions2 = solidPolylineFactory.convert(options, engine);
                pair.second.setOptions(polylineOptions2);
            }
        }
    }

    @Override
    public Rect getBound(String id) {
        final Pair<?, Overlay2> pair = findPair(id);
        if (pair != null) {
            if (pair.second instanceof Polyline) {
                // Bounds of a line always span all of its points, from index 0 to the length of
                // the array.
                return BoundsUtils.getBounds(((Polyline) pair.second).getPoints(), 0, ((Polyline) pair.second).getPoints().length);
            } else if (pair.second instanceof PolylineOverlay) {
                return BoundsUtils.getBounds(((PolylineOverlay) pair.second).getPoints(), 0, ((PolylineOverlay) pair.second).getPoints().length);
            }
        }
        return new Rect(0, 0, 0, 0);
    }

    @Override
    public void setOnPolylineClickListener(String id, BaseMap.OnPolylineClickListener listener) {
        final Pair<?, Overlay2> pair = findPair(id);
        if (pair != null && pair.first instanceof com.didi.map.outer.model.Polyline) {
            Overlay2 overlay = pair.second;
            // A listener is attached only when the handle is a public Polyline, and
            // PolylineClickListener casts the pair's first element to that type.
            overlay.setOnClickListener(new PolylineClickListener(this, listener, pair));
        }
    }

    /**
     * Returns the overlay only when it is a textured Polyline and null otherwise; callers treat
     * null as nothing to do.
     */
    private Polyline findMultiColorPolyline(String id) {
        Pair<?, Overlay2> pair = findPair(id);
        if (pair != null && pair.second instanceof Polyline) {
            return (Polyline) pair.second;
        }
        return null;
    }

    /**
     * Same lookup as findMultiColorPolyline, but for the solid PolylineOverlay kind.
     */
    private PolylineOverlay findSolidPolyline(String id) {
        Pair<?, Overlay2> pair = findPair(id);
        if (pair != null && pair.second instanceof PolylineOverlay) {
            return (PolylineOverlay) pair.second;
        }
        return null;
    }
}
