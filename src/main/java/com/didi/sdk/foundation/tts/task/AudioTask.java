package com.didi.sdk.foundation.tts.task;

import android.content.Context;

import com.didi.sdk.foundation.tts.PlayStateListener;
import com.didi.sdk.foundation.tts.engine.AudioPlayer;
import com.didi.sdk.foundation.tts.queue.Priority;

/**
 * A task played by the media player; the player reports the end of playing, and failures, as
 * state -1.
 */
abstract class AudioTask extends CommonPlayTask implements AudioPlayer.PlayerCallback {
    /**
     * One player per task, with this task as its callback.
     */
    protected final AudioPlayer player = new AudioPlayer(this);

    AudioTask(Context context, Priority priority, PlayData data, PlayStateListener listener,
              String eventId, String businessType, String extInfo) {
        super(context, priority, data, listener, eventId, businessType, extInfo);
    }

    @Override
    public void onStateChanged(int state) {
        // A normal end and a failure both arrive as -1, so both end the task through notifyFinish.
        // Other states are ignored.
        if (state == -1) {
            notifyFinish();
        }
    }

    @Override
    public void onProgress(int percent) {
    }

    @Override
    protected void stop() {
        player.stop();
    }
}
