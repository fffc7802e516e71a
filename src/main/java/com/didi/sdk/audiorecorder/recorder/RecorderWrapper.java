/*
 * Public entry point that always builds an ACE-mode facade and forwards every call to it
 * unchanged. attach wires a pipeline: the recorder pushes PCM into this wrapper, the ACE proxy
 * passes its output PCM to the processor module, and the processor receives its config. Because
 * the mode is fixed, the ACE-only calls connect, clearBuffer and setPcmListener always take effect
 * here.
 */
package com.didi.sdk.audiorecorder.recorder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.sdk.audiorecorder.helper.recorder.RecorderApi;
import com.didi.sdk.audiorecorder.helper.recorder.RecorderCallbacks;
import com.didi.sdk.audiorecorder.helper.recorder.modules.ModuleConfig;
import com.didi.sdk.audiorecorder.helper.recorder.modules.PcmRecorder;
import com.didi.sdk.audiorecorder.helper.recorder.modules.RecorderModule;

public class RecorderWrapper implements RecorderFacade {

    private RecorderFacade delegate;

    public RecorderWrapper(@NonNull Context context) {
        int mode = MODE_ACE;
        delegate = new RecorderFactory().create(context, mode);
    }

    /**
     * recorder and processor must be non-null. Registering this wrapper as the recorder's listener
     * routes captured PCM through onPcmData into the detector, whose output then reaches the
     * processor.
     */
    public void attach(PcmRecorder recorder, RecorderModule processor, ModuleConfig config){
        recorder.addListener(this);
        setPcmListener(processor);
        processor.setConfig(config);
    }

    @Override
    public void updateParams(String paramUrl) {
        delegate.updateParams(paramUrl);
    }

    @Override
    public void connect(String paramUrl) {
        delegate.connect(paramUrl);
    }

    @Override
    public void clearBuffer() {
        delegate.clearBuffer();
    }

    @Override
    public void setTextListener(RecorderCallbacks.TextListener listener) {
        delegate.setTextListener(listener);
    }

    @Override
    public void setWordsSink(WordsSink sink) {
        delegate.setWordsSink(sink);
    }

    @Override
    public void setPcmListener(RecorderApi.PcmListener listener) {
        delegate.setPcmListener(listener);
    }

    @Override
    public void onPcmData(byte[] data, int size) {
        delegate.onPcmData(data, size);
    }

    @Override
    public void start() {
        delegate.start();
    }

    @Override
    public void stop() {
        delegate.stop();
    }

    @Override
    public boolean isDetecting() {
        return delegate.isDetecting();
    }
}
