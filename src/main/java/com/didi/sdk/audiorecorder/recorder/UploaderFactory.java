/*
 * Creates the WordsSink used for detected words, which is a SensitiveWordsUploader bound to the
 * given record context.
 */
package com.didi.sdk.audiorecorder.recorder;

import androidx.annotation.NonNull;

import com.didi.sdk.audiorecorder.RecordContext;

/**
 * 构建敏感词上传器
 */
class UploaderFactory {

    public WordsSink create(@NonNull RecordContext recordContext) {
        return new SensitiveWordsUploader(recordContext);
    }
}
