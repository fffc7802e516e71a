package com.didi.sdk.foundation.tts.task;

import android.content.Context;

import com.didi.sdk.foundation.tts.PlayStateListener;
import com.didi.sdk.foundation.tts.queue.Priority;

/**
 * Plays a raw sound resource.
 */
public class IntTask extends AudioTask {
    public IntTask(Context context, Priority priority, PlayData data, PlayStateListener listener,
                   String eventId, String businessType, String extInfo) {
        super(context, priority, data, listener, eventId, businessType, extInfo);
    }

    @Override
    protected void play() {
        // data.value must be an Integer raw resource id, unboxed here.
        player.playRaw(context, (Integer) data.value);
    }
}
