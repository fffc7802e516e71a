/*
 * Completes a manual wake-up. When the voice controller reports ready, it prepares the engine and
 * moves the assistant to READYTOLISTEN. If the controller or the engine is missing, as before
 * init, it falls back to IDLE.
 */
package com.didi.map.sdk.assistant;

import com.didi.map.sdk.assistant.state.State;

class ReadyCallbackImpl implements ReadyCallback {

    final VoiceAssistant assistant;

    ReadyCallbackImpl(VoiceAssistant assistant) {
        this.assistant = assistant;
    }

    @Override
    public void onReady() {
        if (assistant.voiceController != null) {
            if (assistant.engine != null) {
                assistant.engine.prepare();
                assistant.setState(State.READYTOLISTEN);
            } else {// engine is null, ready failed.
                assistant.setState(State.IDLE);
            }
        } else { // voiceController is null, ready failed.
            assistant.setState(State.IDLE);
        }
    }
}
