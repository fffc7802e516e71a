/*
 * Contract for a detection backend: recorder control, feeding PCM, updating engine params, and
 * setting the words sink and text listener. SILENT_FRAME is a shared all-zero frame used when a
 * second audio source has no data.
 */
package com.didi.sdk.audiorecorder.recorder.detect;

import com.didi.sdk.audiorecorder.helper.recorder.RecorderApi;
import com.didi.sdk.audiorecorder.helper.recorder.RecorderCallbacks;
import com.didi.sdk.audiorecorder.recorder.WordsSink;

/**
 * 检测代理，每次喂入检测引擎的 pcm 数据帧为 640 字节
 */
public interface DetectProxy extends RecorderApi.RecordController {

    int FRAME_SIZE = 640;

    /**
     * One array shared by every proxy, so no caller may write into it.
     */
    byte[] SILENT_FRAME = new byte[FRAME_SIZE];

    void setWordsSink(WordsSink sink);

    void setTextListener(RecorderCallbacks.TextListener test);

    void feedPcm(byte[] data, int size);

    void updateParams(String paramUrl);
}
