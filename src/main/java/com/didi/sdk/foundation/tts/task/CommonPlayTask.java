package com.didi.sdk.foundation.tts.task;

import android.content.Context;

import com.didi.sdk.foundation.tts.PlayStateListener;
import com.didi.sdk.foundation.tts.queue.Priority;
import com.didi.sdk.foundation.tts.queue.TaskQueue;

import java.io.File;
import java.util.List;

/**
 * One play request in the queue: what to play, how urgent it is, who hears how it goes, and the
 * event it is tracked under. Its id is its hash code.
 */
public abstract class CommonPlayTask {

    /** What a task plays: text, a raw resource id, audio bytes, a file, or a list of these. */
    public static class PlayData {
        public final Object value;

        /**
         * Boxed to an Integer, which IntTask unboxes.
         */
        public PlayData(int rawResId) {
            this.value = rawResId;
        }

        public PlayData(String text) {
            this.value = text;
        }

        public PlayData(byte[] audio) {
            this.value = audio;
        }

        public PlayData(File file) {
            this.value = file;
        }

        /**
         * A list inside a list is not played, because ListTask fails on a list item.
         */
        public PlayData(List<PlayData> items) {
            this.value = items;
        }
    }

    protected final Context context;
    protected final Priority priority;
    protected final PlayData data;
    protected final PlayStateListener listener;
    protected final String eventId;
    protected final String businessType;
    protected final String extInfo;
    /**
     * Only the first of cancel, notifyFinish and notifyError takes effect. volatile lets player
     * threads see the flag.
     */
    private volatile boolean done;

    protected CommonPlayTask(Context context, Priority priority, PlayData data, PlayStateListener listener,
                             String eventId, String businessType, String extInfo) {
        this.context = context;
        this.priority = priority;
        this.data = data;
        this.listener = listener;
        this.eventId = eventId;
        this.businessType = businessType;
        this.extInfo = extInfo;
    }

    public int getTaskId() {
        // The id is not stored: it is hashCode, which none of these task classes override.
        return hashCode();
    }

    public Priority getPriority() {
        return priority;
    }

    public String getEventId() {
        return eventId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getExtInfo() {
        return extInfo;
    }

    /** Starts playing; the task tells the queue when it stops. */
    public final void start() {
        if (listener != null) {
            // onStart comes before play(), so it precedes any end report, even one made during
            // play().
            listener.onStart(getTaskId());
        }
        play();
    }

    /** Plays the data; calls {@link #notifyFinish()} or {@link #notifyError()} when it stops. */
    protected abstract void play();

    /** Stops playing at once. */
    protected abstract void stop();

    /** Stops the task and tells its listener it was cancelled. */
    public final void cancel() {
        // cancel() does not tell the queue. TaskQueue.cancel clears current itself before calling
        // this.
        if (done) {
            return;
        }
        done = true;
        // Stopped before the listener is told, so nothing still plays when it hears.
        stop();
        if (listener != null) {
            listener.onCancel(getTaskId());
            listener.onResult(false);
        }
    }

    public final void notifyFinish() {
        if (done) {
            return;
        }
        done = true;
        if (listener != null) {
            // The listener hears before the queue, so the next task starts only after onFinish and
            // onResult return.
            listener.onFinish(getTaskId());
            listener.onResult(true);
        }
        TaskQueue.getInstance().onTaskDone(this);
    }

    public final void notifyError() {
        if (done) {
            return;
        }
        done = true;
        if (listener != null) {
            listener.onError(getTaskId());
            listener.onResult(false);
        }
        TaskQueue.getInstance().onTaskDone(this);
    }
}
