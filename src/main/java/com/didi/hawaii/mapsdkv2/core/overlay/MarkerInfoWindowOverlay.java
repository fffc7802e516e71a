/*
 * Marker overlay that also hosts an info window and hands every info-window call to an
 * InfoWindowHolder, which is built with this marker as its host. Being active means the info
 * window is showing, so setActive shows or hides the window and does not change the marker itself.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.mapsdkv2.core.Annotations;
import com.didi.hawaii.mapsdkv2.core.MapContext;

@Annotations.OverlayType(name = "Marker&InfoWindow")
public class MarkerInfoWindowOverlay extends MarkerOverlay implements InfoWindowOverlay.InfoWindowHost {

    @NonNull
    private final InfoWindowOverlay.InfoWindowHolder infoWindowHelper;

    public MarkerInfoWindowOverlay(@NonNull MapContext mapContext, @NonNull MarkerOptions markerOptions) {
        super(mapContext, markerOptions);
        infoWindowHelper = new InfoWindowOverlay.InfoWindowHolder(mapContext, this);
    }

    @Override
    protected void releaseNative() {
        super.releaseNative();
        infoWindowHelper.scheduleRefresh();
    }

    @Override
    public void setActive(boolean active) {
        infoWindowHelper.setVisible(active);
    }

    @Override
    public InfoWindowOverlay getInfoWindow() {
        return infoWindowHelper.getInfoWindow();
    }

    @Override
    public void attachInfoWindow(@Nullable InfoWindowOverlay infoWindow) {
        infoWindowHelper.setInfoWindow(infoWindow);
    }

    @Override
    public boolean isActive() {
        return infoWindowHelper.isShowing();
    }

}
