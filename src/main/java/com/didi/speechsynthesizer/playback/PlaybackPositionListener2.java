/*
 * Turns the track's end marker into the player's stop: reaching it marks the player finished and
 * calls stopInternal, which releases the track and reports onFinish. Periodic notifications only
 * log until then.
 */
package com.didi.speechsynthesizer.playback;

import android.media.AudioTrack;

import com.didi.speechsynthesizer.publicutility.SpeechLogger;

class PlaybackPositionListener2 implements AudioTrack.OnPlaybackPositionUpdateListener {

    final AudioTrackPlayer2 player;

    PlaybackPositionListener2(AudioTrackPlayer2 x) {
        this.player = x;
    }

    @Override
    public void onPeriodicNotification(AudioTrack track) {
        if (player.finished) {
            return;
        }
        SpeechLogger.logV("keep running");
    }

    @Override
    public void onMarkerReached(AudioTrack track) {
        player.finished = true;
        player.stopInternal(false, true);
        SpeechLogger.logD("player stopped");
    }
}
