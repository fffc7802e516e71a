/*
 * Converts public circle options into GL circle overlay options, mapping stroke color and width
 * onto border color and width, fixing alpha at 1 and turning the radius into radians.
 */
package com.didi.hawaii.mapsdkv2.adapter;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.overlay.CircleOverlay;
import com.didi.map.common.utils.MapUtils;
import com.didi.map.outer.model.CircleOptions;

public final class TextOptionAdapter implements OptionAdapter<CircleOverlay.CircleOptions, CircleOptions> {
    @Override
    @NonNull
    public CircleOverlay.CircleOptions convert(CircleOptions textOptions, MapContext context) {
        CircleOverlay.CircleOptions options = new CircleOverlay.CircleOptions();
        options.setAlpha(1.0f);

        options.setVisible(textOptions.isVisible());
        // The float z-index is truncated by the int cast, so 3.9 becomes 3.
        options.setZIndex(Integer.valueOf((int) textOptions.getZIndex()));

        options.setFillColor(textOptions.getFillColor());
        options.setBorderColor(textOptions.getStrokeColor());

        // radian = distance / earthRadius
        final float earthRadius = MapUtils.getEarthRadius(context.getResources().getContext());
        // Dividing by the earth radius gives an angle; a radius of 1,280 over an earth radius of
        // 6,400,000 becomes 0.0002.
        final float radian = textOptions.getRadius() / earthRadius;
        options.setRadius(radian);

        options.setCenter(textOptions.getCenter());
        options.setBorderWidth((float) textOptions.getStrokeWidth());
        return options;
    }
}
