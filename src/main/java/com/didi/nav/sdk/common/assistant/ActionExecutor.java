package com.didi.nav.sdk.common.assistant;

import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.ui.AssistantPanel;
import com.didi.nav.sdk.common.model.TtsMessage;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.common.tts.TtsPlayer;

/**
 * Carries out what the voice assistant's server answered for a request: it records the result
 * for the session and speaks the answer on the panel shown.
 */
final class ActionExecutor {

    /**
     * Tag shared by this class's log lines.
     */
    private static final String TAG = "voas_ActionExecutor";

    /**
     * Static helpers only, never instantiated.
     */
    private ActionExecutor() {
    }

    /** Records the action's result for the session, with its step in the flow. */
    static void trackResult(ActionResult result, String sessionId, int step) {
        NavLogger.info(TAG, "session " + sessionId + " step " + step + ": " + result);
    }

    /** Speaks the answer and shows it on the panel. */
    static void speakOnPanel(String tts, AssistantPanel panel, int scene) {
        // A null or empty answer is neither shown nor spoken.
        if (tts == null || tts.isEmpty()) {
            return;
        }
        // Without a panel the answer is still spoken, just not shown.
        if (panel != null) {
            panel.showText(tts);
        }
        // The text is put on the panel before it is spoken.
        TtsPlayer.speak(new TtsMessage(tts));
        NavLogger.info(TAG, "speak scene " + scene + ": " + tts);
    }
}
