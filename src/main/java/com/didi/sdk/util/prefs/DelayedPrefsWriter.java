/*
 * Buffers typed preference writes in memory and moves them into SharedPreferences on a dedicated
 * background thread. put methods record a value in the shared pending map and its type in
 * pendingTypes; requestFlush or postCallback queue a message to WriteHandler, whose handler thread
 * calls flushPending to copy every marked key into the editor and apply it. setEditor and
 * setPendingValues must be called, as ConfigStore's constructor does, before clear, the put
 * methods or any flush. Flushed values stay in the shared map, which then acts as the read cache.
 */
package com.didi.sdk.util.prefs;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DelayedPrefsWriter {
    private static DelayedPrefsWriter instance;
    /**
     * Minimum number of marked keys before requestFlush schedules a write.
     */
    private static final int FLUSH_THRESHOLD = 5;

    private static final int TYPE_INT = 0;
    private static final int TYPE_LONG = 1;
    private static final int TYPE_FLOAT = 2;
    private static final int TYPE_STRING = 3;
    private static final int TYPE_BOOLEAN = 4;

    private SharedPreferences.Editor editor;
    private ConcurrentHashMap<String, Object> pendingValues;
    /**
     * Marks which keys still need writing and with which put method; a key leaves this map when it
     * is flushed, while its value stays in pendingValues.
     */
    private ConcurrentHashMap<String, Integer> pendingTypes = new ConcurrentHashMap<>();
    private Handler handler;

    /**
     * The handler thread started here is never stopped, so all flushes run serially on one
     * long-lived background thread.
     */
    private DelayedPrefsWriter() {
        HandlerThread thread = new HandlerThread(DelayedPrefsWriter.class.getSimpleName());
        thread.start();
        handler = new WriteHandler(this, thread.getLooper());
    }

    /**
     * Double-checked locking: the unsynchronized fast path returns an existing instance, and the
     * synchronized recheck keeps two threads from each building one.
     */
    public static DelayedPrefsWriter getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (DelayedPrefsWriter.class) {
            if (instance == null) {
                instance = new DelayedPrefsWriter();
            }
        }
        return instance;
    }

    void setEditor(SharedPreferences.Editor editor1) {
        this.editor = editor1;
    }

    void setPendingValues(ConcurrentHashMap<String, Object> pendingValues) {
        this.pendingValues = pendingValues;
    }

    /**
     * Drops pending work and erases every stored preference; synchronized so it cannot interleave
     * with flushPending.
     */
    public synchronized void clear() {
        pendingTypes.clear();
        pendingValues.clear();
        editor.clear();
        editor.apply();
    }

    public void putString(String key, String value) {
        // A null string is stored as the empty string, so later reads return "" rather than the
        // default.
        if (value == null) {
            value = "";
        }
        pendingValues.put(key, value);
        pendingTypes.put(key, TYPE_STRING);
    }

    public void putLong(String key, long value) {
        pendingValues.put(key, value);
        pendingTypes.put(key, TYPE_LONG);
    }

    public void putInt(String key, int value) {
        pendingValues.put(key, value);
        pendingTypes.put(key, TYPE_INT);
    }

    public void putBoolean(String key, boolean value) {
        pendingValues.put(key, value);
        pendingTypes.put(key, TYPE_BOOLEAN);
    }

    public void putFloat(String key, float value) {
        pendingValues.put(key, value);
        pendingTypes.put(key, TYPE_FLOAT);
    }

    // Writes pending values only once enough of them have accumulated.
    public void requestFlush() {
        // With four marked keys nothing is sent; the fifth put makes the size 5 and queues a
        // flush. Repeated puts to one key count once, because pendingTypes is keyed by name.
        if (pendingTypes.size() < FLUSH_THRESHOLD) {
            return;
        }
        handler.sendEmptyMessage(0);
    }

    /**
     * Commits synchronously whatever is already in the editor; pending values not yet copied by
     * flushPending are not included.
     */
    public void commit() {
        editor.commit();
    }

    /**
     * Goes straight to the editor, bypassing the cache, and is persisted only by the next flush
     * apply or commit.
     */
    public void writeString(String key, String value) {
        if (editor == null) {
            return;
        }
        editor.putString(key, value);
    }

    public void writeInt(String key, int value) {
        if (editor == null) {
            return;
        }
        editor.putInt(key, value);
    }

    /**
     * Forces a flush regardless of the threshold, then runs the callback on the handler thread
     * once the writes have been handed to apply.
     */
    public void postCallback(Callback callback) {
        handler.sendMessage(Message.obtain(handler, 0, callback));
    }

    /**
     * Removing keys from pendingTypes while iterating its key set is allowed for
     * ConcurrentHashMap, whose iterators are weakly consistent; a put made during the loop is
     * either written now or left marked for the next flush.
     */
    final synchronized void flushPending() {
        Set<String> keys = pendingTypes.keySet();
        for (String key : keys) {
            Object value = pendingValues.get(key);
            Integer type = pendingTypes.remove(key);
            applyValue(key, value, type);
        }
        editor.apply();
    }

    /**
     * Values are converted through their string form, so a type code never has to match the boxed
     * class exactly; a type code outside the five constants writes nothing.
     */
    private void applyValue(String key, Object value, int type) {
        switch (type) {
            case TYPE_BOOLEAN:
                editor.putBoolean(key, Boolean.parseBoolean(String.valueOf(value)));
                break;
            case TYPE_FLOAT:
                editor.putFloat(key, Float.parseFloat(String.valueOf(value)));
                break;
            case TYPE_INT:
                editor.putInt(key, Integer.parseInt(String.valueOf(value)));
                break;
            case TYPE_LONG:
                editor.putLong(key, Long.parseLong(String.valueOf(value)));
                break;
            case TYPE_STRING:
                editor.putString(key, String.valueOf(value));
                break;
        }
    }

    public interface Callback {
        void onComplete();
    }
}
