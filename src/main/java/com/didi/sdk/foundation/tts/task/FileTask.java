package com.didi.sdk.foundation.tts.task;

import android.content.Context;

import com.didi.sdk.foundation.tts.PlayStateListener;
import com.didi.sdk.foundation.tts.queue.Priority;

import java.io.File;

/**
 * Plays an audio file.
 */
public class FileTask extends AudioTask {
    public FileTask(Context context, Priority priority, PlayData data, PlayStateListener listener,
                    String eventId, String businessType, String extInfo) {
        super(context, priority, data, listener, eventId, businessType, extInfo);
    }

    @Override
    protected void play() {
        // data.value must be a File; the player gets its absolute path.
        player.playFile(context, ((File) data.value).getAbsolutePath());
    }
}
