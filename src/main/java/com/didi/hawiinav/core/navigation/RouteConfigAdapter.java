/*
 * Answers DelayedStateSwitcher's state query by asking the controller's UI listener to resolve a
 * voice event with level 0, code 0 and the point type name for 2.
 */
package com.didi.hawiinav.core.navigation;

import com.didi.hawiinav.camera.DelayedStateSwitcher;
import com.didi.hawiinav.camera.NavConfigHolder;
import com.didi.hawiinav.core.model.VoiceEventBuilder;
import com.didi.navi.core.model.NavEventType;

class RouteConfigAdapter implements DelayedStateSwitcher.StateProvider {
    final NavigationController controller;

    RouteConfigAdapter(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public int getState() {
        if (controller.uiListener == null) {
            // Without a UI listener the state is always 1, and no event is built.
            return 1;
        }

        NavEventType builder = new VoiceEventBuilder();
        builder.eventLevel = 0;
        builder.eventCode = 0;
        builder.eventName = NavConfigHolder.getPointTypeName(2);
        return controller.uiListener.resolveType(builder);
    }
}
