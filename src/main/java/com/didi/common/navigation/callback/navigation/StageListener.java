/*
 * Receives a stage start and stage events; RouteStageAdapter converts engine events for it.
 */
package com.didi.common.navigation.callback.navigation;

import com.didi.common.navigation.data.NavEventData;

public interface StageListener {
    void onStageStart();
    void onStageEvent(NavEventData data);
}
