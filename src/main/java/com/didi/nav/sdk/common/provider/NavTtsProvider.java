/*
 * Contract for the speech backend: ProviderManager keeps the last implementation ServiceLoader
 * returns, and TtsPlayer calls play with a null callback.
 */
package com.didi.nav.sdk.common.provider;

import com.didi.nav.sdk.common.model.TtsMessage;
import com.didi.nav.sdk.common.tts.TtsCallback;
import com.didichuxing.foundation.factory.annotation.ServiceContract;

@ServiceContract
public interface NavTtsProvider {

    void play(TtsMessage ttsMessage, TtsCallback callback);

    void playWithCallback(TtsMessage ttsMessage, TtsCallback callback);

}
