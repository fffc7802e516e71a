/*
 * Snaps incoming map locations onto one route through a native matcher and reports the results to
 * a NaviView. enable() stores the route and loads its points into the NativeMatcher. match() does
 * work only while enabled and only when a view is set. It reports every attach result, then
 * signals arrival on status 201 and match loss on status 401.
 */
package com.didi.hawiinav.core.navigation;

import com.didi.hawiinav.camera.GeoAttachResult;
import com.didi.hawiinav.route.NaviRoute;
import com.didi.map.location.MapEventInfo;
import com.didi.navi.core.model.NavArrivedEventBackInfo;

public final class MapMatcher {

    public interface MatchLostListener {
        void onMatchLost();
    }

    // true, 开始匹配
    private volatile boolean enabled = false;

    // 当前匹配的路线
    private NaviRoute matchResult;
    private NaviView navView;
    /**
     * Built together with this object, so its native handler exists before the first enable() or
     * match().
     */
    private final NativeMatcher nativeMatcher = new NativeMatcher();

    /**
     * A null route is ignored, which leaves the previous route and the enabled flag unchanged.
     */
    public void enable(NaviRoute info) {
        if (info != null) {
            this.matchResult = info;
            this.enabled = true;
            nativeMatcher.setRoute(info.geoPoints);
        }
    }

    /**
     * This only stops matching; the stored route is kept until a later enable() replaces it.
     */
    public void disable() {
        this.enabled = false;
    }

    public void setNavView(NaviView navView) {
        this.navView = navView;
    }

    public void match(MapEventInfo mapEventInfo) {
        if (enabled) {
            doMatch(mapEventInfo);
        }
    }

    private void doMatch(MapEventInfo mapEventInfo) {
        if (navView != null) {
            GeoAttachResult geoAttachResult = new GeoAttachResult();
            int status = nativeMatcher.match(mapEventInfo, geoAttachResult);
            // The attach result goes to the view before arrival or loss handling, so the arriving
            // fix is also drawn.
            navView.onAttachEvent(matchResult.getLabel(), geoAttachResult, null, false);

            if (status == 201) {
                NavArrivedEventBackInfo arrived = new NavArrivedEventBackInfo();
                // Arrival always reports destination number 0 and uses the current route label as
                // the route id.
                arrived.setDestNo(0);
                arrived.setRouteId(matchResult.getLabel());
                navView.onDestinationArrived(matchResult.getLabel(), arrived);
            } else if (status == 401) {
                // Read into a local so the null check and the call use the same reference.
                MatchLostListener listener = this.listener;
                if (listener != null) {
                    listener.onMatchLost();
                }
            }
        }
    }

    private MatchLostListener listener;
}
