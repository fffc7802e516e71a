/*
 * Converts gradient circle options from the public model into polygon options for the GL overlay,
 * copying visibility, colors, center and rotation, fixing alpha at 1 and turning the radius into
 * an angle in radians.
 */
package com.didi.hawaii.mapsdkv2.adapter;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.common.ColorConverter;
import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.overlay.Polygon.PolygonOptions;
import com.didi.map.common.utils.MapUtils;
import com.didi.map.outer.model.GradientCircleOptions;

public final class CircleOptionAdapter implements OptionAdapter<PolygonOptions, GradientCircleOptions> {
    @Override
    @NonNull
    public PolygonOptions convert(GradientCircleOptions circleOptions, MapContext context) {
        PolygonOptions options = new PolygonOptions();
        options.setAlpha(1.0f);
        options.setVisible(circleOptions.isVisible());
        // The float z-index is truncated toward zero by the int cast, so 2.7 becomes 2.
        options.setZIndex(Integer.valueOf((int) circleOptions.getZIndex()));

        options.setColors(ColorConverter.convert(circleOptions.getColors()));
        options.setCenter(circleOptions.getCenter());

        // radian = distance / earthRadius
        final float earthRadius = MapUtils.getEarthRadius(context.getResources().getContext());
        // Dividing by the earth radius gives the circle's angular radius; a radius of 640 over an
        // earth radius of 6,400,000 yields 0.0001.
        options.setRadius(circleOptions.getRadius() / earthRadius);
        options.setRotation(circleOptions.getRotation());
        return options;
    }
}
