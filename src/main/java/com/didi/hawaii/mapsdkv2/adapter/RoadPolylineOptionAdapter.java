/*
 * Converts road polyline options into GL polyline options with per-segment colors and border
 * colors, a line texture, optional route id and selection, and decoded road names. Only options
 * whose isRoad flag is set are accepted, and the line style picks where the texture and its
 * indexes come from.
 */
package com.didi.hawaii.mapsdkv2.adapter;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.common.ColorConverter;
import com.didi.hawaii.mapsdkv2.core.GLDefaults;
import com.didi.hawaii.mapsdkv2.core.GLTexture;
import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.RouteName;
import com.didi.hawaii.mapsdkv2.common.LatLngConverter;
import com.didi.hawaii.mapsdkv2.core.overlay.Polyline.PolylineOptions2;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.outer.model.PolylineOptions;

import java.io.UnsupportedEncodingException;
import java.util.List;

public final class RoadPolylineOptionAdapter implements OptionAdapter<PolylineOptions2, PolylineOptions> {

    @NonNull
    @Override
    public PolylineOptions2 convert(PolylineOptions polylineOptions, MapContext context) {
        if (!polylineOptions.isRoad()) {
            throw new IllegalArgumentException("PolylineOptions.isRoad() can't be false, use GLPolylineOptionAdapter instead.");
        }

        PolylineOptions2 options = new PolylineOptions2();
        options.setPoints(LatLngConverter.toArray(polylineOptions.getPoints()));
        options.setVisible(polylineOptions.isVisible());
        options.setZIndex(Integer.valueOf(polylineOptions.getZIndex()));
        options.setBorderColors(ColorConverter.convert(polylineOptions.getBorderColors()));
        options.setColors(ColorConverter.convert(polylineOptions.getColors()));
        options.setWidth(polylineOptions.getWidth());
        options.setBorderWidth(polylineOptions.getBorderWidth());
        options.setArrow(polylineOptions.isArrow());

        options.setLineCap(polylineOptions.getLineCap());
        options.setDottedLine(polylineOptions.isDottedLine());
        // 创建文理对象
        final int[][] indexes = polylineOptions.getTextureIndexes();
        final int style = polylineOptions.getLineStyle();
        // Line style 4 uses the custom texture with single zero index arrays and ignores both the
        // regular texture and any texture indexes.
        if (style == 4) {
            GLTexture texture = GLTexture.create(polylineOptions.getCustomTexture());
            options.setTextureAndColors(new int[]{0}, new int[]{0}, texture);
        } else {
            // Without a regular texture the shared default texture is used; otherwise a square
            // texture is created, using the texture size for both width and height.
            GLTexture texture = null == polylineOptions.getTexture()
                    ? GLDefaults.DEFAULT_TEXTURE
                    : GLTexture.create(polylineOptions.getTexture(), polylineOptions.getTextureSize(), polylineOptions.getTextureSize());
            if (null != indexes) {
                // Row 1 of the index table is passed as the first array and row 0 as the second; a
                // null table falls back to one zero entry for each.
                options.setTextureAndColors(indexes[1], indexes[0], texture);
            } else {
                options.setTextureAndColors(new int[]{0}, new int[]{0}, texture);
            }
        }

        // Route id and selection are copied only for a positive route id; zero or negative ids
        // leave both at their option defaults.
        if (polylineOptions.getRouteId() > 0) {
            options.setRouteTime(polylineOptions.getRouteId());
            options.setSelected(polylineOptions.isSelected());
        }

        List<RouteSectionWithName> nodes = polylineOptions.routeSectionWithNames;
        if (null != nodes) {
            RouteName[] routeNames = new RouteName[nodes.size()];
            for (int i = 0; i < nodes.size(); i++) {
                RouteSectionWithName node = nodes.get(i);
                try {
                    // Road names arrive as UTF-16LE bytes; if decoding throws, the stack trace is
                    // printed and that slot of routeNames stays null while the remaining nodes are
                    // still converted.
                    routeNames[i] = new RouteName(node.startNum, node.endNum, node.color, new String(node.roadName, "UTF-16LE"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            options.setRouteNames(routeNames);
        }

        return options;
    }
}
