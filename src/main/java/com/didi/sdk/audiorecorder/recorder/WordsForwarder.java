/*
 * Text listener that passes each recognized text to a sensitive-words uploader built from the
 * record context at construction. Each onText call is one upload attempt, which the uploader may
 * still drop after its own checks.
 */
package com.didi.sdk.audiorecorder.recorder;

import androidx.annotation.NonNull;

import com.didi.sdk.audiorecorder.RecordContext;
import com.didi.sdk.audiorecorder.helper.recorder.RecorderCallbacks;

public class WordsForwarder implements RecorderCallbacks.TextListener {

    WordsSink uploader;

    public WordsForwarder(@NonNull RecordContext recordContext) {
        uploader = new UploaderFactory().create(recordContext);
    }

    @Override
    public void onText(String text) {
        uploader.accept(text);
    }
}
