/*
 * Callbacks for route data, matched-index changes and stop, plus queries for current state and
 * progress.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.route.NaviRoute;
import com.didi.map.location.MapEventInfo;

public interface GuidanceListener {

   void onDataReceived(NaviRoute mRoute, int locatedMatchIdx);

   void onIndexChanged(int locatedMatchIdx);

   void onStop();

   MapEventInfo getState();

   int getProgress();
}
