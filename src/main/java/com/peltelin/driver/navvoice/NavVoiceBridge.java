/*
 * Adapts the navigation text-to-speech provider interface to the app's NaviVoicePlayer. Each
 * message is copied into a NavEventData and played, normally or urgently, with the navigation
 * callback wrapped in a NavVoiceCallbackAdapter.
 */
package com.peltelin.driver.navvoice;

import com.didi.common.navigation.data.NavEventData;
import com.didi.nav.sdk.common.tts.TtsCallback;
import com.didi.nav.sdk.common.model.TtsMessage;
import com.didi.nav.sdk.common.provider.NavTtsProvider;
import com.didi.sdk.business.api.Tracker;
import com.didi.sdk.business.api.TtsApi;
import com.didichuxing.foundation.factory.annotation.ProviderName;
import com.peltelin.driver.gsui.orderflow.common.component.map.voice.NaviVoicePlayer;

@ProviderName(value = NavTtsProvider.class)
public class NavVoiceBridge implements NavTtsProvider {

    @Override
    public void play(TtsMessage message, TtsCallback callback) {
        // A null message is logged and dropped, and the callback is never invoked.
        if (message == null) {
            Tracker.getInstance().log("navi ttsText is null");
            return;
        }
        NavEventData data = convertToNavData(message);
        NaviVoicePlayer.playNaviSound(data, createCallback(callback));
    }

    @Override
    public void playWithCallback(TtsMessage message, TtsCallback callback) {
        // Same flow as play, but through the urgent playback path.
        if (message == null) {
            Tracker.getInstance().log("assist voice is null");
            return;
        }
        NavEventData data = convertToNavData(message);
        NaviVoicePlayer.playNaviSoundUrgent(data, createCallback(callback));
    }

    private TtsApi.PlayListener createCallback(TtsCallback callback) {
        return new NavVoiceCallbackAdapter(this, callback);
    }

    /**
     * Copies event id, path, text and type; nothing else is carried over.
     */
    private static NavEventData convertToNavData(TtsMessage message) {
        NavEventData data = new NavEventData();
        data.eventId = message.getEventId();
        data.path = message.getPath();
        data.text = message.getText();
        data.type = message.getType();
        return data;
    }
}
