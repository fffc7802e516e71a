package com.didi.nav.sdk.common.tts;

/**
 * 语音播报回调
 */
public interface TtsCallback {

    /**
     * 语音播报完成
     */
    void onComplete();

}
