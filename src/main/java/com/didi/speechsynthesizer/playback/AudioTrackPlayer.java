/*
 * Streams 16 kHz mono 16-bit PCM through an AudioTrack in streaming mode. The track is built once
 * for the given stream type. play, pause and stop act only on an initialized track, and writeAudio
 * pushes bytes to it. Position callbacks reach the positionListener field through
 * PlaybackPositionListener.
 */
package com.didi.speechsynthesizer.playback;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.util.Log;

import com.didi.speechsynthesizer.publicutility.SpeechLogger;

/**
 * 音频轨道播放实现类
 */
public class AudioTrackPlayer implements PlaybackControl {

    private final int minBuffer = 6240;

    private AudioTrack audioTrack;
    /**
     * Receives forwarded position notifications. While it is null, they are dropped.
     */
    AudioTrack.OnPlaybackPositionUpdateListener positionListener;
    private final int sampleRate = 16000;
    private final int channelConfig = AudioFormat.CHANNEL_OUT_MONO;
    private final int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    private int bufferSize;

    public AudioTrackPlayer(int streamType) {
        initAudioTrack(streamType);
    }

    private void initAudioTrack(int streamType) {
        Log.d("AudioTrackManager", "   streamType : " + streamType);
        bufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        SpeechLogger.logD("min buffer size = " + bufferSize);
        // Takes the larger of 6240 and the platform minimum, which also replaces a negative error
        // code from getMinBufferSize. The result is then doubled: a 1280-byte minimum yields 12480
        // bytes, about 0.39 s of audio at 32000 bytes per second.
        bufferSize = minBuffer >= bufferSize ? minBuffer : bufferSize;
        SpeechLogger.logV("buffer size = " + bufferSize);
        bufferSize = bufferSize * 2;
        audioTrack = new AudioTrack(streamType, sampleRate, channelConfig, audioFormat, bufferSize, AudioTrack.MODE_STREAM);
        audioTrack.setPlaybackPositionUpdateListener(new PlaybackPositionListener(this));
    }


    @Override
    public void play() {
        // Skips the call when the track is already playing or failed to initialize.
        if (audioTrack != null && audioTrack.getState() == AudioTrack.STATE_INITIALIZED && audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
            audioTrack.play();
            SpeechLogger.logD(" mAudioTrack.play()---");
        }
    }

    @Override
    public void stop() {
        if (audioTrack != null && audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
            audioTrack.stop();
        }
    }

    @Override
    public void pause() {
        if (audioTrack != null && audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
            audioTrack.pause();
        }
    }




    public synchronized int writeAudio(byte[] bytes) {
        int len = 0;
        try {
            if (audioTrack != null) {
                 // Returns what AudioTrack.write reports: the bytes written or a negative error
                 // code. It returns 0 when there is no track or the write throws.
                 len =   audioTrack.write(bytes, 0, bytes.length);
            }
        } catch (Exception e) {
            return 0;
        }
        return len;
    }

}
