/*
 * Extends the default proxy with a second audio source pulled from a TTS client. PCM received by
 * AceFeedListener is appended to a PcmBuffer. Each microphone frame fed while detecting goes to
 * the engine together with one buffered frame, or silence. The engine's returned bytes go to the
 * PCM listener; the raw microphone data goes there instead when not detecting or when the engine
 * throws. The TTS client connects when detection starts and disconnects when it stops, so a client
 * created after detection has started connects only at the next start.
 */
package com.didi.sdk.audiorecorder.recorder.detect;

import android.content.Context;

import com.didi.sdk.audiorecorder.helper.recorder.RecorderApi;
import com.didi.sdk.audiorecorder.service.multiprocess.client.ServiceHolder;
import com.didi.sdk.audiorecorder.service.multiprocess.client.TtsClient;
import com.didi.sdk.audiorecorder.utils.BufferPool;
import com.didi.sdk.audiorecorder.utils.LogUtil;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class AceDetectProxy extends DefaultDetectProxy {

    private static final String ACE_LOG_TAG = "ACEDetectProxy -> ";

    /**
     * Written by AceFeedListener from the TTS side and read by feedPcm; the PcmBuffer methods are
     * synchronized for this.
     */
    final PcmBuffer buffer = new PcmBuffer();

    private TtsClient ttsClient;

    private RecorderApi.PcmListener pcmListener;

    public AceDetectProxy(Context context) {
        super(context);
    }

    @Override
    public void feedPcm(byte[] data, int size) {
        // While detecting, the engine output replaces the raw data for the listener, and the
        // return skips the fallback below. A null or empty engine result forwards nothing. If the
        // engine throws, execution falls through and the raw frame is forwarded, so the listener
        // still gets audio.
        if (state == DetectStates.STATE_DETECTING) {
            try {
                byte[] srBytes = detector.feedPcm(data/* 8k pcm */, buffer.readFrame(), 2);
                if (srBytes != null && srBytes.length > 0 && pcmListener != null) {
                    pcmListener.onPcmData(srBytes, srBytes.length);
                }
                return;
            } catch (Exception e) {
                LogUtil.logError(ACE_LOG_TAG + "onPcm8kFeed -> sendData failed.", e);
            }
        }

        if (pcmListener != null) {
            pcmListener.onPcmData(data, size);
        }
    }

    public void connectToTtsServer(String paramUrl) {

        LogUtil.log(ACE_LOG_TAG, "connectToTtsServer: " + paramUrl);

        // The first call creates the client and routes its PCM into this proxy; later calls only
        // change the server URL.
        if (ttsClient == null) {
            ttsClient = new TtsClient(paramUrl, 6400);
            ttsClient.setPcmReceiver(new AceFeedListener(this));
        } else {
            ttsClient.setServerUrl(paramUrl);
        }
    }

    public void setPcmListener(RecorderApi.PcmListener pcmListener) {
        this.pcmListener = pcmListener;
    }

    @Override
    protected void onDetectStart() {
        super.onDetectStart();

        if (ttsClient != null) {
            LogUtil.log(ACE_LOG_TAG, "onDetectStart, start to connect to tts server.");
            ttsClient.connect();
        }
    }

    @Override
    protected void onDetectStop() {
        super.onDetectStop();

        if (ttsClient != null) {
            LogUtil.log(ACE_LOG_TAG, "onDetectStop, start to disconnect from tts server.");
            ttsClient.disconnect();
        }
    }

    /**
     * Drops all buffered TTS audio, so following frames use silence until new PCM arrives.
     */
    public void clearBuffer() {
        buffer.reset();
    }

    /**
     * 录音服务监听注册
     */
    public void register(ServiceHolder.ServiceListener serviceListener) {
        ServiceHolder.getInstance().registerServiceListener(serviceListener);
    }

    /**
     * FIFO of received chunks read in FRAME_SIZE slices. readBlock and readOffset mark the read
     * position, and bufferedBytes counts unread bytes. Chunks that have been read stay in the list
     * until reset.
     */
    static class PcmBuffer {
        private List<byte[]> chunks = Collections.synchronizedList(new LinkedList<byte[]>());

        private int readBlock;
        private int readOffset;

        private int bufferedBytes;

        private PcmBuffer() {
        }

        /**
         * Stores the array reference without copying, so the sender must not reuse it.
         */
        final synchronized void append(byte[] data, int size) {
            chunks.add(data);
            bufferedBytes += size;
        }

        /**
         * 读取一帧数据，没有缓存数据时返回静音帧
         *
         * @return
         */
        synchronized byte[] readFrame() {
            // No unread bytes, or no pooled array, yields the shared all-zero frame.
            if (bufferedBytes <= 0) {
                return SILENT_FRAME;
            }

            byte[] frame = BufferPool.obtain(FRAME_SIZE);
            if (frame == null) {
                return SILENT_FRAME;
            }

            int position = 0;

            // Fills one frame from consecutive chunks. For example, with chunks of 400 and 500
            // bytes, the first read copies 400 bytes, then 240 from the second chunk, leaving
            // readBlock 1, readOffset 240 and bufferedBytes 260. The next read copies the
            // remaining 260 bytes and stops, so positions 260 to 639 are not written by that call.
            while (bufferedBytes > 0 && position < FRAME_SIZE) {
                byte[] chunk = chunks.get(readBlock);

                int remaining = chunk.length - readOffset;
                int count = Math.min(remaining, FRAME_SIZE - position);
                System.arraycopy(chunk, readOffset, frame, position, count);

                position += count;
                bufferedBytes -= count;

                if (count == remaining) {
                    readBlock++;
                    readOffset = 0;
                } else {
                    readOffset += count;
                }
            }
            return frame;
        }

        /**
         * The read position is reset together with the list because readBlock indexes into it.
         */
        private synchronized void reset() {
            LogUtil.log(ACE_LOG_TAG, "clear");
            if (chunks != null) {
                chunks.clear();
            }

            readBlock = 0;
            readOffset = 0;
            bufferedBytes = 0;
        }
    }

}
