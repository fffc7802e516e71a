package com.didi.common.navigation.adapter.didiadapter;

import com.didi.common.navigation.callback.navigation.StageListener;
import com.didi.common.navigation.data.NavEventData;
import com.didi.navi.outer.navigation.y;

/**
 * Forwards DiDi SDK navigation events to the common stage listener.
 */
class NaviEventReceiverAdapter implements y {

    final DiDiNavigationNewApi api;
    final StageListener receiver;

    NaviEventReceiverAdapter(DiDiNavigationNewApi api, StageListener receiver) {
        this.api = api;
        this.receiver = receiver;
    }

    @Override
    public void a() {
        receiver.onStageStart();
    }

    /**
     * A null event is dropped. Otherwise the SDK fields are copied onto a NavEventData of type 0
     * before being forwarded to the receiver.
     */
    @Override
    public void a(com.didi.navi.outer.navigation.r param) {

        if (param == null) {
            return;
        }
        NavEventData NavEventData = new NavEventData();
        NavEventData.type = 0;
        NavEventData.extra = param.c;
        NavEventData.content = param.b;
        NavEventData.value = param.a;
        NavEventData.event_index =  param.j;
        NavEventData.distanceKind = param.i;
        NavEventData.tagetKind = param.f;
        NavEventData.subTargetKind = param.h;
        receiver.onStageEvent(NavEventData);
    }
}
