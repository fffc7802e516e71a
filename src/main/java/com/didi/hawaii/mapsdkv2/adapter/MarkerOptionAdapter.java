/*
 * Converts public marker options into the GL marker overlay's options, copying flags, position,
 * anchor, rotation, collision, priority, click and tag settings, and uploading the icon bitmap as
 * a texture through the context's texture cache.
 */
package com.didi.hawaii.mapsdkv2.adapter;

import android.graphics.Bitmap;
import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.GLTexture;
import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.overlay.MarkerOverlay;
import com.didi.map.outer.model.MarkerOptions;

public final class MarkerOptionAdapter implements OptionAdapter<MarkerOverlay.MarkerOptions, MarkerOptions> {

    @NonNull
    @Override
    public MarkerOverlay.MarkerOptions convert(MarkerOptions markerOptions, MapContext context) {
        MarkerOverlay.MarkerOptions options = new MarkerOverlay.MarkerOptions();
        options.setAlpha(markerOptions.getAlpha());
        options.setVisible(markerOptions.isVisible());
        options.setZIndex(Integer.valueOf(markerOptions.getZIndex()));

        options.setDragEnabled(markerOptions.isDraggable());
        options.setMirrored(markerOptions.isMirrored());
        options.setFlat(markerOptions.isFlat());

        // The icon is rendered to a bitmap with the Android context; when that yields null, the
        // options carry no texture.
        final Bitmap bitmap = markerOptions.getIcon().getBitmap(context.getResources().getContext());
        if (null != bitmap) {
            final GLTexture texture = GLTexture.create(context.getResources().getTextureCache(), bitmap);
            options.setTexture(texture);
        }

        // Latitude and longitude are passed as two separate numbers rather than as a LatLng
        // object.
        options.setPosition(markerOptions.getPosition().latitude, markerOptions.getPosition().longitude);
        options.setAnchor(markerOptions.getAnchorU(), markerOptions.getAnchorV());
        options.setRotation(markerOptions.getRotation());
        PointF offset = markerOptions.getOffset();
        // A null offset leaves the offset unset instead of writing zeros.
        if (null != offset) {
            options.setOffset(offset.x, offset.y);
        }
        options.setAutoCollide(markerOptions.isAutoCollide());
        options.setPriority(markerOptions.getPriority());
        options.setClickable(markerOptions.isClickable());
        options.setTag(markerOptions.getTag());

        return options;
    }
}
