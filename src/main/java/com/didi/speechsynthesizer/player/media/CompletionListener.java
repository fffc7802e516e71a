/*
 * Advances MediaFilePlayer when a chunk ends: it deletes the played temp file, then reports
 * onFinish if the source has finished, or else starts the write-and-play cycle for the next chunk
 * without another onPrepare.
 */
package com.didi.speechsynthesizer.player.media;

import android.media.MediaPlayer;

import com.didi.speechsynthesizer.publicutility.SpeechLogger;

/**
 * @Description: handle the playback completion
 */
class CompletionListener implements MediaPlayer.OnCompletionListener {

    final MediaFilePlayer player;

    CompletionListener(MediaFilePlayer x) {
        this.player = x;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

        if (player.tempFile != null && player.tempFile.exists()) {
            player.tempFile.delete();
            SpeechLogger.logD(player.tempFile.getName() + " deleted");
        }
        if (player.source.isFinished()) {
            if (player.callback != null) {
                player.callback.onFinish(player);
                SpeechLogger.logD("------  onSpeechFinish ---------");
            }

        } else {
            player.playAsync(false);
        }
    }
}
