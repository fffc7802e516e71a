/*
 * Process-wide cache of audio downloads. A strong map records whether each local key is loading or
 * loaded. A weak map holds the downloaded bytes under an upper-cased hash of the key.
 * AudioRequester checks both before it fetches.
 */
package com.didi.sdk.foundation.msg_audio_player;

import com.didi.sdk.tools.utils.HashUtil;

import java.util.HashMap;
import java.util.WeakHashMap;

public final class AudioCache {


    public static final String ANNOUNCE_TYPE = "announce";

    private static AudioCache instance;


    public static final int STATE_LOADED = 0;

    public static final int STATE_LOADING = 1;

    private final HashMap<String, Integer> stateMap = new HashMap<>();
    /**
     * WeakHashMap entries can be dropped by garbage collection once the key string is no longer
     * strongly referenced, so hasData may turn false between calls.
     */
    private final WeakHashMap<String, byte[]> dataCache = new WeakHashMap<>();

    private AudioCache() {
    }

    public static AudioCache getInstance() {
        if (instance == null) {
            instance = new AudioCache();
        }
        return instance;
    }

    public void clear() {
        stateMap.clear();
    }

    /**
     * Only changes keys that are already tracked; an untracked url stays untracked.
     */
    public void markLoaded(String url) {
        if (stateMap.get(url) != null) {
            setState(url, STATE_LOADED);
        }
    }


    public boolean isLoaded(String url) {
        return stateMap.get(url) != null && stateMap.get(url) == STATE_LOADED;
    }


    public boolean isTracked(String url) {
        return stateMap.get(url) != null;
    }


    public void setState(String url, int loaded) {
        stateMap.put(url, loaded);
    }

    public void remove(String url) {
        stateMap.remove(url);
    }

    public void putData(String url, byte[] data) {
        // Null or empty data is ignored, and any bytes stored earlier for the key stay in place.
        if (data == null || data.length == 0) {
            return;
        }
        dataCache.put(toKey(url), data);
    }

    public byte[] getData(String url) {
        return dataCache.get(toKey(url));
    }

    public boolean hasData(String url) {
        return dataCache.containsKey(toKey(url));
    }

    private String toKey(String url) {
        return HashUtil.Hasher.hash(url).toUpperCase();
    }
}
