/*
 * Plays an AudioSource chunk by chunk through one MediaPlayer, writing each chunk to a temp file
 * in the cache directory, then preparing and starting the player from it. startPlayback queues a
 * FileWriteTask on a single-thread executor; when that chunk ends, CompletionListener deletes its
 * file and queues the next task, until the source reports finished. A chunk that fails during
 * setup takes the same completion path. The state field lets a task waiting for data stop waiting
 * once playback is stopped or finished, while play, pause and stop act on whatever chunk the
 * MediaPlayer holds.
 */
package com.didi.speechsynthesizer.player.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.SystemClock;

import com.didi.speechsynthesizer.config.PlayerConfig;
import com.didi.speechsynthesizer.data.AudioChunk;
import com.didi.speechsynthesizer.data.AudioSource;
import com.didi.speechsynthesizer.playback.BasePlayer;
import com.didi.speechsynthesizer.playback.PlayerCallback;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Audio player based on Android high-level API
 * {@link android.media.MediaPlayer} that plays each chunk from a temp mp3 file.
 */
public class MediaFilePlayer extends BasePlayer {

    /**
     * Player state definition
     */
    private final int STATE_IDLE = 0;
    private final int STATE_PLAYING = 1;
    private final int STATE_PAUSED = 2;
    private final int STATE_STOPPED = 3;
    private final int STATE_FINISHED = 4;
    /**
     * Checked by FileWriteTask's wait loop; only the stopped and finished states end that wait.
     */
    private int state = STATE_IDLE;

    /**
     * Audio player
     */
    private MediaPlayer mediaPlayer;
    /**
     * One thread, so chunk tasks run one at a time in the order queued.
     */
    private ExecutorService executor;
    private final Context context;

    /**
     * File of the chunk now playing; each task replaces it, and CompletionListener deletes it when
     * that chunk ends.
     */
    File tempFile;

    public MediaFilePlayer(Context context, AudioSource source,
                           PlayerConfig config, PlayerCallback callback) {
        this.context = context;
        this.source = source;
        this.config = config;
        this.callback = callback;
        // The MediaPlayer, its listeners and the executor all exist from construction, before the
        // first chunk arrives.
        initPlayer();
    }

    protected void initPlayer() {
        executor = Executors.newSingleThreadExecutor();
        createMediaPlayer();
    }

    private void createMediaPlayer() {
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setOnCompletionListener(new CompletionListener(this));
        this.mediaPlayer.setOnErrorListener(new ErrorListener(this));
        this.mediaPlayer.setOnPreparedListener(new PreparedListener(this));
    }

    public void startPlayback() {
        // The only call that sends onPrepare through playAsync; later chunks come from
        // CompletionListener with false.
        playAsync(true);
    }

    final void playAsync(boolean callback) {
        if (callback && this.callback != null) {
            this.callback.onPrepare(this);
        }
        setState(STATE_PLAYING);
        // Each call queues one task, which plays at most one chunk.
        executor.execute(new FileWriteTask());
    }


    /**
     * Resumes the current MediaPlayer and fetches no chunk, so it has audio only after
     * startPlayback has set one up. onPrepare and onStart are sent on every call.
     */
    @Override
    public void play() {
        SpeechLogger.logE("  play  ");
        if (callback != null) {
            callback.onPrepare(this);
            callback.onStart(this);
        }

        setState(STATE_PLAYING);

        if (mediaPlayer != null) {
            this.mediaPlayer.start();
        }
    }

    @Override
    public void stop() {
        // Setting STATE_STOPPED also ends a task's wait for data.
        setState(STATE_STOPPED);

        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    @Override
    public void pause() {
        SpeechLogger.logE("  pause  ");
        setState(STATE_PAUSED);
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }

        if (callback != null) {
            callback.onPause(this);
        }
    }

    protected void setState(int state) {
        this.state = state;
    }

    /**
     * Custom file write runnable
     */
    private class FileWriteTask implements Runnable {

        @Override
        public void run() {
            synchronized (this) {
                if (source == null) {
                    return;
                }
                // wait for data available
                while (!source.hasData() && (state != STATE_STOPPED) && (state != STATE_FINISHED)) {
                    // Polls every 20 ms on the executor thread until data arrives or the state is
                    // stopped or finished.
                    SystemClock.sleep(20);
                }
                AudioChunk chunk = source.nextChunk();
                // A null chunk writes and starts nothing, so no completion follows and the chain
                // ends here.
                if (chunk != null) {
                    writeToTempFile(chunk.data);
                }
            }
        }

        /**
         * A chunk that cannot be set up ends as a player error does: its file is deleted and the
         * next chunk or the finish follows.
         */
        private void onWriteFailed() {
            new CompletionListener(MediaFilePlayer.this).onCompletion(mediaPlayer);
        }

        private void writeToTempFile(byte[] data) {
            FileOutputStream fos = null;
            FileInputStream fis = null;
            try {
                // A new file per chunk in the app cache; deleteOnExit backs up
                // CompletionListener's delete.
                tempFile = File.createTempFile("didi_speech", "mp3", context.getCacheDir());
                tempFile.deleteOnExit();
                fos = new FileOutputStream(tempFile);
                fos.write(data);
                fos.close();

                // serialize player setup on the shared MediaPlayer
                synchronized (mediaPlayer) {
                    // must reset before setDataSource
                    mediaPlayer.reset();
                    fis = new FileInputStream(tempFile);
                    mediaPlayer.setDataSource(fis.getFD());
                    fis.close();
                    mediaPlayer.setAudioStreamType(config.getStreamType());
                    // prepare() blocks this executor thread until the file is ready; start then
                    // plays the chunk, and its end fires CompletionListener.
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                }
            } catch (IOException e) {
                // Each failure kind takes the same path, so a bad chunk is skipped and the chain
                // continues.
                e.printStackTrace();
                onWriteFailed();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                onWriteFailed();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                onWriteFailed();
            } catch (Exception e) {
                e.printStackTrace();
                onWriteFailed();
            } finally {
                // Streams are closed again here for paths that threw before their own close; a
                // second close of a file stream does nothing.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
