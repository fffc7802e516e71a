/*
 * Declares the recording service contract: recorder control plus a PCM sink, with setters for the
 * words, text and processed-PCM callbacks and the mode constants that pick a detection backend.
 */
package com.didi.sdk.audiorecorder.recorder;

import com.didi.sdk.audiorecorder.helper.recorder.RecorderApi;
import com.didi.sdk.audiorecorder.helper.recorder.RecorderCallbacks;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 录音服务接口
 */
public interface RecorderFacade extends RecorderApi.RecordController, RecorderApi.PcmListener {

    /**
     * Selects DefaultDetectProxy in RecorderDelegate.create.
     */
    int MODE_DEFAULT = 0;

    /**
     * Selects AceDetectProxy, the only backend that acts on connect, clearBuffer and
     * setPcmListener.
     */
    int MODE_ACE = 1;

    /**
     * 敏感词回调接口
     */
    void setWordsSink(WordsSink sink);

    /**
     * 文字结果回调数据结构, 目前是String类型
     */
    void setTextListener(RecorderCallbacks.TextListener listener);


    void setPcmListener(RecorderApi.PcmListener listener);

    void updateParams(String params);
    void clearBuffer();
    void connect(String paramUrl);

    @Retention(RetentionPolicy.SOURCE)
    @interface SourceRetained {
    }
}
