/*
 * Forwards the engine's stage callbacks to a StageListener, copying each NaviEventInfo into a new
 * NavEventData.
 */
package com.didi.common.navigation.adapter.didiadapter;

import com.didi.common.navigation.callback.navigation.StageListener;
import com.didi.common.navigation.data.NavEventData;
import com.didi.navi.outer.navigation.NaviEventInfo;
import com.didi.navi.outer.navigation.NaviStageCallback;

class RouteStageAdapter implements NaviStageCallback {
    final DiDiNavigation navigation;
    final StageListener listener;
    
    RouteStageAdapter(DiDiNavigation navigation, StageListener listener) {
        this.navigation = navigation;
        this.listener = listener;
        
    }

    @Override
    public void onStageStart() {
        // The listener is called without a null check, so it must be non-null.
        listener.onStageStart();
    }

    @Override
    public void onStageEvent(NaviEventInfo stage) {
        if (stage == null) {
            return;
        }
        
        NavEventData data = new NavEventData();
        // type is fixed at 0 for every stage event; the other fields copy one-to-one, with
        // eventIndex and targetKind going to event_index and tagetKind.
        data.type = 0;
        data.distance = stage.distance;
        data.value = stage.value;
        data.kind = stage.kind;
        data.event_index = stage.eventIndex;
        data.distanceKind = stage.distanceKind;
        data.tagetKind = stage.targetKind;
        data.subTargetKind = stage.subTargetKind;
        listener.onStageEvent(data);
    }

}
