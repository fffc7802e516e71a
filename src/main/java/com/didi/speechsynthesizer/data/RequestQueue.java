package com.didi.speechsynthesizer.data;

import android.os.Handler;

import java.util.Set;
import java.util.TreeMap;

/**
 * The pieces of audio the TTS service returns for one text, kept in request order. Each piece
 * that is not the last asks the dispatcher (message 1 on its handler) for the next one.
 */
public class RequestQueue implements AudioSource {

    /**
     * Sent after every piece except the last and any with index 0.
     */
    private static final int MSG_NEXT_REQUEST = 1;

    private final TreeMap<Integer, AudioChunk> chunks = new TreeMap<>();
    private Handler handler;
    private String sn;
    private int received;
    /**
     * Indices start at 1, and pieces play strictly in index order.
     */
    private int nextToPlay = 1;
    /**
     * Stays -1 until the piece with a negative index arrives, then holds its absolute index.
     */
    private int lastIndex = -1;

    public synchronized void reset() {
        chunks.clear();
        sn = null;
        received = 0;
        nextToPlay = 1;
        lastIndex = -1;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /** The lowest index not yet received and not being requested. */
    public synchronized Integer nextIndex(Set<Integer> pending) {
        // received is the highest index seen, not a count. So gaps below it are never offered
        // again. With received 3, pending {4} and nothing stored past 3, the result is 5.
        int index = received + 1;
        while (pending.contains(index) || chunks.containsKey(index)) {
            index++;
        }
        return index;
    }

    public void addResponse(AudioChunk chunk) {
        // The last piece arrives with a negative index. It is stored under its position: -4 goes
        // under key 4.
        int index = Math.abs(chunk.index);
        synchronized (this) {
            // A piece with no audio gets an empty array, so players never read null data.
            chunk.data = chunk.audio != null ? chunk.audio : new byte[0];
            chunk.seq = chunk.index;
            chunks.put(index, chunk);
            received = Math.max(received, index);
            // An index of 0 neither asks for more nor ends the queue, and it is never played,
            // since play starts at 1.
            if (chunk.index < 0) {
                lastIndex = index;
            }
        }
        // The message is sent outside the lock, so the handler's thread never waits on this queue.
        if (chunk.index > 0 && handler != null) {
            handler.sendEmptyMessage(MSG_NEXT_REQUEST);
        }
    }

    @Override
    public synchronized boolean hasData() {
        return chunks.containsKey(nextToPlay);
    }

    @Override
    public synchronized boolean isFinished() {
        // Finished only once the last piece has been taken. If the last piece is -4, this turns
        // true when nextToPlay reaches 5.
        return lastIndex > 0 && nextToPlay > lastIndex;
    }

    @Override
    public AudioChunk nextChunk() {
        return take();
    }

    @Override
    public synchronized AudioChunk take() {
        // Only the piece at nextToPlay is taken. While it is missing this returns null, even if
        // later pieces are waiting.
        AudioChunk chunk = chunks.remove(nextToPlay);
        if (chunk != null) {
            nextToPlay++;
        }
        return chunk;
    }
}
