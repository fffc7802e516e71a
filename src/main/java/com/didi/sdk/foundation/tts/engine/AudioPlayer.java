/*
 * Plays audio through one MediaPlayer at a time, from a raw resource, a file path or a byte array,
 * and reports to a PlayerCallback. Byte data is written to a private file named temp and then
 * played as a file. Each failure, an explicit stop and each completed playback report state -1.
 * Completion goes through PlayerCompletionListener, which releases the finished player and clears
 * the shared mediaPlayer field that stop also checks.
 */
package com.didi.sdk.foundation.tts.engine;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.didi.sdk.foundation.tts.SpiDepsApi;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class AudioPlayer {

    private static final String TAG = "DDMediaPlayer";

    /**
     * Package-private so that PlayerCompletionListener can release and clear it.
     */
    MediaPlayer mediaPlayer;

    PlayerCallback listener;

    /**
     * A single completion listener instance is shared by every player this object creates.
     */
    private MediaPlayer.OnCompletionListener completionListener = new PlayerCompletionListener(this);


    public AudioPlayer(PlayerCallback listener) {
        this.listener = listener;
    }

    /**
     * 播放RAW格式音频
     */
    public synchronized void playRaw(Context context, int rawID) {
        try {
            // MediaPlayer.create returns an already prepared player, or null on failure; in the
            // null case this method returns without notifying the listener.
            mediaPlayer = MediaPlayer.create(context, rawID);
            if (mediaPlayer == null) {
                return;
            }
            synchronized (mediaPlayer) {
                mediaPlayer.setOnCompletionListener(completionListener);
                try {
                    mediaPlayer.start();
                    SpiDepsApi.logDebug("TaskPool AudioPlayer------play raw");
                } catch (IllegalStateException e) {
                    SpiDepsApi.logWarning("", e);
                    if (listener != null) {
                        listener.onStateChanged(-1);
                    }
                }
            }
        } catch (Exception e) {
            SpiDepsApi.logWarning("", e);
            if (listener != null) {
                listener.onStateChanged(-1);
            }
        }
    }

    /**
     * 播放本地文件
     */
    public synchronized void playFile(Context context, String path) {
        // A null or empty path reports -1 at once; playBytes relies on this by passing an empty
        // path for bad input.
        if (TextUtils.isEmpty(path)) {
            if (listener != null) {
                listener.onStateChanged(-1);
            }
            return;
        }

        // prepare is synchronous, so start below runs only after the data source is ready. Any
        // setup error reports -1 and returns before start is reached.
        mediaPlayer = new MediaPlayer();
        synchronized (mediaPlayer) {
            mediaPlayer.setOnCompletionListener(completionListener);
            FileInputStream fis = null;
            try {
                File file = new File(path);
                fis = new FileInputStream(file);

                FileDescriptor fd = fis.getFD();
                mediaPlayer.setDataSource(fd);
                mediaPlayer.prepare();
                SpiDepsApi.logDebug("TaskPool AudioPlayer------play  path" + path.toString());
            } catch (Exception e) {
                SpiDepsApi.logWarning(TAG, e);
                if (listener != null) {
                    listener.onStateChanged(-1);
                }
                return;
            } finally {
                // Closing the stream after prepare is allowed because
                // setDataSource(FileDescriptor) leaves the descriptor owned by the caller.
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException ex) {
                    }
                }
            }
        }
        try {
            if (mediaPlayer != null) {
                synchronized (mediaPlayer) {
                    mediaPlayer.start();
                }
            }
        } catch (IllegalStateException e) {
            SpiDepsApi.logWarning(TAG, e);
            if (listener != null) {
                listener.onStateChanged(-1);
            }
        }

    }


    public synchronized void playBytes(Context context, byte[] data) {
        try {
            if (data == null || data.length <= 0
                    || context == null) {
                playFile(context, "");
                return;
            }
            // Deleting first and then writing with MODE_PRIVATE means each call replaces the
            // single temp file in app-private storage.
            context.deleteFile("temp");
            FileOutputStream out = context.openFileOutput("temp",
                    Context.MODE_PRIVATE);
            out.write(data);
            out.flush();
            out.close();
            playFile(context, context.getFileStreamPath("temp").getAbsolutePath());
        } catch (IOException e) {
            SpiDepsApi.logWarning(TAG, e);
            if (listener != null) {
                listener.onStateChanged(-1);
            }
        }
    }

    /**
     * The finally block notifies and releases even if stop threw. Setting the field to null sends
     * a later completion callback down the stale-player branch of PlayerCompletionListener.
     */
    public synchronized void stop() {
        if (mediaPlayer != null) {
            synchronized (mediaPlayer) {
                try {
                    mediaPlayer.stop();
                } catch (IllegalStateException e) {
                    SpiDepsApi.logWarning(TAG, e);
                } finally {
                    if (listener != null) {
                        listener.onStateChanged(-1);
                        SpiDepsApi.logDebug("TaskPool AudioPlayer：stop complete");
                    }
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }
        }
    }

    public interface PlayerCallback {

        void onStateChanged(int state);
        void onProgress(int percent);
    }
}
