package com.didi.sdk.foundation.tts.task;

import android.content.Context;

import com.didi.sdk.foundation.tts.PlayStateListener;
import com.didi.sdk.foundation.tts.queue.Priority;

import java.io.File;
import java.util.List;

/**
 * Plays a list of texts, sounds and audio one after another as one task; a failing part fails the
 * task.
 */
public class ListTask extends CommonPlayTask {
    /**
     * Index of the next part. It advances before that part plays, so each part plays at most once.
     */
    private int index;
    private CommonPlayTask part;
    private volatile boolean stopped;

    public ListTask(Context context, Priority priority, PlayData data, PlayStateListener listener,
                    String eventId, String businessType, String extInfo) {
        super(context, priority, data, listener, eventId, businessType, extInfo);
    }

    @SuppressWarnings("unchecked")
    private List<PlayData> parts() {
        // data.value must be a List of PlayData. Another type fails with ClassCastException when
        // the task plays.
        return (List<PlayData>) data.value;
    }

    @Override
    protected void play() {
        // All parts done finishes the task; an empty list finishes at once.
        if (index >= parts().size()) {
            notifyFinish();
            return;
        }
        PlayData item = parts().get(index++);
        PlayStateListener partListener = new PlayStateListener() {
            @Override
            public void onStart(int taskId) {
            }

            @Override
            public void onFinish(int taskId) {
                // Once stopped, a part's finish neither starts the next part nor finishes the
                // list.
                if (!stopped) {
                    play();
                }
            }

            @Override
            public void onError(int taskId) {
                // Any part's error fails the whole list, and the remaining parts never play.
                notifyError();
            }

            @Override
            public void onCancel(int taskId) {
            }

            @Override
            public void onResult(boolean success) {
            }
        };
        // A part whose value matches none of the handled types fails the list.
        part = createPart(item, partListener);
        if (part == null) {
            notifyError();
            return;
        }
        part.play();
    }

    /** A part plays outside the queue: its end goes to this list only. */
    private CommonPlayTask createPart(PlayData item, PlayStateListener partListener) {
        // The value's type picks the task: String, Integer, byte[] or File. Anything else, a
        // nested list included, gives null.
        if (item.value instanceof String) {
            return new StringTask(context, priority, item, partListener, null, null, null);
        } else if (item.value instanceof Integer) {
            return new IntTask(context, priority, item, partListener, null, null, null);
        } else if (item.value instanceof byte[]) {
            return new ByteArrayTask(context, priority, item, partListener, null, null, null);
        } else if (item.value instanceof File) {
            return new FileTask(context, priority, item, partListener, null, null, null);
        }
        return null;
    }

    @Override
    protected void stop() {
        // Set before the current part is stopped, so a finish callback from that part cannot start
        // the next one.
        stopped = true;
        if (part != null) {
            part.stop();
        }
    }
}
