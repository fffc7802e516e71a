/*
 * Feeds a SpeechSource into an AudioTrackPlayer from a single-thread executor. play() starts the
 * writer and, if no loop is running, queues a FeedLoop that takes chunks and writes them while the
 * state is playing; pause and stop change the state, so the loop ends at its next check. Bytes the
 * writer did not take, or a chunk caught by a pause, are kept in pendingData under pendingLock and
 * written before any new chunk once play resumes. The loop reports onFinish when the source is
 * finished and nothing is pending.
 */
package com.didi.speechsynthesizer.player.media;

import com.didi.speechsynthesizer.config.PlayerConfig;
import com.didi.speechsynthesizer.data.AudioChunk;
import com.didi.speechsynthesizer.data.SpeechSource;
import com.didi.speechsynthesizer.playback.AudioTrackPlayer;
import com.didi.speechsynthesizer.playback.BasePlayer;
import com.didi.speechsynthesizer.playback.PlayerCallback;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Audio player that feeds an {@link AudioTrackPlayer} from a worker thread
 */
public class ThreadedPlayer extends BasePlayer {

    /**
     * Feeding loop run on the executor
     */
    private class FeedLoop implements Runnable {

        /**
         * Read each pass; pause, stop and finish all make it false, so the loop returns and sets
         * feedDone.
         */
        public boolean isPlaying() {

            return state == STATE_PLAYING;
        }

        @Override
        public void run() {
            synchronized (this) {
                // Cleared while this loop runs, so play() does not queue a second loop over it.
                feedDone = false;
                while (isPlaying() && source2 != null) {
                    // onFinish is called once, after any leftover audio has been written, and the
                    // loop then ends.
                    if (source2.isFinished() && pendingData == null) {
                        if (callback != null) {
                            callback.onFinish(ThreadedPlayer.this);
                            SpeechLogger.logD("------  onSpeechFinish ---------");
                        }
                        setState(STATE_FINISHED);
                        break;
                    }
                    byte[] data;
                    // Leftover bytes go first, and continue re-checks the state before any new
                    // chunk is taken.
                    if (pendingData != null) {
                        data = pendingData.clone();
                        writeChunk(data);
                        continue;
                    }

                    AudioChunk chunk = source2.nextChunk();
                    data = chunk.data;

                    writeChunk(data);
                }
                feedDone = true;
                SpeechLogger.logD("------thread died---------  " + this);
            }
        }
    }

    /**
     * Player state definition
     */
    private final int STATE_IDLE = 0;
    private final int STATE_PLAYING = 1;
    private final int STATE_PAUSED = 2;
    private final int STATE_STOPPED = 3;
    private final int STATE_FINISHED = 4;
    private volatile int state = STATE_IDLE;

    /**
     * Audio player
     */
    private AudioTrackPlayer writer;
    private SpeechSource source2;
    private ExecutorService executor;
    private FeedLoop feedLoop;
    private volatile boolean feedDone = true;
    private volatile byte[] pendingData;
    private final Object pendingLock = new Object();

    public ThreadedPlayer(SpeechSource source, PlayerConfig config,
                          PlayerCallback callback) {
        this.source2 = source;
        this.config = config;
        this.callback = callback;
        initPlayer();
    }

    protected void initPlayer() {
        writer = new AudioTrackPlayer(this.config.getStreamType());
        // One executor thread, so at most one FeedLoop runs at a time; a second queued loop waits
        // for the first.
        executor = Executors.newSingleThreadExecutor();
    }

    private void writeChunk(byte[] buffer) {
        // pendingLock keeps this write and stop's clearing of pendingData from interleaving.
        synchronized (pendingLock) {
            // After stop the buffer is dropped, so a loop still running writes nothing more.
            if (state == STATE_STOPPED) {
                pendingData = null;
                return;
            }
            // A pause keeps the whole buffer for play() to resume with.
            if (state == STATE_PAUSED) {
                pendingData = buffer;
                SpeechLogger.logE("track paused");
                return;
            }

            if (writer != null) {
                int written = writer.writeAudio(buffer);
                callback.onDataWritten(this, buffer, written);
                // Example: a 4000-byte buffer with 2500 written leaves 1500 bytes in pendingData;
                // a negative return counts as zero and keeps all 4000.
                if (written < buffer.length) {
                    if (written < 0) {
                        SpeechLogger.logW("track.write ret < 0(" + written);
                        written = 0;
                    }
                    pendingData = new byte[buffer.length
                            - written];
                    try {
                        System.arraycopy(buffer, written,
                                pendingData, 0, buffer.length
                                        - written);
                    } catch (NullPointerException e) {
                        SpeechLogger.logE("not write all, remain: "
                                + e.getMessage());
                    }
                } else {
                    pendingData = null;
                }
            }
        }
    }


    @Override
    public void play() {
        // The old writer is replaced when needsRecreate is set, using the base class's stream type
        // rather than the config's.
        if (needsRecreate) {
            needsRecreate = false;
            writer = new AudioTrackPlayer(getStreamType());
        }
        SpeechLogger.logE("  play  ");
        // onPrepare and onStart are sent on every call, first start and resume alike.
        if (callback != null) {
            callback.onPrepare(this);
            callback.onStart(this);
        }

        setState(STATE_PLAYING);

        // A loop that ended on pause, stop or finish has set feedDone, so a new one is queued; a
        // loop still running sees the playing state and carries on.
        if (feedDone || feedLoop == null) {
            feedLoop = new FeedLoop();
            executor.execute(feedLoop);
        }

        writer.play();
    }

    @Override
    public void stop() {
        SpeechLogger.logE("  stop  ");
        setState(STATE_STOPPED);

        if (writer != null) {
            writer.stop();
        }

        // Cleared under the lock, so a restarted loop does not replay audio from before the stop.
        synchronized (pendingLock) {
            pendingData = null;// clear pendingdata
        }
    }

    @Override
    public void pause() {
        SpeechLogger.logE("  pause  ");
        // The feed loop sees this state on its next check and exits, after keeping any chunk it
        // was writing.
        setState(STATE_PAUSED);
        if (writer != null) {
            writer.pause();
        }

        if (callback != null) {
            callback.onPause(this);
        }
    }

    protected void setState(int state) {
        this.state = state;
    }
}
