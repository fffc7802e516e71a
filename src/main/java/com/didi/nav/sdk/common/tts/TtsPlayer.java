/*
 * Static helpers that wrap text in a TtsMessage and hand it to the NavTtsProvider that
 * ProviderManager returns. Only speak(TtsMessage) checks shielding: when the assistant is enabled
 * and the Apollo shield flag is on, it logs the message and drops it. The callback variants always
 * forward to playWithCallback.
 */
package com.didi.nav.sdk.common.tts;

import com.didi.nav.sdk.common.assistant.NavAssistantManager;
import com.didi.nav.sdk.common.model.TtsMessage;
import com.didi.nav.sdk.common.provider.ProviderManager;
import com.didi.nav.sdk.common.telemetry.ApolloControl;
import com.didi.nav.sdk.common.telemetry.NavLogger;

/**
 * 语音播报工具类
 */
public class TtsPlayer {
    private static final String TAG = "TtsPlayer";


    /**
     * 仅播报文字
     */
    public static void speak(String speakText) {
        TtsMessage ttsMessage = new TtsMessage(speakText);
        speak(ttsMessage);
    }

    /**
     * 播报消息，助手屏蔽时不播报
     */
    public static void speak(TtsMessage ttsMessage) {
        if (NavAssistantManager.getInstance().isEnabled() && ApolloControl.isDidiAssistantShielded()) {
            NavLogger.info(TAG, "onVoiceBroadcast:Shield:" + ttsMessage);
            return;
        }
        // No completion callback is passed on this path.
        ProviderManager.getInstance().getNavTtsProvider().play(ttsMessage, null);
    }

    /**
     * 仅播报文字
     */
    public static void speakWithCallback(String speakText, TtsCallback callback) {
        TtsMessage ttsMessage = new TtsMessage(speakText);
        speakWithCallback(ttsMessage, callback);
    }

    /**
     * 播报消息并回调
     */
    public static void speakWithCallback(TtsMessage ttsMessage, TtsCallback callback) {
        ProviderManager.getInstance().getNavTtsProvider().playWithCallback(ttsMessage, callback);
    }
}
