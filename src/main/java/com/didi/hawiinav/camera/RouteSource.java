/*
 * Supplies the original route and an updated one; DynamicRouteUpdater reads both during its update
 * task.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.outer.navigation.RouteHolder;

public interface RouteSource {
    RouteHolder getUpdatedRoute();

    RouteHolder getOriginalRoute();
}
