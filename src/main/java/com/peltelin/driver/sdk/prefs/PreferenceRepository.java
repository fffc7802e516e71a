/*
 * Contract for a key-value settings store with two write styles. Methods ending in 2 write each
 * value at once. The set methods stage values and return the repository, so calls chain until
 * commit flushes them together. Parcelable values and deprecated object values sit on top of the
 * primitive and string types.
 */
package com.peltelin.driver.sdk.prefs;

import android.os.Parcelable;

public interface PreferenceRepository {

    /**
     * Told whether a commit of the staged values succeeded.
     */
    interface CommitCallback {

        void onCommit(boolean committed);
    }

    void clear2();

    /**
     * Flushes every value staged by the set methods, and the callback learns the outcome.
     */
    void commit(PreferenceRepository.CommitCallback commitCallback);

    boolean contains(String key);

    void remove2(String key);

    boolean getBoolean(String key, boolean defValue);

    void putBoolean2(String key, boolean value);

    PreferenceRepository setBoolean(String key, boolean value);

    int getInt(String key, int defValue);

    void putInt2(String key, int value);

    PreferenceRepository setInt(String key, int value);

    float getFloat(String key, float defValue);

    void putFloat2(String key, float value);

    PreferenceRepository setFloat(String key, float value);

    long getLong(String key, long defValue);

    void putLong2(String key, long value);

    PreferenceRepository setLong(String key, long value);

    String getString(String key, String defValue);

    void putString2(String key, String value);

    PreferenceRepository setString(String key, String value);

    <T extends Parcelable> T getParcelable(String key, T defValue);

    <T extends Parcelable> void putParcelable(String key, T value);

    <T extends Parcelable> PreferenceRepository setParcelable(String key, T value);

    @Deprecated
    Object getObject(String key, Object defValue);

    @Deprecated
    void putObject(String key, Object value);

    @Deprecated
    PreferenceRepository setObject(String key, Object value);
}
