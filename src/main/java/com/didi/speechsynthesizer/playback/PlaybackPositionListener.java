/*
 * Forwards AudioTrack position callbacks to the player's positionListener field. The field is read
 * at each callback, so a listener set later still receives them; while it is null, callbacks are
 * dropped.
 */
package com.didi.speechsynthesizer.playback;

import android.media.AudioTrack;

class PlaybackPositionListener implements AudioTrack.OnPlaybackPositionUpdateListener {
    final AudioTrackPlayer player;

    PlaybackPositionListener(AudioTrackPlayer audioTrackPlayer) {
        this.player = audioTrackPlayer;
    }

    @Override
    public void onPeriodicNotification(AudioTrack audioTrack) {
        if (player.positionListener != null) {
            player.positionListener.onPeriodicNotification(audioTrack);
        }
    }

    @Override
    public void onMarkerReached(AudioTrack audioTrack) {
        if (player.positionListener != null) {
            player.positionListener.onMarkerReached(audioTrack);
        }
    }
}
