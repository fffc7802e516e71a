/*
 * Drives chunk playback on the player thread with two self-posted messages. MSG_WAIT_DATA polls
 * the source every 20 ms until data arrives or the source is finished. MSG_PLAY takes one chunk
 * and hands it to the player, whose completion listener posts the next MSG_PLAY.
 */
package com.didi.speechsynthesizer.playback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didi.speechsynthesizer.data.AudioChunk;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

class PlaybackHandler extends Handler {
    final MediaPlayerPlayback.PlayerThread thread;

    PlaybackHandler(MediaPlayerPlayback.PlayerThread thread, Looper looper) {
        super(looper);
        this.thread = thread;
    }

    public static final int MSG_WAIT_DATA = 0;
    public static final int MSG_PLAY = 2;

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_WAIT_DATA:
                // If data is present but the player is stopped or paused, nothing is posted, and
                // the loop waits for play() to post MSG_PLAY.
                if (thread.player.source.hasData()) {
                    if (!thread.player.stopped && !thread.player.paused) {
                        // reserved means a pause was reported while starved of data. The matching
                        // onStart is sent now that data is back.
                        if (thread.player.reserved) {
                            thread.player.callback.onStart(thread.player);
                            thread.player.reserved = false;
                        }
                        thread.player.sendMessage(MSG_PLAY);
                    }
                } else if (thread.player.source.isFinished()) {
                    SpeechLogger.logD("no more data");
                    // Stops here only when no piece has started. Otherwise the completion listener
                    // ends playback after the last piece.
                    if (!thread.player.notified && thread.player.started) {
                        thread.player.stopInternal(true, true);
                    }
                } else {
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        SpeechLogger.logD("cancel wait package");
                    }
                    // After a piece has played, the first empty poll reports onPause once. For
                    // example, if the queue drains mid-utterance, onPause fires, and later data
                    // triggers onStart above.
                    if (thread.player.notified && !thread.player.reserved) {
                        thread.player.reserved = true;
                        thread.player.callback.onPause(thread.player);
                    }
                    SpeechLogger.logV("wait for new data...");
                    thread.player.sendMessage(MSG_WAIT_DATA);
                }
                break;
            case MSG_PLAY:
                if (!thread.player.paused) {
                    if (thread.player.source.hasData()) {
                        byte[] bytes;
                        AudioChunk data = thread.player.source.take();
                        thread.player.currentSeq = Math.abs(data.seq);
                        bytes = data.data;
                        // An empty chunk taken once the source is finished ends playback normally.
                        if (thread.player.source.isFinished()) {
                            SpeechLogger.logD("all data enqueued");
                            if (bytes.length == 0) {
                                thread.player.stopInternal(false, true);
                            }
                        }
                        if (bytes.length > 0) {
                            // When this configuration parameter is "3", the bytes are played as
                            // they are; otherwise a CAF header is added first.
                            if (thread.player.config.getParams().get("").equals("3")) {
                                thread.player.playRaw(bytes);
                            } else {
                                thread.player.playWithHeader(bytes);
                            }
                            SpeechLogger.logD("player playing");
                        }
                    } else {
                        thread.player.sendMessage(MSG_WAIT_DATA);
                    }
                }
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
