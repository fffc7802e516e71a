/*
 * Runs one write step per MSG_WRITE on the playback thread and, unless paused, picks one action in
 * priority order: retry the pending tail, push silence after the end, set the end marker, poll for
 * data, or write the next chunk. Writing and polling repost through scheduleWrite, so the loop
 * goes on until stop clears the queue, the marker is set, or the silence branch removes queued
 * messages.
 */
package com.didi.speechsynthesizer.playback;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didi.speechsynthesizer.data.AudioChunk;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

class PlaybackHandler2 extends Handler {

    static final int MSG_WRITE = 2;

    final AudioTrackPlayer2.PlaybackThread playThread;

    PlaybackHandler2(AudioTrackPlayer2.PlaybackThread x, Looper thread) {
        super(thread);
        playThread = x;
    }

    @SuppressLint("NewApi")
    @Override
    public void handleMessage(Message msg) {
        // A message that arrives while paused is dropped; play() posts a new one on resume.
        if (msg.what == MSG_WRITE && !playThread.player.paused) {
            if (playThread.player.pendingData != null) {
                // A copy is passed, since writeData may replace pendingData with a new tail or
                // keep the buffer when paused.
                writeData(playThread.player.pendingData.clone());
            } else if (playThread.player.finished && playThread.player.track != null) {
                // all data consumed, write some empty data to to trigger complete
                // callback
                SpeechLogger.logV("write empty: " + playThread.player.bufferSize);
                try {
                    playThread.player.track.write(new byte[playThread.player.bufferSize], 0,
                            playThread.player.bufferSize);
                } catch (Exception ex) {

                }
                // Drops any further queued writes; nothing reposts after this branch.
                removeCallbacksAndMessages(null);
            } else if (playThread.player.source.isFinished()) {
                SpeechLogger.logD("no more data, will stop");
                // Setting finished here makes a later write step with nothing pending take the
                // silence branch instead.
                playThread.player.finished = true;
                // schedule markerPosition
                try {
                    if (playThread.player.totalBytes == 0) {
                        // nothing was written yet: prime the track with marker=1,
                        // so that onMarkerReached is notified after the write
                        primeTrack();
                    } else {
                        synchronized (playThread.player.lock) {
                            if (playThread.player.track != null) {
                                // The marker is in frames; at two bytes per mono 16-bit frame,
                                // 48000 written bytes give frame 24000, 1.5 s at 16 kHz.
                                playThread.player.track
                                        .setNotificationMarkerPosition(playThread.player.totalBytes / 2);
                            }
                        }

                    }
                } catch (Exception ex) {

                }
            } else if (!playThread.player.source.hasData()) {
                // wait for package
                try {
                    // Polls every 20 ms on the playback thread; a stop's join waits for this sleep
                    // to end.
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    SpeechLogger.logD("cancel wait package");
                }
                playThread.player.scheduleWrite();
            } else if (!playThread.player.paused) {
                try {
                    // Starts the track, and sends onPrepare once, before the first chunk is
                    // written.
                    playThread.player.startTrack();
                    AudioChunk chunk = playThread.player.source.nextChunk();
                    // Counted when taken, before the write, so bytes that end up in pendingData
                    // are already in the end marker.
                    playThread.player.totalBytes += chunk.data.length;
                    playThread.player.sampleCount = chunk.sampleCount;
                    writeData(chunk.data);
                } catch (Exception ex) {

                }
            }
        }
    }

    private void writeData(byte[] buffer) {
        // While paused the buffer is kept whole and no repost is made; play() restarts the loop
        // with it.
        if (playThread.player.paused) {
            playThread.player.pendingData = buffer;
            SpeechLogger.logE("track paused");
            return;
        }
        try {
            int written = playThread.player.track.write(buffer, 0, buffer.length);
            SpeechLogger.logD("audioTrackManager--==" + buffer.length + "the write data==" + written + "==play==" + playThread.player.track.getPlaybackHeadPosition());
            playThread.player.callback
                    .onDataWritten(playThread.player, buffer, written);
            // Example: a 3200-byte buffer with 2000 written leaves a 1200-byte pendingData for the
            // next step; a negative return counts as zero, so the whole buffer is kept.
            if (written < buffer.length) {
                if (written < 0) {
                    SpeechLogger.logW("track.write ret < 0(" + written);
                    written = 0;
                }
                playThread.player.pendingData = new byte[buffer.length
                        - written];
                System.arraycopy(buffer, written,
                        playThread.player.pendingData, 0, buffer.length
                                - written);
                SpeechLogger.logE("not write all, remain: "
                        + playThread.player.pendingData.length);
            } else {
                playThread.player.pendingData = null;
            }

            SpeechLogger.logD("onNewDataArrive-----==" + buffer.length);
            // Reposts after every write, partial or full, to keep the loop going.
            playThread.player.scheduleWrite();
        } catch (Exception ex) {

        }
    }

    /**
     * Serves a source that finished with no audio, so playback still ends through the listener's
     * stopInternal.
     */
    private void primeTrack() {
        synchronized (playThread.player.lock) {
            if (playThread.player.track != null) {
                // start playing and write one buffer of silence past marker 1
                playThread.player.track.play();
                playThread.player.track.setNotificationMarkerPosition(1);
                playThread.player.track.write(
                        new byte[playThread.player.bufferSize], 0,
                        playThread.player.bufferSize);
            }
        }
    }
}
