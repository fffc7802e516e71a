/*
 * Releases a MediaPlayer once its playback completes, then notifies the owning AudioPlayer's
 * callback with state -1.
 */
package com.didi.sdk.foundation.tts.engine;

import android.media.MediaPlayer;

import com.didi.sdk.foundation.tts.SpiDepsApi;

class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    final AudioPlayer owner;

    PlayerCompletionListener(AudioPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        SpiDepsApi.logDebug("TaskPool AudioPlayer-1");
        // Only the owner's current player is stopped and cleared from the field. Any other player,
        // for example one replaced by a later play call, is only released.
        if (owner.mediaPlayer != null && mp != null && owner.mediaPlayer == mp) {
            owner.mediaPlayer.stop();
            owner.mediaPlayer.release();
            owner.mediaPlayer = null;
        } else {
            if (mp != null) {
                mp.release();
            }
        }
        if (owner.listener != null) {
            SpiDepsApi.logDebug("TaskPool AudioPlayer-2");
            owner.listener.onStateChanged(-1);
        }
    }
}
