/*
 * Starts, records and cancels TTS playback of downloaded audio through SpiDepsApi and stores each
 * returned handle in AudioHandleRegistry. playAndCache and cacheAudio start through
 * playTtsFromDmc, and cacheAudioWithCallback starts through playTtsFromTrip. Each of them skips
 * the start when a handle is already recorded for its key. stopAudio cancels by url and
 * removeAudio by audio id and url. Each start passes this instance's PlaybackCallback.
 */
package com.didi.sdk.foundation.msg_audio_player;

import com.didi.sdk.business.api.TtsApi;
import com.didi.sdk.tools.utils.TextUtil;

public class AudioPlayback {

     /**
      * Package-private so PlaybackCallback can read it. It may stay null, and then events are not
      * forwarded.
      */
     PlaybackListener listener;

    /**
     * One callback per instance, passed to every start so playback events reach this instance's
     * listener.
     */
    private final TtsApi.TtsCallback ttsCallback = new PlaybackCallback(this);


    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }


    public void playAndCache(String audioId, byte[] data, String url, @TtsApi.TtsType int type, String pathPrefix) {
        if (data == null || TextUtil.isEmpty(url)) {
            return;
        }
        String parsed = AudioHandleRegistry.getInstance().toKey(url);
        // A url that is already playing is not started again. Its active handle is also recorded
        // under audioId+url, so removeAudio for this id cancels the shared playback.
        if (AudioHandleRegistry.getInstance().containsActiveHandle(parsed)) {

            int handle = AudioHandleRegistry.getInstance().getActiveHandle(parsed);
            String parsedUrl = AudioHandleRegistry.getInstance().buildKey(audioId, url);
            AudioHandleRegistry.getInstance().putHandle(parsedUrl, handle);
        } else {
            int outputHandle = SpiDepsApi.playTtsFromDmc(data, type, this.ttsCallback, audioId, pathPrefix);
            // When started, recorded under both the url and audioId+url, so that stopAudio and
            // removeAudio can each find it. A -1 handle is not stored.
            if (outputHandle != -1) {
                AudioHandleRegistry.getInstance().putActiveHandle(parsed, outputHandle);
                String parsedUrl = AudioHandleRegistry.getInstance().buildKey(audioId, url);
                AudioHandleRegistry.getInstance().putHandle(parsedUrl, outputHandle);
            }
        }
    }


    public void cacheAudio(byte[] data, String audioId, String url, @TtsApi.TtsType int type, String pathPrefix) {
        final String localKey = AudioHandleRegistry.getInstance().buildKey(audioId, url);
        // A pair that already has a handle is skipped. The new handle is recorded only under
        // audioId+url, so stopAudio(url) does not see it.
        if (TextUtil.isEmpty(localKey) || data == null || AudioHandleRegistry.getInstance().containsHandle(localKey)) {
            return;
        }
        int outputHandle = SpiDepsApi.playTtsFromDmc(data, type, ttsCallback, audioId, pathPrefix);
        if (outputHandle != -1) {
            AudioHandleRegistry.getInstance().putHandle(localKey, outputHandle);
        }
    }


    public void cacheAudioWithCallback(byte[] data, String urlKey, String url, @TtsApi.TtsType int type, String pathPrefix) {
        final String localKey = AudioHandleRegistry.getInstance().buildKey(urlKey, url);
        if (TextUtil.isEmpty(localKey) || data == null || AudioHandleRegistry.getInstance().containsHandle(localKey)) {
            return;
        }

        // Same guard as cacheAudio, but it starts through playTtsFromTrip and passes urlKey where
        // cacheAudio passes the audio id.
        int outputHandle = SpiDepsApi.playTtsFromTrip(data, type, this.ttsCallback, urlKey, pathPrefix);
        if (outputHandle != -1) {
            AudioHandleRegistry.getInstance().putHandle(localKey, outputHandle);
        }
    }


    public void stopAudio(String url) {
        final String parsed = AudioHandleRegistry.getInstance().toKey(url);
        if (TextUtil.isEmpty(parsed) || !AudioHandleRegistry.getInstance().containsActiveHandle(parsed)) {
            return;
        }
        int handle = AudioHandleRegistry.getInstance().getActiveHandle(parsed);
        // A negative handle is not cancelled, but its entry is still removed.
        if (handle >= 0) {
            SpiDepsApi.cancelTtsTask(handle);
        }
        AudioHandleRegistry.getInstance().removeActiveHandle(parsed);
    }


    public void removeAudio(String audioId, String url) {
        final String parsedUrl = AudioHandleRegistry.getInstance().buildKey(audioId, url);
        if (TextUtil.isEmpty(parsedUrl) || !AudioHandleRegistry.getInstance().containsHandle(parsedUrl)) {
            return;
        }
        int handle = AudioHandleRegistry.getInstance().getHandle(parsedUrl);
        if (handle >= 0) {
            SpiDepsApi.cancelTtsTask(handle);
        }
        AudioHandleRegistry.getInstance().removeHandle(parsedUrl);
        // Also clears the url's active entry, which may hold the same handle cancelled above.
        stopAudio(url);
    }

    public static void stopHandle(int handle) {
        if (handle >= 0) {
            SpiDepsApi.cancelTtsTask(handle);
        }
    }
}
