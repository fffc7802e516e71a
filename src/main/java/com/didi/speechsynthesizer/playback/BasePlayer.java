package com.didi.speechsynthesizer.playback;

import android.media.AudioManager;

import com.didi.speechsynthesizer.config.PlayerConfig;
import com.didi.speechsynthesizer.data.AudioSource;

/**
 * Audio player base implementation
 */
public abstract class BasePlayer implements PlaybackControl {

    /**
     * Shared by all players. ThreadedPlayer reads it when it recreates its writer.
     */
    private static int streamType = AudioManager.STREAM_MUSIC;
    /**
     * Play data source
     */
    public AudioSource source;
    /**
     * Audio play parameters
     */
    protected PlayerConfig config;
    /**
     * Playback callback
     */
    public PlayerCallback callback;

    /**
     * Playback state flags
     */
    protected boolean started = false;  // whether the playback thread is running
    /**
     * When set, the next play() rebuilds the underlying output instead of resuming.
     */
    protected boolean needsRecreate;
    protected boolean notified = false;
    protected boolean paused = false;
    protected boolean reserved = false;
    protected boolean stopped = false;
    /**
     * volatile because the AudioTrack listener thread reads it, alongside the playback thread.
     */
    protected volatile boolean finished = false; // whether play of current data is finished

    public static int getStreamType() {
        return streamType;
    }

    @Override
    public void pause() {
        // true means a user-facing pause: the flag is set and onPause is sent.
        pauseInternal(true);
    }

    @Deprecated
    protected void pauseInternal(boolean b) {
    }

    @Override
    public void stop() {
        // false for the second argument means this explicit stop does not send onFinish.
        stopInternal(true, false);
    }

    @Deprecated
    protected void stopInternal(boolean b, boolean b1) {
    }
}
