/*
 * Runs after each played piece ends, or when a piece could not be played. It deletes the piece's
 * temp file, then either stops the player normally if the source is finished or asks the handler
 * for the next chunk.
 */
package com.didi.speechsynthesizer.playback;

import android.media.MediaPlayer;

import com.didi.speechsynthesizer.publicutility.SpeechLogger;

class CompletionListener implements MediaPlayer.OnCompletionListener {

    final MediaPlayerPlayback player;

    CompletionListener(MediaPlayerPlayback mediaPlayerPlayback) {
        this.player = mediaPlayerPlayback;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Clearing prepared keeps play and pause from touching a MediaPlayer that holds no started
        // piece.
        player.prepared = false;
        if (player.tempFile != null && player.tempFile.exists()) {
            player.tempFile.delete();
            SpeechLogger.logV(player.tempFile.getName() + " deleted");
        }

        if (player.source.isFinished()) {
            player.stopInternal(false, true);
            SpeechLogger.logD("player stopped");
        } else {
            player.sendMessage(PlaybackHandler.MSG_PLAY);
        }

    }
}
