/*
 * Captures a location, a type and a flag when built, and passes them to
 * NavigationController.applyLocationMatch when run.
 */
package com.didi.hawiinav.core.navigation;

import com.didi.map.location.MapEventInfo;

/**
 * Defers applyLocationMatch so it runs on whatever thread executes this task.
 */
class RouteUpdateTask implements Runnable {
    final NavigationController controller;
    final MapEventInfo location;
    final int type;
    final boolean flag;

    RouteUpdateTask(NavigationController controller, MapEventInfo location, int type, boolean flag) {
        this.controller = controller;
        this.location = location;
        this.type = type;
        this.flag = flag;
    }

    @Override
    public void run() {
        // The final fields make the captured values visible to whichever thread runs this, with no
        // extra locking.
        controller.applyLocationMatch(location, type, flag);
    }
}
