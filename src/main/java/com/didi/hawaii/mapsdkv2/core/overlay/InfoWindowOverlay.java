/*
 * Treats an info window as a marker overlay built from ordinary MarkerOptions, and gives each host
 * a holder that keeps at most one window in the map context. Hosts implement InfoWindowHost. The
 * holder adds and removes windows through MapContext, and scheduleRefresh posts an
 * InfoWindowShowTask to the main thread.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.mapsdkv2.core.Annotations;
import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.map.outer.model.LatLng;

@Annotations.OverlayType(name = "InfoWindow")
public final class InfoWindowOverlay extends MarkerOverlay {
    public InfoWindowOverlay(@NonNull MapContext mapContext, @NonNull MarkerOptions options) {
        super(mapContext, options);
    }

    public static final class InfoWindowHolder {
        @NonNull final MapContext mapContext;
        InfoWindowOverlay infoWindow;
        @NonNull private final InfoWindowHost host;

        public InfoWindowHolder(@NonNull MapContext mapContext, @NonNull InfoWindowHost host) {
            this.mapContext = mapContext;
            this.host = host;
        }

        public void setVisible(boolean visible) {
            if (infoWindow != null) infoWindow.setVisible(visible);
        }

        public InfoWindowOverlay getInfoWindow() {
            return infoWindow;
        }

        /**
         * Defers the task to the main thread's handler instead of running it on the caller's
         * thread.
         */
        void scheduleRefresh() {
            mapContext.getMainHandler().post(new InfoWindowShowTask(this));
        }

        /**
         * A non-null window replaces the current one, removing the old window from the map only
         * when it differs, then adds the new one; null removes and clears any current window.
         */
        public void setInfoWindow(@Nullable InfoWindowOverlay window) {
            if (window != null) {
                if(this.infoWindow != null && this.infoWindow != window){
                      this.mapContext.remove(this.infoWindow);
                }

                this.infoWindow = window;
                this.mapContext.add(this.infoWindow);
            } else if(this.infoWindow != null) {
                  this.mapContext.remove(this.infoWindow);
                  this.infoWindow = null;
            }

        }

        /**
         * False when no window is held; otherwise reflects the window's own visible flag.
         */
        public boolean isShowing() {
            return infoWindow != null ? infoWindow.isVisible() : false;
        }
    }

    public interface InfoWindowHost {
        void setActive(boolean active);
        boolean isActive();
        LatLng getPosition();
        InfoWindowOverlay getInfoWindow();
        void attachInfoWindow(@Nullable InfoWindowOverlay window);
    }

}
