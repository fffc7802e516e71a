/*
 * Declares two callbacks for route search results: selecting a route from a list of ids, and
 * replacing the route.
 */
package com.didi.hawiinav.core.navigation;

import java.util.List;

public interface RouteSearchListener {
    /**
     * 选择路线
     */
    void onSelectRoute(long routeId, List<Long> routeIds, boolean isDropdown);

    /**
     * 路线替换
     */
    void onSearchReplaceRoute(int duration, String routeId);
}
