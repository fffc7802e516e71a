/*
 * Picks a detection backend for a mode and forwards every facade call to it. create maps MODE_ACE
 * to AceDetectProxy and MODE_DEFAULT to DefaultDetectProxy. Any other mode leaves the delegate
 * null; every forwarding method then does nothing, and isDetecting returns false. The ACE-only
 * calls connect, clearBuffer and setPcmListener reach the delegate only when it is an
 * AceDetectProxy, so in default mode they are silently ignored.
 */
package com.didi.sdk.audiorecorder.recorder;

import android.content.Context;

import com.didi.sdk.audiorecorder.helper.recorder.RecorderApi;
import com.didi.sdk.audiorecorder.helper.recorder.RecorderCallbacks;
import com.didi.sdk.audiorecorder.recorder.detect.AceDetectProxy;
import com.didi.sdk.audiorecorder.recorder.detect.DefaultDetectProxy;
import com.didi.sdk.audiorecorder.recorder.detect.DetectProxy;

/**
 * 目前支持2种方式进行录音数据检测
 */
class RecorderDelegate implements RecorderFacade {

    // recorder delegate
    private DetectProxy delegate;

    private RecorderDelegate(DetectProxy delegate) {
        this.delegate = delegate;
    }

    /**
     * For example, mode 1 builds an AceDetectProxy, mode 0 a DefaultDetectProxy, and mode 7 a
     * delegate holding null.
     */
    public static RecorderDelegate create(Context context, @SourceRetained int mode) {

        DetectProxy detectProxy = null;

        switch (mode) {
            case MODE_ACE:
                detectProxy = new AceDetectProxy(context);
                break;
            case MODE_DEFAULT:
                detectProxy = new DefaultDetectProxy(context);
                break;
            default:
                break;
        }

        return new RecorderDelegate(detectProxy);
    }

    @Override
    public void start() {
        if (delegate != null) {
            delegate.start();
        }
    }

    @Override
    public void stop() {
        if (delegate != null) {
            delegate.stop();
        }
    }

    @Override
    public boolean isDetecting() {
        return delegate != null && delegate.isDetecting();
    }

    /**
     * PCM from the recorder goes to the proxy's feedPcm, and the proxy's detection state decides
     * whether the engine sees it.
     */
    @Override
    public void onPcmData(byte[] data, int size) {
        if(delegate != null){
            delegate.feedPcm(data, size);
        }
    }

    @Override
    public void updateParams(String paramUrl) {
        if (delegate != null) {
            delegate.updateParams(paramUrl);
        }
    }

    @Override
    public void connect(String paramUrl) {
        // A default-mode proxy has no TTS client, so the connect URL is dropped there.
        if (delegate != null && delegate instanceof AceDetectProxy) {
            AceDetectProxy aceDetectProxy = (AceDetectProxy) RecorderDelegate.this.delegate;
            aceDetectProxy.connectToTtsServer(paramUrl);
        }
    }

    @Override
    public void clearBuffer() {
        // ACE检测专用接口
        if (delegate != null && delegate instanceof AceDetectProxy) {
            ((AceDetectProxy) delegate).clearBuffer();
        }
    }

    @Override
    public void setWordsSink(WordsSink sink) {
        if (delegate != null) {
            delegate.setWordsSink(sink);
        }
    }

    @Override
    public void setPcmListener(RecorderApi.PcmListener listener) {
        if (delegate != null && delegate instanceof AceDetectProxy) {
            AceDetectProxy aceDetectProxy = (AceDetectProxy) delegate;
            aceDetectProxy.setPcmListener(listener);
        }
    }

    /**
     * Text results reach the listener directly from the engine callback inside the proxy.
     */
    @Override
    public void setTextListener(RecorderCallbacks.TextListener listener) {
        if (delegate != null) {
            delegate.setTextListener(listener);
        }
    }

}
