/*
 * Receives spoken-guidance events from the navigation engine and passes them on. Each non-null
 * TtsInfo is first handed to the uploader listener. It is counted in analytics when it has an
 * event id and voice is open. It is then converted to a TtsMessage for navTtsCallback, but only
 * while isNavVoiceOpen is true.
 */
package com.didi.nav.sdk.common.callback;

import android.text.TextUtils;

import com.didi.nav.sdk.common.model.TtsMessage;
import com.didi.nav.sdk.common.telemetry.NavAnalytics;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.navi.outer.navigation.TtsInfo;
import com.didi.navi.outer.navigation.TtsListener;

class TtsCallback implements TtsListener {
    final DiDiNavigation navigation;

    TtsCallback(final DiDiNavigation navigation) {
        this.navigation = navigation;
    }


    @Override
    public void initTts() {
        NavLogger.info("DiDiNavigation ", " initTts");
    }

    @Override
    public void textToSpeech(TtsInfo ttsInfo) {
        // A null ttsInfo is ignored entirely, without a log line.
        if (ttsInfo != null) {
            if (navigation.amapUploaderListener != null) {
                navigation.amapUploaderListener.onTextToSpeech(ttsInfo);
            }
            if (!TextUtils.isEmpty(ttsInfo.eventId)) {
                if (navigation.isNavVoiceOpen) {
                    NavAnalytics.reportNaviVoiceReceived(ttsInfo.eventId);
                }
            }

            NavLogger.info("DiDiNavigation ", "textToSpeech  ttsInfo.text:" + ttsInfo.text + "ttsInfo.type:" + ttsInfo.type + "isNavVoiceOpen:" + navigation.isNavVoiceOpen);
            if (navigation.isNavVoiceOpen && navigation.navTtsCallback != null) {
                // All five fields, including voiceType, are copied into the message, unlike the
                // text-only messages built for off-route prompts.
                navigation.navTtsCallback.onSelected(new TtsMessage(ttsInfo.type, ttsInfo.text, ttsInfo.path, ttsInfo.eventId, ttsInfo.voiceType));
            }
        }
    }
}
