package com.didi.navi.outer.navigation;

/**
 * Told when the guidance starts a stage and of each guidance event in it.
 */
public interface NaviStageCallback {
    void onStageStart();

    /**
     * Events belong to the stage most recently started by onStageStart.
     */
    void onStageEvent(NaviEventInfo stage);
}
