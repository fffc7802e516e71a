package com.didi.sdk.business.api;

import android.text.TextUtils;

import com.didichuxing.foundation.factory.ServiceLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays a voice message from its address through the registered audio service, at the given
 * priority (the audio type), and tracks the message's statistics event when it names one.
 */
public final class VoicePlayer {
    private static final VoicePlayer INSTANCE = new VoicePlayer();

    private VoicePlayer() {
    }

    public static VoicePlayer getInstance() {
        return INSTANCE;
    }

    /**
     * An empty or null address does nothing: nothing is played and nothing is tracked. Otherwise
     * the event is tracked even when the registered audio service is not an AudioPlayService and
     * nothing plays.
     */
    public void play(String voiceUrl, int priority, String eventId, String params) {
        if (TextUtils.isEmpty(voiceUrl)) {
            return;
        }
        AudioServiceProvider provider = ServiceLoader.load(AudioServiceProvider.class).first();
        if (provider instanceof AudioPlayService) {
            // The audio service fetches what its key names, so the address is the key.
            ((AudioPlayService) provider).play(voiceUrl, priority, voiceUrl, null);
        }
        if (!TextUtils.isEmpty(eventId)) {
            Map<String, Object> event = new HashMap<>();
            // A null params is sent as "", so the map never holds null.
            event.put("params", params == null ? "" : params);
            BusinessEventRegistry.getInstance().trackEvent(eventId, event);
        }
    }
}
