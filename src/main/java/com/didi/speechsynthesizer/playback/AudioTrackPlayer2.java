/*
 * Streams 16 kHz mono 16-bit PCM from an AudioSource into a stream-mode AudioTrack on its own
 * looper thread. play() creates the track and starts PlaybackThread, whose looper hook builds a
 * PlaybackHandler2 and posts the first write; the handler keeps reposting writes, taking chunks
 * and keeping any unwritten tail in pendingData. When the source is finished the handler sets a
 * notification marker at the last written frame, and PlaybackPositionListener2 calls stopInternal
 * when it is reached, which quits and joins the thread and releases the track. The lock object
 * guards track play, pause and release between the caller and the playback thread.
 */
package com.didi.speechsynthesizer.playback;

import android.annotation.SuppressLint;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.util.Log;

import com.didi.speechsynthesizer.config.PlayerConfig;
import com.didi.speechsynthesizer.data.AudioSource;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

/**
 * Audio player implementation based on {@link AudioTrack}
 */
public class AudioTrackPlayer2 extends BasePlayer {

    /**
     * Audio play thread
     */
    class PlaybackThread extends HandlerThread {

        /**
         * Lets PlaybackHandler2 reach the player's shared fields (pendingData, totalBytes, track
         * and the state flags) through the thread it is given.
         */
        final AudioTrackPlayer2 player = AudioTrackPlayer2.this;

        public PlaybackThread(String name) {
            super(name);
        }

        @Override
        protected void onLooperPrepared() {
            super.onLooperPrepared();
            // Runs on the new thread itself, so the audio priority applies to the thread that
            // performs every track write.
            Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO);
            // The handler only exists once the looper does; until then handler is null and
            // scheduleWrite posts nothing, so the scheduleWrite call below is what starts the
            // write loop.
            handler = new PlaybackHandler2(this, getLooper());
            scheduleWrite();
        }
    }

    /**
     * Default audio parameters
     */
    private int sampleRate = 16000;    // default sample rate

    /**
     * Play data buffer
     */
    int bufferSize;
    private PlaybackThread playThread;
    private Handler handler;
    /**
     * Bytes still owed to the track: the tail of a partly written chunk, or a whole chunk held
     * while paused. PlaybackHandler2 writes it before taking any new chunk.
     */
    byte[] pendingData;
    /**
     * Bytes taken from the source since the track was created. With 16-bit mono PCM, half of
     * this is the frame count used as the end marker, e.g. 32000 bytes gives frame 16000, one
     * second at 16000 Hz.
     */
    int totalBytes = 0;
    /**
     * Sample count of the most recently taken chunk, copied in by PlaybackHandler2.
     */
    int sampleCount = 0;
    AudioTrack track;
    private int reserved3 = 0;
    /**
     * Monitor for track state changes, shared by pause, stop and startTrack on the caller's side
     * and by marker setup on the playback thread.
     */
    byte[] lock = new byte[0];

    public AudioTrackPlayer2(AudioSource source, PlayerConfig config,
                             PlayerCallback callback) {
        this.source = source;
        this.config = config;
        this.callback = callback;

        // calculate required AudioTrack buffer size
        bufferSize = AudioTrack.getMinBufferSize(sampleRate,
                AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // getMinBufferSize returns a negative error code for an unsupported format; createTrack
        // refuses such a value.
        SpeechLogger.logD("min buffer size = " + bufferSize);
        SpeechLogger.logV("buffer size = " + bufferSize);
    }

    @SuppressLint("NewApi")
    @Override
    public void play() {
        // A first call, or one after needsRecreate is set, builds a fresh track and thread; any
        // other call resumes after a pause. onStart is sent only on the resume path, while
        // onPrepare comes from startTrack when the first chunk is written.
        if (!started || needsRecreate) {

            initTrack();
            // The new track's frame counter starts at zero, so the byte count that feeds the end
            // marker must start there too.
            totalBytes = 0;
            playThread = new PlaybackThread("AudioTrackPlayThread");
            playThread.setPriority(Thread.MAX_PRIORITY);
            // The thread posts its own first write once its looper is ready, so no scheduleWrite
            // is needed on this path.
            playThread.start();
            started = true;
            stopped = false;
            finished = false;
            needsRecreate = false;
        } else if (started) {
            callback.onStart(this);
            paused = false;
            // totalBytes is kept across a resume, since the track's playback head is not reset
            // by a pause.
            startTrack();
            // The handler drops MSG_WRITE while paused, so a fresh post is needed to restart
            // writing.
            scheduleWrite();
        }

    }

    /**
     * Posts one write step; does nothing after stop, or before the playback thread has created its
     * handler.
     */
    final void scheduleWrite() {
        if (!stopped && handler != null) {
            handler.sendEmptyMessage(PlaybackHandler2.MSG_WRITE);
        }
    }

    private void initTrack() {
        Log.d("PcmDataPlayer", "   streamType : " + config.getStreamType());
        createTrack();
        // Marker events from the track end playback through PlaybackPositionListener2.
        track.setPlaybackPositionUpdateListener(new PlaybackPositionListener2(this));
    }

    @Override
    protected void pauseInternal(boolean notifyListener) {
        // Taken so a pause cannot interleave with stopInternal releasing the track.
        synchronized (lock) {
            // paused is set whether or not the listener is notified.
            paused = true;
            if (track == null || track.getState() != AudioTrack.STATE_INITIALIZED) {
                return;
            }
            track.pause();
        }

        if (notifyListener) {
            callback.onPause(this);
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void stopInternal(boolean clean, boolean stopByFocusLoss) {
        SpeechLogger.logD("player will stop");
        // Makes stop idempotent: the first call tears everything down, later calls return at once.
        if (stopped) {
            SpeechLogger.logD("player has stopped, return");
            return;
        }
        stopped = true;
        finished = true;
        try {
            // Queued writes are dropped and the thread is joined before the track is touched, so
            // no handler write runs against a released track.
            handler.removeCallbacksAndMessages(null);
            playThread.quit();
            SpeechLogger.logD("audioPlayThread quit");
            playThread.join();
        } catch (Exception e) {
        }

        SpeechLogger.logD("audioPlayThread joined");

        synchronized (lock) {
            if (track != null && track.getState() == AudioTrack.STATE_INITIALIZED) {
                track.setStereoVolume(0f, 0f);// set mute
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                }
                // anyway, pause the track, just in case the track is not stopped
                track.pause();
                track.flush();
                track.release();
                track = null;
            }
        }
        // Cleared so the next track's first write sends onPrepare again.
        notified = false;
        SpeechLogger.logD("track released");
        if (started) {
            started = false;
            // Only the end-marker listener passes true here, so onFinish reports the end of the
            // audio; stop() passes false and reports nothing.
            if (stopByFocusLoss) {
                callback.onFinish(this);
            }
        }
        playThread = null;
        // With handler null, later scheduleWrite calls do nothing until play builds a new thread.
        handler = null;

        System.gc();
    }

    final void startTrack() {
        // onPrepare is sent once per track, before its first chunk plays; stopInternal resets the
        // flag.
        if (!notified) {
            notified = true;
            callback.onPrepare(this);
        }

        synchronized (lock) {
            // Skips play on a missing, uninitialised or already playing track, so the handler can
            // call this before every chunk.
            if (track == null || track.getState() != AudioTrack.STATE_INITIALIZED || track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                return;
            }
            track.play();
            SpeechLogger.logD(" mAudioTrack.play()---");
        }
    }

    public void createTrack() throws IllegalStateException {
        // A zero or negative size means getMinBufferSize failed, so no track is built.
        if (bufferSize <= 0) {
            throw new IllegalStateException("AudioTrack is not available " + bufferSize);
        }

        // From API 23 the builder takes audio attributes, with the config's stream type as the
        // legacy type; older versions use the stream-type constructor. Both use MODE_STREAM with
        // the minimum buffer size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            track = new AudioTrack.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setLegacyStreamType(config.getStreamType())
                            .build())
                    .setAudioFormat(new AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(sampleRate)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .build())
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .setBufferSizeInBytes(bufferSize)
                    .build();
        } else {
            track = new AudioTrack(config.getStreamType(),
                    sampleRate,
                    AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    bufferSize,
                    AudioTrack.MODE_STREAM);
        }
    }

}
