/*
 * Wraps a NativeSynthesizer and exposes its output as a pull-based speech source. Audio from the
 * native engine arrives through onAudioData, is shown to the listener, and is appended to a
 * PcmDataBuffer. The SpeechSource methods delegate to that buffer. When the native engine reports
 * ready, ReadyCallback marks the buffer ended, so a reader draining it sees isFinished become
 * true.
 */
package com.didi.speechsynthesizer.data.buffer;

import android.content.Context;

import com.didi.speechsynthesizer.config.PlayerConfig;
import com.didi.speechsynthesizer.data.AudioChunk;
import com.didi.speechsynthesizer.data.EmbeddedSynthesizerEngine;
import com.didi.speechsynthesizer.data.NativeSynthesizer;
import com.didi.speechsynthesizer.data.SpeechSource;
import com.didi.speechsynthesizer.data.SynthesisListener;
import com.didi.speechsynthesizer.data.SynthesizerEngine;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

public class DataSynthesizerEngine implements EmbeddedSynthesizerEngine.AudioDataCallback, SynthesizerEngine, SpeechSource {
    private SynthesisListener listener;
    private NativeSynthesizer engine;
    /**
     * Package-visible so that ReadyCallback can mark it ended. Every SpeechSource call on this
     * engine is forwarded here.
     */
    SpeechSource cache;
    private boolean forceFlag;

    public DataSynthesizerEngine(Context context, PlayerConfig config) {
        cache = new PcmDataBuffer();
        this.engine = new NativeSynthesizer(context, config, this);
        engine.setReadyListener(new com.didi.speechsynthesizer.data.buffer.ReadyCallback(this));
    }


    @Override
    public void writeData(byte[] bytes) {
        cache.writeData(bytes);
    }

    @Override
    public boolean isFinished() {
        return cache.isFinished();
    }

    @Override
    public AudioChunk take() {
        return cache.take();
    }

    @Override
    public void setEnded(boolean ended) {
        cache.setEnded(ended);
    }

    @Override
    public void clearCache() {
        cache.clearCache();
    }

    @Override
    public void speak(String text, String utteranceKey) {
        // Clearing first drops the previous utterance's chunks and restarts sequence numbering at
        // 0 before new audio is written.
        cache.clearCache();
        engine.stop();
        engine.speak(text, utteranceKey);
    }

    @Override
    public void cancel() {
        // Stopping before clearing means the clear also discards any chunks written up to the
        // stop.
        engine.stop();
        cache.clearCache();
        SpeechLogger.logD("  ----------cancel---------  ");
    }

    @Override
    public void setForceFlag(boolean forceFlag) {
        this.forceFlag = forceFlag;
    }

    @Override
    public void setListener(SynthesisListener listener) {
        this.listener = listener;
        engine.setListener(listener);
    }

    @Override
    public int setVoice(String voiceLanguage) {
        return engine.setVoice(voiceLanguage);
    }

    @Override
    public int prepare(boolean setVoice) {
        return engine.prepare(setVoice);
    }

    @Override
    public void release() {
        SpeechLogger.logD("  ----------releaseSynthesizer---------  ");
        cancel();
        engine.release();
    }

    @Override
    public int onAudioData(byte[] bytes) {
        if (listener != null) {
            // The listener sees each chunk before it is buffered, with null as the first argument
            // and false as the last.
            listener.onData(null, bytes, false);
        }
        cache.writeData(bytes);
        return 0;
    }

    @Override
    public SpeechSource getSource() {
        return this;
    }

}
