/*
 * Mirrors a requested position and visibility onto a map's location marker, doing nothing until a
 * map is attached. Attaching stores the map and pushes the position through setPosition, which
 * also re-applies visibility.
 */
package com.didi.hawiinav.camera;

import androidx.annotation.Nullable;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.model.LatLng;

public final class LocationMarkerHelper {
   @Nullable
   private BaseMap mapController;
   /**
    * Kept even with no map, so a later attach can show the marker.
    */
   private boolean visible = false;

   public void attach(LatLng position, BaseMap map) {
      if (map == null) {
         return;
      }

      this.mapController = map;
      this.setPosition(position);
   }

   public void hide() {
      BaseMap map = this.mapController;
      if (map != null) {
         map.getLocationMarker().setVisible(false);
         this.visible = false;
      }

   }

   public void setPosition(LatLng position) {
      BaseMap map = this.mapController;
      if (map != null) {
         map.getLocationMarker().setPosition(position);
         if (this.visible) {
            this.mapController.getLocationMarker().setVisible(true);
         }
      }

   }

   public void setVisible(boolean visible) {
      // Same-value calls are skipped, but setPosition still re-shows a visible marker.
      if (this.visible != visible) {
         this.visible = visible;
         BaseMap map = this.mapController;
         if (map != null) {
            map.getLocationMarker().setVisible(visible);
         }

      }
   }
}
