/*
 * Process-wide holder for track data keyed by int. Key 4097 keeps only the latest value stored,
 * while key 4098 is a FIFO queue capped at 3600 entries that drops its oldest item when full.
 * Every method is synchronized on the single instance, so storing and draining can run on
 * different threads. Stores under any other key are ignored.
 */
package com.peltelin.driver.ntrack;

import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class TrackBuffer {

    private SparseArray<Object> singleValues = new SparseArray<>();
    private SparseArray<Queue<Object>> queues = new SparseArray<Queue<Object>>();
    private final static int maxSize = 3600;

    private static class SingletonHolder {
        static TrackBuffer instance = new TrackBuffer();
    }
    private TrackBuffer() {
        queues.put(4098, new ArrayDeque<Object>());
    }

    static TrackBuffer instance() {
        return SingletonHolder.instance;
    }

    synchronized void store(int key, Object value) {
        switch (key) {
            case 4097:
                singleValues.put(key, value);
                break;
            case 4098:
                Queue<Object> queue = queues.get(key);
                if (queue.size() >= maxSize) {
                    queue.poll();
                }
                queue.offer(value);
                break;
        }
    }

    synchronized Object get(int key) {
        return singleValues.get(key);
    }

    /**
     * Only key 4098 has a queue, so any other key here or in drain finds none.
     */
    synchronized int queueSize(int key) {
        Queue<Object> queue = queues.get(key);
        return queue.size();
    }

    /**
     * Removes up to count items from the head; with 10 queued and a count of 4, four are returned
     * and six remain.
     */
    synchronized <T> List<T> drain(int key, Class<T> clazz, int count) {
        List<T> results = new ArrayList<T>();
        Queue<Object> queue = queues.get(key);
        int drained = 0;
        while (!queue.isEmpty() && drained < count) {
            try {
                results.add((T) queue.poll());
            }catch (Exception e) {
                //ignore
            }

            drained++;
        }
        return results;
    }

}
