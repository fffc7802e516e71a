/*
 * Plays a stream of audio chunks through MediaPlayer, writing one temp file per chunk. The first
 * play() starts a HandlerThread whose PlaybackHandler takes chunks from the source and calls
 * playRaw or playWithHeader. playFile writes the file and prepares and starts the MediaPlayer;
 * CompletionListener then deletes the file and either asks for the next chunk or stops. Pieces are
 * set up on that thread while stop and pause may arrive from other threads, so writeLock orders
 * player setup against stop.
 */
package com.didi.speechsynthesizer.playback;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;

import com.didi.speechsynthesizer.config.PlayerConfig;
import com.didi.speechsynthesizer.data.AudioSource;
import com.didi.speechsynthesizer.publicutility.ServerCommonUtility;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 媒体播放器播放
 */
public class MediaPlayerPlayback extends BasePlayer {
    private MediaPlayer mediaPlayer;
    private Context context;
    /**
     * Temp file of the piece now playing. CompletionListener deletes it when the piece ends.
     */
    File tempFile;
    int currentSeq;
    private PlayerThread playerThread;
    private Handler handler;

    /**
     * Empty array used only as a monitor. It guards the stop check and MediaPlayer setup in
     * playFile, and the state changes in stopInternal.
     */
    private byte[] writeLock;
    /**
     * True while a piece is prepared and started, so pause and resume can go straight to the
     * MediaPlayer.
     */
    boolean prepared = false;
    int preparedCount = 0;


    public MediaPlayerPlayback(Context context, AudioSource audioSource, PlayerConfig playerConfig, PlayerCallback callback) {
        this.context = context.getApplicationContext();
        source = audioSource;
        this.config = playerConfig;
        this.callback = callback;
        initPlayer();
        writeLock = new byte[0];
    }

    private void initPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new com.didi.speechsynthesizer.playback.CompletionListener(this));
        mediaPlayer.setOnErrorListener(new com.didi.speechsynthesizer.playback.ErrorListener(this));
        mediaPlayer.setOnPreparedListener(new com.didi.speechsynthesizer.playback.PreparedListener(this));
    }


    void playRaw(byte[] buffer) {
        playFile(buffer, "");
    }

    final void playWithHeader(byte[] buffer) {
        playFile(ServerCommonUtility.addCAFHeaderForPCMData(buffer), "");
    }


    private void playFile(byte[] fileBuffer, String extension) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            // An empty suffix leaves the name without an extension. deleteOnExit only covers files
            // that the completion path never removed.
            tempFile = File.createTempFile("didi_speech", extension, context.getCacheDir());
            tempFile.deleteOnExit();
            fos = new FileOutputStream(tempFile);
            fos.write(fileBuffer);
            fos.close();
            // onPrepare fires for each piece until the first one starts, because notified is set
            // only after a successful start.
            if (!notified) {
                callback.onPrepare(this);
            }
            synchronized (writeLock) {
                // Because stopped is checked under the lock, a stop that has already run keeps
                // this piece from resetting and restarting the player.
                if (stopped) {
                    SpeechLogger.logD("player has stopped by user");
                    return; // 已停止的状态
                }
                mediaPlayer.reset();
                fis = new FileInputStream(tempFile);
                mediaPlayer.setDataSource(fis.getFD());
                fis.close();
                mediaPlayer.setAudioStreamType(config.getStreamType());
                mediaPlayer.prepare();
                prepared = true;
                mediaPlayer.start();
                if (!notified) {
                    notified = true;
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            // a piece that cannot be played is passed over as if it had ended: the next one plays,
            // or the end (or the error when nothing played) is reported
            new CompletionListener(this).onCompletion(mediaPlayer);
        } catch (IllegalStateException ile) {
            ile.printStackTrace();
            new CompletionListener(this).onCompletion(mediaPlayer);
        } catch (IllegalArgumentException a) {
            a.printStackTrace();
            new CompletionListener(this).onCompletion(mediaPlayer);
        } catch (Exception allE) {
            allE.printStackTrace();
            new CompletionListener(this).onCompletion(mediaPlayer);
        } finally {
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


    @Override
    public void play() {
        // The first call starts the player thread, recreating the MediaPlayer if a stop released
        // it. Later calls resume playback.
        if (!started) {
            if (mediaPlayer == null) {
                initPlayer();
            }
            playerThread = new PlayerThread("MediaPlayerThread");
            playerThread.start();
            stopped = false;
            started = true;
        } else {
            paused = false;
            // With no piece prepared, posting MSG_PLAY restarts the chunk loop, which the handler
            // halts while paused.
            if (prepared) {
                mediaPlayer.start();
            } else {
                sendMessage(PlaybackHandler.MSG_PLAY);
            }
        }
        callback.onStart(this);
    }

    /**
     * 暂停播放
     */
    @Override
    protected void pauseInternal(boolean pauseState) {
        this.paused = pauseState;
        // Only a prepared piece is paused directly. Otherwise the paused flag alone makes the
        // handler ignore MSG_PLAY.
        if (prepared) {
            mediaPlayer.pause();
        }
        callback.onPause(this);
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    @Override
    protected void stopInternal(boolean stopByUser, boolean isNormal) {
        SpeechLogger.logD("player will stop");
        // Reports progress code 4001 when a normal stop not made by the user comes before any
        // piece has started.
        if (!notified && isNormal && !stopByUser && started) {
            callback.onProgress(this, 4001);
        }

        synchronized (writeLock) {
            stopped = true;
            prepared = false;
            paused = false;
            reserved = false;
            // If a piece has started, the MediaPlayer is stopped. notified is cleared so the next
            // run reports onPrepare again.
            if (notified) {
                notified = false;
                mediaPlayer.stop();
            }
        }

        // The MediaPlayer is released and nulled, which is why play() recreates it after a stop.
        releasePlayer();
        SpeechLogger.logV(" player released");
        try {
            if (playerThread != null) {
                playerThread.quit();
                playerThread = null;
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clearing started makes a repeated stop report nothing. onFinish fires only for a normal
        // stop.
        if (started) {
            started = false;
            if (isNormal) {
                callback.onFinish(this);
            }
        }
    }

    public void sendMessage(int messageType) {
        if (handler != null) {
            handler.sendEmptyMessage(messageType);
        }
    }

    class PlayerThread extends HandlerThread {
        // Lets the playback handler reach the owning player
        final MediaPlayerPlayback player = MediaPlayerPlayback.this;

        public PlayerThread(String name) {
            super(name);
        }

        @Override
        protected void onLooperPrepared() {
            super.onLooperPrepared();
            // Runs on the new thread, so the handler is bound to that thread's looper and the
            // chunk loop begins with MSG_WAIT_DATA.
            handler = new PlaybackHandler(this, getLooper());
            sendMessage(PlaybackHandler.MSG_WAIT_DATA);
        }
    }


}
