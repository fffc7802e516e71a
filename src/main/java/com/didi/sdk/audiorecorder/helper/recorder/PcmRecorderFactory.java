/*
 * The record context is not consulted, and every call returns a new DefaultPcmRecorder.
 */
package com.didi.sdk.audiorecorder.helper.recorder;

import com.didi.sdk.audiorecorder.RecordContext;
import com.didi.sdk.audiorecorder.helper.recorder.modules.DefaultPcmRecorder;
import com.didi.sdk.audiorecorder.helper.recorder.modules.PcmRecorder;

class PcmRecorderFactory {
    PcmRecorder createRecorder(RecordContext recordContext) {
        return new DefaultPcmRecorder();
    }
}
