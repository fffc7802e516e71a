/*
 * Passes stage start and stage events from the navigation SDK on to a StageListener, turning each
 * SDK event info into a new NavEventData.
 */
package com.didi.common.navigation.adapter.didiadapter;

import com.didi.common.navigation.callback.navigation.StageListener;
import com.didi.common.navigation.data.NavEventData;
import com.didi.navi.outer.navigation.NaviEventInfo;
import com.didi.navi.outer.navigation.NaviStageCallback;

/**
 * Forwards DiDi SDK navigation events to the common stage listener.
 */
class NaviEventReceiverAdapter implements NaviStageCallback {

    final DiDiNavigation api;
    final StageListener receiver;

    NaviEventReceiverAdapter(DiDiNavigation api, StageListener receiver) {
        this.api = api;
        this.receiver = receiver;
    }

    @Override
    public void onStageStart() {
        receiver.onStageStart();
    }

    @Override
    public void onStageEvent(NaviEventInfo param) {

        // A null event is dropped, so the listener never receives an empty NavEventData for it.
        if (param == null) {
            return;
        }
        // type is fixed to 0. extra, value, event index, distance kind, target kind and sub-target
        // kind are copied one to one, and the SDK text lands in content.
        NavEventData NavEventData = new NavEventData();
        NavEventData.type = 0;
        NavEventData.extra = param.extra;
        NavEventData.content = param.text;
        NavEventData.value = param.value;
        NavEventData.event_index =  param.eventIndex;
        NavEventData.distanceKind = param.distanceKind;
        NavEventData.tagetKind = param.targetKind;
        NavEventData.subTargetKind = param.subTargetKind;
        receiver.onStageEvent(NavEventData);
    }
}
