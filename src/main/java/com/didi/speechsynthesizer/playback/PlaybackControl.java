package com.didi.speechsynthesizer.playback;

/**
 * 音频播放控制接口
 */
public interface PlaybackControl {
    /**
     * 播放
     */
    void play();

    /**
     * 停止
     */
    void stop();

    /**
     * 暂停
     */
    void pause();

}
