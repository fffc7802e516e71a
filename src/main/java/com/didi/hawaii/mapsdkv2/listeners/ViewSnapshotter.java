/*
 * Turns a view into a bitmap after attaching it to the map view, invisible and wrap-content sized.
 * The last attached view is cached, so repeat calls with the same view skip re-adding it. A new
 * view is added after the old one is removed, provided the old one is still in the map view past
 * index 0.
 */
package com.didi.hawaii.mapsdkv2.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.didi.hawaii.utils.BitmapUtil;
import com.didi.map.outer.map.MapView;

final class ViewSnapshotter {

    @NonNull
    private final MapView mapView;
    private View cachedView;

    ViewSnapshotter(@NonNull MapView mapView) {
        this.mapView = mapView;
    }

    Bitmap snapshotView(View view) {
        if (view == null) {
            return null;
        }
        if (cachedView != view) {
            if (cachedView != null && cachedView.getParent() != null && mapView.indexOfChild(cachedView) > 0) {
                mapView.removeView(cachedView);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
            mapView.addView(view, params);
            view.setVisibility(View.INVISIBLE);
            cachedView = view;
        }
        return BitmapUtil.convertViewToBitmap(view);
    }
}
