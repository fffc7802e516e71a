/*
 * Implements the repository on one private SharedPreferences file named at construction. Immediate
 * writes each open a fresh editor and flush it through applyEditor. Set methods stage into one
 * shared pendingEditor, guarded by lock, which commit flushes and then discards. Every flush reads
 * a config toggle: when it is on, a background commit runs and any callback gets the result on the
 * main thread. When it is off, apply runs and any callback gets true at once.
 */
package com.peltelin.driver.sdk.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.peltelin.driver.config.ConfigFacade;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.util.IoUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The implementation of SharedPreferences Repository.
 */
class SharedPreferencesStore extends PreferenceStore {

    /**
     * 基于配置开关可以关闭或打开SharedPreferences改提交同步变异步，适用无返回值的提交。
     */
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            1, 1,
            60L, TimeUnit.SECONDS,
            new LinkedBlockingDeque<Runnable>(), new PrefsThreadFactory(), new ThreadPoolExecutor.DiscardPolicy());

    private final String name;

    private final Context context;

    private final SharedPreferences preferences;

    /**
     * Guards creation, handoff and clearing of pendingEditor between set calls and commit.
     */
    private final Object lock = new Object();

    /**
     * 待提交的事务
     */
    private SharedPreferences.Editor pendingEditor;

    protected SharedPreferencesStore(String name) {
        this.name = name;
        context = DriverApplication.getInstance();
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public void clear2() {
        // Removes every key in the file; values staged by set methods stay pending and are written
        // on commit.
        applyEditor(preferences.edit().clear());
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public void remove2(String key) {
        applyEditor(preferences.edit().remove(key));
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public void putBoolean2(String key, boolean value) {
        applyEditor(preferences.edit().putBoolean(key, value));
    }

    @Override
    public PreferenceRepository setBoolean(String key, boolean value) {
        getPendingEditor().putBoolean(key, value);
        return this;
    }

    @Override
    public int getInt(String key, int defaultValue) {
        // A key stored under another type makes SharedPreferences throw ClassCastException instead
        // of returning the default.
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public void putInt2(String key, int value) {
        applyEditor(preferences.edit().putInt(key, value));
    }

    @Override
    public PreferenceRepository setInt(String key, int value) {
        getPendingEditor().putInt(key, value);
        return this;
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    @Override
    public void putFloat2(String key, float value) {
        applyEditor(preferences.edit().putFloat(key, value));
    }

    @Override
    public PreferenceRepository setFloat(String key, float value) {
        getPendingEditor().putFloat(key, value);
        return this;
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    @Override
    public void putLong2(String key, long value) {
        applyEditor(preferences.edit().putLong(key, value));
    }

    @Override
    public PreferenceRepository setLong(String key, long value) {
        getPendingEditor().putLong(key, value);
        return this;
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void putString2(String key, String value) {
        // A null value removes the key, which putObject relies on for null objects.
        applyEditor(preferences.edit().putString(key, value));
    }

    @Override
    public PreferenceRepository setString(String key, String value) {
        getPendingEditor().putString(key, value);
        return this;
    }

    @Override
    public <T extends Parcelable> T getParcelable(String key, T defaultValue) {
        T result = defaultValue;
        String content = preferences.getString(key, null);
        if (!TextUtils.isEmpty(content)) {
            // The parcel comes from a pool and goes back through recycle in finally, even when
            // decoding throws.
            Parcel parcel = Parcel.obtain();
            // ISO-8859-1 maps each char back to the byte it was made from.
            byte[] contentBytes = content.getBytes(StandardCharsets.ISO_8859_1);
            try {
                // Loads the stored bytes, then rewinds to position 0 so readValue starts at the
                // type tag; the context's class loader lets app Parcelable classes be found.
                parcel.unmarshall(contentBytes, 0, contentBytes.length);
                parcel.setDataPosition(0);
                // An empty or missing entry returns defaultValue.
                result = (T) parcel.readValue(context.getClassLoader());
            } finally {
                parcel.recycle();
            }
        }
        return result;
    }

    @Override
    public <T extends Parcelable> void putParcelable(String key, T value) {
        // Null removes the key, so a later getParcelable returns its default.
        if (value == null) {
            remove2(key);
        } else {
            Parcel parcel = Parcel.obtain();
            try {
                // writeValue records a type tag and the class name before the data, so readValue
                // can rebuild it.
                parcel.writeValue(value);
                // The raw parcel bytes go through a String in ISO-8859-1, one char a byte, which
                // getParcelable undoes exactly.
                applyEditor(preferences.edit().putString(key, new String(parcel.marshall(), StandardCharsets.ISO_8859_1)));
            } finally {
                parcel.recycle();
            }
        }
    }

    @Override
    public <T extends Parcelable> PreferenceRepository setParcelable(String key, T value) {
        // Same encoding as putParcelable, but staged on the pending editor until commit.
        if (value == null) {
            getPendingEditor().remove(key);
        } else {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeValue(value);
                getPendingEditor().putString(key, new String(parcel.marshall(), StandardCharsets.ISO_8859_1));
            } finally {
                parcel.recycle();
            }
        }
        return this;
    }

    @Override
    public Object getObject(String key, Object defaultValue) {
        ObjectInputStream ois = null;
        try {
            // Reads values written by putObject or setObject: Java serialization bytes stored as
            // Base64 text.
            String base64Str = getString(key, null);
            if (!TextUtils.isEmpty(base64Str)) {
                // Base64.decode throws on malformed text; that and any read failure are caught
                // below and yield defaultValue.
                byte[] base64MemdyData = Base64.decode(base64Str, Base64.DEFAULT);
                if (base64MemdyData != null) {
                    ois = new ObjectInputStream(new ByteArrayInputStream(
                            base64MemdyData));
                    return ois.readObject();
                }
            }
        } catch (Exception ex) {
            // Every failure is only printed, then defaultValue is returned.
            ex.printStackTrace();
        } finally {
            IoUtils.closeQuietly(ois);
        }
        return defaultValue;
    }

    @Override
    public void putObject(String key, Object value) {
        if (value == null) {
            // Writing a null string through putString2 deletes the key.
            putString2(key, null);
            return;
        }
        ByteArrayOutputStream baos = null;
        ObjectOutputStream oos = null;
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(value);
            // flush pushes buffered block data into baos, so its bytes hold the whole object.
            oos.flush();
            // Base64.DEFAULT inserts line breaks, and getObject decodes with the same flag, which
            // accepts them.
            putString2(key, Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));
        } catch (Exception ex) {
            // When serialization fails, for example on a non-Serializable value, nothing is
            // written.
            ex.printStackTrace();
        } finally {
            IoUtils.closeQuietly(baos);
            IoUtils.closeQuietly(oos);
        }
    }

    @Override
    public PreferenceRepository setObject(String key, Object value) {
        if (value == null) {
            return setString(key, null);
        }
        ByteArrayOutputStream baos = null;
        ObjectOutputStream oos = null;
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(value);
            oos.flush();
            return setString(key, Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));
        } catch (Exception ex) {
            // Unlike putObject, failure is logged through AppLogger; the chain continues with
            // nothing staged for this key.
            AppLogger.getInstance().error(Log.getStackTraceString(ex));
        } finally {
            IoUtils.closeQuietly(baos);
            IoUtils.closeQuietly(oos);
        }
        return this;
    }

    @Override
    public void commit(CommitCallback callback) {
        synchronized (lock) {
            // With nothing staged, the callback gets false at once on the calling thread and no
            // write happens.
            if (pendingEditor == null) {
                if (callback != null) {
                    callback.onCommit(false);
                }
                return;
            }
            try {
                applyEditorWithCallback(pendingEditor, callback);
            } finally {
                // Cleared even if the flush throws, so the next set call starts a fresh editor.
                pendingEditor = null;
            }
        }
    }

    /**
     * Opens the shared editor on the first set call after construction or a commit; later calls
     * reuse it.
     */
    private SharedPreferences.Editor getPendingEditor() {
        synchronized (lock) {
            if (pendingEditor == null) {
                pendingEditor = preferences.edit();
            }
            return pendingEditor;
        }
    }

    /**
     * Flush used by the immediate writes, with no callback.
     */
    private static void applyEditor(SharedPreferences.Editor editor) {
        applyEditorWithCallback(editor, null);
    }

    private static void applyEditorWithCallback(
            SharedPreferences.Editor editor, CommitCallback callback) {
        // The toggle is read on every flush, so switching it takes effect on the next write
        // without recreating the store.
        boolean enableAsync = ConfigFacade.getInstance().
                isToggleOn("driver_preferences_optimization");
        if (enableAsync) {
            // The single-thread executor's unbounded queue runs CommitTasks one at a time in
            // submission order; its discard policy only drops tasks after shutdown.
            executor.execute(new CommitTask(editor, callback));
        } else {
            try {
                // apply updates the in-memory values at once and writes to disk in the background,
                // returning no result.
                editor.apply();
            } finally {
                if (callback != null) {
                    // Reports true without knowing the disk outcome, even if apply throws.
                    callback.onCommit(true);
                }
            }
        }
    }
}
