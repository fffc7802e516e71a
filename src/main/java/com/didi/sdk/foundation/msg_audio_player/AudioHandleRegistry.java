/*
 * Process-wide registry of TTS playback handles, kept in two maps: one keyed by audio id joined to
 * url, one keyed by url for the handle now playing that url. AudioPlayback writes to both when it
 * starts audio and reads them to cancel. PlaybackCallback removes entries by handle value when
 * playback ends. Value-based removals collect keys into a helper list and delete them afterwards,
 * so a map is never changed while it is being iterated.
 */
package com.didi.sdk.foundation.msg_audio_player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class AudioHandleRegistry {

    /**
     * Keys come from buildKey(audioId, url); several keys may share one handle.
     */
    private final HashMap<String, Integer> handleMap = new HashMap<>();
    /**
     * 辅助回收map内item
     */
    private final ArrayList<String> staleKeys = new ArrayList<>();

    /**
     * Keys come from toKey(url), which returns the url unchanged.
     */
    private final HashMap<String, Integer> activeHandles = new HashMap<>();
    /**
     * 辅助回收map内item
     */
    private final ArrayList<String> activeKeys = new ArrayList<>();

    /**
     * 单例实例
     */
    private static AudioHandleRegistry instance;

    /**
     * 默认构造
     */
    private AudioHandleRegistry() {

    }

    /**
     * 获取实例
     */
    public static AudioHandleRegistry getInstance() {
        if (instance == null) {
            instance = new AudioHandleRegistry();
        }
        return instance;
    }

    /**
     * 清理
     */
    public void clearAll() {
        handleMap.clear();
        activeHandles.clear();
        activeKeys.clear();
        staleKeys.clear();
    }

    /**
     * 清理不用的内容
     */
    public void removeUnusedHandles() {
        // Cancels and drops every handle entry whose value is not also an active handle. For
        // example, handles {k1:3, k2:5} with active {u:5} cancel handle 3 and leave only k2.
        Set<Map.Entry<String, Integer>> entrySet = handleMap.entrySet();
        Iterator<Map.Entry<String, Integer>> iterator = entrySet.iterator();

        // 清洁staleKeys
        staleKeys.clear();

        while (iterator.hasNext()) {
            Map.Entry<String, Integer> entry = iterator.next();
            int value = entry.getValue();
            // 不用的句柄关闭
            if (!activeHandles.containsValue(Integer.valueOf(value))) {
                AudioPlayback.stopHandle(value);
                // 找到不用的item位置
                staleKeys.add(entry.getKey());
            }
        }
        for (String key : staleKeys) {
            handleMap.remove(key);
        }
    }


    public void removeHandle(String key) {
        handleMap.remove(key);
    }

    public void removeHandlesByValue(int value) {
        Iterator<Map.Entry<String, Integer>> iterator = handleMap.entrySet().iterator();
        // staleKeys is shared with removeUnusedHandles and cleared first, so these two methods
        // must not run nested or at the same time.
        staleKeys.clear();

        while (iterator.hasNext()) {
            Map.Entry<String, Integer> entry = iterator.next();
            int val = entry.getValue().intValue();
            if (val == value) {
                staleKeys.add(entry.getKey());
            }
        }
        for (String key : staleKeys) {
            handleMap.remove(key);
        }
    }


    public int getHandle(String key) {
        // Throws NullPointerException when the key is absent, so callers check containsHandle
        // first.
        return handleMap.get(key).intValue();
    }


    public boolean containsHandle(String key) {
        return handleMap.get(key) != null;
    }

    public void putHandle(String key, int value) {

        handleMap.put(key, Integer.valueOf(value));
    }

    public String buildKey(String s, String t) {
        // Plain concatenation: buildKey("a1", "u.mp3") gives "a1u.mp3". A null part becomes
        // "null", so the result is empty only when both parts are empty.
        return s + t;
    }


    public void removeActiveHandle(String key) {
        activeHandles.remove(key);
    }


    public void removeActiveHandlesByValue(int value) {
        Iterator<Map.Entry<String, Integer>> iterator = activeHandles.entrySet().iterator();
        activeKeys.clear();

        while (iterator.hasNext()) {
            Map.Entry<String, Integer> entry = iterator.next();
            int val = entry.getValue().intValue();
            if (val == value) {
                activeKeys.add(entry.getKey());
            }
        }

        for (String key : activeKeys) {
            activeHandles.remove(key);
        }
    }

    public int getActiveHandle(String key) {
        // Same precondition as getHandle: check containsActiveHandle first, or unboxing null
        // throws.
        return activeHandles.get(key).intValue();
    }


    public boolean containsActiveHandle(String key) {
        return activeHandles.get(key) != null;
    }

    public void putActiveHandle(String key, int value) {
        activeHandles.put(key, Integer.valueOf(value));
    }

    public String toKey(String key) {
        return key;
    }
}
