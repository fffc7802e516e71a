/*
 * Turns TtsApi playback events into the navigation callback. Completion, stop and error all report
 * onComplete and drop the error code, start reports nothing, and a null navigation callback is
 * tolerated.
 */
package com.peltelin.driver.navvoice;

import com.didi.nav.sdk.common.tts.TtsCallback;
import com.didi.sdk.business.api.TtsApi;

class NavVoiceCallbackAdapter implements TtsApi.PlayListener {

    final NavVoiceBridge owner;
    final TtsCallback navListener;

    NavVoiceCallbackAdapter(NavVoiceBridge owner, TtsCallback navListener) {
        this.owner = owner;
        this.navListener = navListener;
    }

    @Override
    public void onStart(int i) {
    }

    @Override
    public void onComplete(int errorCode) {
        if (navListener != null) {
            navListener.onComplete();
        }
    }

    @Override
    public void onStop(int errorCode) {
        if (navListener != null) {
            navListener.onComplete();
        }
    }

    @Override
    public void onError(int errorCode) {
        if (navListener != null) {
            navListener.onComplete();
        }
    }
}
