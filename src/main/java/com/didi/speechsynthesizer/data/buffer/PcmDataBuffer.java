/*
 * FIFO buffer of PCM chunks between a writer and a blocking reader. It numbers each chunk and
 * counts how many have been taken, so that completion can be detected.
 */
package com.didi.speechsynthesizer.data.buffer;

import com.didi.speechsynthesizer.data.AudioChunk;
import com.didi.speechsynthesizer.data.SpeechSource;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

import java.util.concurrent.LinkedBlockingQueue;

/**
 *  内部语音数据缓存
 */
public class PcmDataBuffer implements SpeechSource {

    protected LinkedBlockingQueue<AudioChunk> queue = new LinkedBlockingQueue<>();

    protected int consumedCount;
    /**
     * Next sequence number to assign. It is also the count of chunks written since the last reset.
     */
    private int writeSeq;
    private int segmentFlag;
    protected boolean ended;

    public void enqueue(AudioChunk data) {
        synchronized (queue) {
            queue.add(data);
        }
    }

    @Override
    public synchronized void writeData(byte[] bytes) {
        AudioChunk data = new AudioChunk();
        data.data = bytes;
        data.seq = writeSeq;
        data.segment = segmentFlag;
        enqueue(data);
        writeSeq++;
    }


    @Override
    public boolean isFinished() {
        // All three must hold: the end was marked, takes have caught up with writes, and nothing
        // is queued. For example, 3 writes, ended set and 3 takes gives true.
        return ended && consumedCount >= writeSeq && queue.isEmpty();
    }

    @Override
    public AudioChunk take() {
        AudioChunk data = null;
        try {
            // Blocks until a chunk exists. If interrupted, it returns null and the take is not
            // counted.
            data = queue.take();
            consumedCount++;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return data;
    }


    public void reset() {
        writeSeq = 0;
        segmentFlag = 0;
        consumedCount = 0;
        ended = false;
    }

    @Override
    public void setEnded(boolean ended) {
        this.ended = ended;
    }

    @Override
    public void clearCache() {
        if (queue != null) {
            queue.clear();
        }
        // Resetting also clears ended, so a cleared buffer stays unfinished until setEnded(true)
        // is called again.
        reset();
        SpeechLogger.logD("clearCache data  buffer size =  " + queue.size());
    }
}
