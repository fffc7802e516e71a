package com.didi.speechsynthesizer.config;

import android.media.AudioManager;
import android.os.Bundle;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parameters set on the synthesizer: the ones the TTS service reads go with each request, the
 * others (model files, stream type) stay on the device.
 */
public class PlayerConfig {

    /**
     * Key under which the Android audio stream type is set; the value itself is kept in
     * streamType.
     */
    public static final String PARAM_STREAM_TYPE = "param_stream_type";
    public static final String PARAM_AUDIO_ENCODING = "aue";

    /** Extra values handed to each request. */
    public final Bundle extras = new Bundle();

    /**
     * Insertion order is kept, so request parameters go out in the order they were set.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> localParams = new HashMap<>();
    private int streamType = AudioManager.STREAM_MUSIC;

    public PlayerConfig() {
        // mp3 from the service
        params.put(PARAM_AUDIO_ENCODING, "3");
    }

    public void setParam(String key, String value) {
        params.put(key, value);
    }

    public void setLocalParam(String key, String value) {
        localParams.put(key, value);
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    /** All parameters, local ones included. */
    public Map<String, String> getParams() {
        // Request params are put last, so on a shared key they win over local ones.
        Map<String, String> all = new HashMap<>(localParams);
        all.putAll(params);
        return all;
    }

    /** The parameters sent to the TTS service. */
    public Map<String, String> getRequestParams() {
        // This is the live map, not a copy; a change made through it reaches every later request.
        return params;
    }

    public String getLocalParam(String key) {
        return localParams.get(key);
    }

    public int getStreamType() {
        return streamType;
    }
}
