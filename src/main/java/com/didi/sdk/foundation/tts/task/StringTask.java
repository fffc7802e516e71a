package com.didi.sdk.foundation.tts.task;

import android.content.Context;

import com.didi.sdk.foundation.tts.PlayStateListener;
import com.didi.sdk.foundation.tts.engine.TtsPlayer;
import com.didi.sdk.foundation.tts.queue.Priority;

/**
 * Speaks text through the speech engine.
 */
public class StringTask extends CommonPlayTask {
    public StringTask(Context context, Priority priority, PlayData data, PlayStateListener listener,
                      String eventId, String businessType, String extInfo) {
        super(context, priority, data, listener, eventId, businessType, extInfo);
    }

    @Override
    protected void play() {
        // The task id goes to the engine, so stop() can cancel the same request.
        boolean accepted = TtsPlayer.INSTANCE.play((String) data.value, getTaskId(), new TtsPlayer.Listener() {
            @Override
            public void onNewSegmentComplete(int id) {
                notifyFinish();
            }

            @Override
            public void onSegmentError(int id) {
                notifyError();
            }

            @Override
            public void onTTSPlayerError(int id) {
                // Segment errors and player errors both fail the task.
                notifyError();
            }
        });
        // A request the player does not accept fails at once instead of waiting for a callback.
        if (!accepted) {
            notifyError();
        }
    }

    @Override
    protected void stop() {
        // Cancels by id and reports nothing itself.
        TtsPlayer.INSTANCE.cancel(getTaskId());
    }
}
