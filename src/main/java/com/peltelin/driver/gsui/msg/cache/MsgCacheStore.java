/*
 * Holds process-wide maps from string keys to play ids, reached through a lazily created
 * singleton. The primary map is keyed by text plus message key, and the secondary map by message
 * key alone. Several keys may share one id, so removal by id scans a map and removes every
 * matching key. Matches are gathered into a scratch list first and removed afterwards, because
 * removing from a HashMap while its entry iterator is running makes the iterator fail.
 */
package com.peltelin.driver.gsui.msg.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MsgCacheStore {
    private static MsgCacheStore instance;

    private HashMap<String, Integer> primaryIds;
    /**
     * Scratch list reused by removeUnreferenced and removeById; each of them clears it at the
     * start.
     */
    private ArrayList<String> primaryRemovals;
    private HashMap<String, Integer> secondaryIds;
    private ArrayList<String> secondaryRemovals;

    private MsgCacheStore() {
        primaryIds = new HashMap<>();
        primaryRemovals = new ArrayList<>();
        secondaryIds = new HashMap<>();
        secondaryRemovals = new ArrayList<>();
    }

    public static MsgCacheStore instance() {
        if (instance == null) {
            instance = new MsgCacheStore();
        }
        return instance;
    }

    public void clearAll() {
        primaryIds.clear();
        secondaryIds.clear();
        secondaryRemovals.clear();
        primaryRemovals.clear();
    }

    /**
     * Example: primary {a:5, b:7} and secondary {k:5}. Id 7 has no secondary key, so clip 7 is
     * stopped and b removed, leaving {a:5}.
     */
    public void removeUnreferenced() {
        Iterator<Map.Entry<String, Integer>> iterator = primaryIds.entrySet().iterator();
        primaryRemovals.clear();
        Map.Entry<String, Integer> entry;
        int pid;
        while (iterator.hasNext()) {
            entry = iterator.next();
            pid = entry.getValue();
            // containsValue scans the whole secondary map for each primary entry, so cost grows
            // with the product of both sizes.
            if (!secondaryIds.containsValue(pid)) {
                MsgBoxCacheManager.cancelById(pid);
                primaryRemovals.add(entry.getKey());
            }
        }
        for (String k : primaryRemovals) {
            primaryIds.remove(k);
        }
    }

    public void removeKey(String key) {
        primaryIds.remove(key);
    }

    public void removeById(int playId) {
        Iterator<Map.Entry<String, Integer>> iterator = primaryIds.entrySet().iterator();
        primaryRemovals.clear();
        Map.Entry<String, Integer> entry;
        while (iterator.hasNext()) {
            entry = iterator.next();
            // Comparing the Integer with an int unboxes it, so ids compare by number rather than
            // by reference.
            if (entry.getValue() == playId) {
                String k = entry.getKey();
                primaryRemovals.add(k);
            }
        }
        for (String k : primaryRemovals) {
            primaryIds.remove(k);
        }

    }

    public int getId(String key) {
        return primaryIds.get(key);
    }

    public boolean containsKey(String key) {
        // putId boxes an int, so no stored value is null, and a null from get means the key is
        // absent.
        return primaryIds.get(key) != null;
    }

    public void putId(String key, int i) {
        primaryIds.put(key, i);
    }

    public String buildKey(String text, String msgKey) {
        // Plain concatenation, so a null text or key shows up as "null" inside the result, which
        // is then never empty.
        return text + msgKey;
    }

    public void removeSecondaryKey(String msgKey) {
        secondaryIds.remove(msgKey);
    }

    public void removeSecondaryById(int playId) {
        Iterator<Map.Entry<String, Integer>> iterator = secondaryIds.entrySet().iterator();
        secondaryRemovals.clear();
        Map.Entry<String, Integer> entry;
        while (iterator.hasNext()) {
            entry = iterator.next();
            if (entry.getValue() == playId) {
                String k = entry.getKey();
                secondaryRemovals.add(k);
            }
        }
        for (String k : secondaryRemovals) {
            secondaryIds.remove(k);
        }
    }

    public int getSecondaryId(String msgKey) {
        return secondaryIds.get(msgKey);
    }

    public boolean containsSecondaryKey(String msgKey) {
        return secondaryIds.get(msgKey) != null;
    }

    public void putSecondaryId(String msgKey, int i) {
        secondaryIds.put(msgKey, i);
    }

    public String normalizeKey(String msgKey) {
        // Returns the key unchanged; callers still pass message keys through it before using the
        // secondary map.
        return msgKey;
    }
}
