package com.didi.sdk.audiorecorder.helper.recorder.modules;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.didi.sdk.audiorecorder.helper.recorder.RecorderApi;
import com.didi.sdk.audiorecorder.utils.LogUtil;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Records 16-bit mono PCM at 8 kHz from the microphone on its own thread, in 20 ms frames.
 */
public class DefaultPcmRecorder implements PcmRecorder {
    public static final int SAMPLE_RATE = 8000;
    /**
     * 8000 / 50 = 160 samples per 20 ms, at 2 bytes each, gives 320 bytes.
     */
    private static final int FRAME_SIZE = SAMPLE_RATE / 50 * 2;

    private final Set<RecorderApi.PcmListener> listeners = new CopyOnWriteArraySet<>();
    private volatile AudioRecord audioRecord;
    private Thread reader;

    @Override
    public void addListener(RecorderApi.PcmListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(RecorderApi.PcmListener listener) {
        listeners.remove(listener);
    }

    @Override
    public synchronized boolean start() {
        if (audioRecord != null) {
            return true;
        }
        try {
            int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            // The buffer holds at least 4 frames (1280 bytes), or the platform minimum if larger.
            AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, FRAME_SIZE * 4));
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                // An uninitialized AudioRecord is released here, so the microphone isn't held
                // after a failed start.
                record.release();
                return false;
            }
            record.startRecording();
            audioRecord = record;
        } catch (RuntimeException e) {
            LogUtil.logError("DefaultPcmRecorder -> start failed. ", e);
            return false;
        }
        final AudioRecord record = audioRecord;
        reader = new Thread(() -> {
            byte[] frame = new byte[FRAME_SIZE];
            // Ends when stop clears the field or a later start replaces it, because identity is
            // compared. A read error (count ≤ 0) also ends it.
            while (audioRecord == record) {
                int count = record.read(frame, 0, frame.length);
                if (count <= 0) {
                    break;
                }
                for (RecorderApi.PcmListener listener : listeners) {
                    // The same frame array is passed on every loop.
                    listener.onPcmData(frame, count);
                }
            }
        }, "DefaultPcmRecorder");
        reader.start();
        return true;
    }

    @Override
    public synchronized void stop() {
        AudioRecord record = audioRecord;
        // Cleared first, so the reader loop exits at its next check.
        audioRecord = null;
        if (record != null) {
            try {
                record.stop();
            } catch (IllegalStateException ignored) {
                // already stopped
            }
            record.release();
        }
        reader = null;
    }
}
