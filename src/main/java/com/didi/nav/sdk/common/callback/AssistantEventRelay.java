/*
 * Forwards assistant UI state switches to the navigation controller: the base callback handles the
 * switch first, then the controller leaves voice-assist mode with that switch result.
 */
package com.didi.nav.sdk.common.callback;

import com.didi.map.sdk.assistant.ui.AssistantUiState;
import com.didi.nav.sdk.common.assistant.AssistantStateCallback;

class AssistantEventRelay extends AssistantStateCallback {
    final DiDiNavigation controller;

    AssistantEventRelay(DiDiNavigation driveNavController) {
        controller = driveNavController;
    }

    @Override
    public void onStateSwitched(AssistantUiState currentState, int switchResult) {
        super.onStateSwitched(currentState, switchResult);
        controller.exitVoiceAssistMode(switchResult);
    }
}
