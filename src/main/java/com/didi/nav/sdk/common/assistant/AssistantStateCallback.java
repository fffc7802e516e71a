package com.didi.nav.sdk.common.assistant;

import com.didi.map.sdk.assistant.ui.AssistantUiState;
import com.didi.nav.sdk.common.telemetry.NavLogger;

/**
 * Told when the voice assistant's card on a route choice switches state, with the result of the
 * switch.
 */
public class AssistantStateCallback {

    /**
     * This default only logs the new state and the switch result; subclasses override it to act on
     * them.
     */
    public void onStateSwitched(AssistantUiState currentState, int switchResult) {
        NavLogger.info("AssistantStateCallback", "onStateSwitched " + currentState + ", " + switchResult);
    }
}
