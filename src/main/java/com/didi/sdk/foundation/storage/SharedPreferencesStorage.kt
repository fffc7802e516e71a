/*
 * Implements KVStorage on top of one private SharedPreferences file, with two ways to write. The
 * put* methods, clear and remove each build a fresh editor and hand it straight to the companion
 * commit. The set* methods instead add to one shared pending editor and return this for chaining;
 * nothing is applied until commit(callback) runs. Reads always go to preferences, so values from
 * set* calls stay invisible until that commit. Parcelables are stored as marshalled parcel bytes
 * inside a String, and other objects as Base64 text of their Java serialization.
 */
package com.didi.sdk.foundation.storage

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Base64
import com.didi.sdk.tools.utils.Schedulers
import com.didi.sdk.tools.utils.closeQuietly
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

internal class SharedPreferencesStorage(private val mName: String, private val context: Context) : KVStorage {

    internal val preferences: SharedPreferences = context.getSharedPreferences(mName, Context.MODE_PRIVATE)

    /**
     * Guards pendingEditor, which getEditor, commit(callback) and release all read or replace.
     */
    private val mutex = Any()
    /**
     * Null means no batch is open. getEditor creates it on the first set* call, and
     * commit(callback) or release clears it.
     */
    private var pendingEditor: SharedPreferences.Editor? = null

    /**
     * Applied at once on its own editor, so any pending set* batch is left intact and a later
     * commit(callback) still applies it.
     */
    override fun clear() {
        commit(preferences.edit().clear())
    }

    override fun has(key: String?): Boolean {
        return preferences.contains(key)
    }

    override fun remove(key: String?) {
        commit(preferences.edit().remove(key))
    }

    /**
     * Each set* method follows this pattern: it writes into the shared batch and returns this, so
     * calls can be chained before commit(callback).
     */
    override fun setBoolean(key: String?, value: Boolean): KVStorage? {
        val e = getEditor()
        e.putBoolean(key, value)
        return this
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return preferences.getBoolean(key, defValue)
    }

    override fun putBoolean(key: String?, value: Boolean) {
        commit(preferences.edit().putBoolean(key, value))
    }

    override fun setInt(key: String?, value: Int): KVStorage? {
        val e = getEditor()
        e.putInt(key, value)
        return this
    }

    override fun getInt(key: String?, defValue: Int): Int {
        return preferences.getInt(key, defValue)
    }

    override fun putInt(key: String?, value: Int) {
        commit(preferences.edit().putInt(key, value))
    }

    override fun setFloat(key: String?, value: Float): KVStorage? {
        val e = getEditor()
        e.putFloat(key, value)
        return this
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        return preferences.getFloat(key, defValue)
    }

    override fun putFloat(key: String?, value: Float) {
        commit(preferences.edit().putFloat(key, value))
    }

    override fun setLong(key: String?, value: Long): KVStorage? {
        val e = getEditor()
        e.putLong(key, value)
        return this
    }

    override fun getLong(key: String?, defValue: Long): Long {
        return preferences.getLong(key, defValue)
    }

    override fun setString(key: String?, value: String?): KVStorage? {
        val e = getEditor()
        e.putString(key, value)
        return this
    }

    override fun putLong(key: String?, value: Long) {
        commit(preferences.edit().putLong(key, value))
    }

    override fun getString(key: String?, defValue: String?): String? {
        return preferences.getString(key, defValue)
    }

    override fun putString(key: String?, value: String?) {
        commit(preferences.edit().putString(key, value))
    }

    /**
     * A missing or empty string returns defValue. Otherwise, ISO-8859-1 turns each char back into
     * one byte, which restores the exact bytes that putParcelable stored.
     */
    override fun getParcelable(key: String?, defValue: Parcelable): Parcelable? {
        val str = preferences.getString(key, null)
        if (TextUtils.isEmpty(str)) {
            return defValue
        }
        val parcel = Parcel.obtain()
        try {
            // isEmpty returned false, so str is non-null at this point.
            val bytes = str!!.toByteArray(Charsets.ISO_8859_1)
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            // The Parcelable class named in the stored data is resolved through the context's
            // class loader.
            return parcel.readValue(context.classLoader) as Parcelable
        } finally {
            // Runs even if unmarshalling or the cast throws, so the obtained parcel always goes
            // back to the pool.
            parcel.recycle()
        }
    }

    /**
     * writeValue records a type tag before the value so readValue can rebuild it. ISO-8859-1 maps
     * byte 0xFF to char U+00FF, one char per byte, so the round trip loses nothing.
     */
    override fun putParcelable(key: String?, value: Parcelable) {
        val parcel = Parcel.obtain()
        try {
            parcel.writeValue(value)
            commit(preferences.edit().putString(key, String(parcel.marshall(), Charsets.ISO_8859_1)))
        } finally {
            parcel.recycle()
        }
    }

    /**
     * Uses the same encoding as putParcelable, but the write goes into the pending batch.
     */
    override fun setParcelable(key: String?, value: Parcelable): KVStorage? {
        val parcel = Parcel.obtain()
        try {
            parcel.writeValue(value)
            getEditor().putString(key, String(parcel.marshall(), Charsets.ISO_8859_1))
        } finally {
            parcel.recycle()
        }
        return this
    }


    /**
     * Any exception from decoding or deserializing is printed and falls through to return
     * defValue, just like a missing key.
     */
    override fun getObject(key: String?, defValue: Any?): Any? {
        var ois: ObjectInputStream? = null
        try {
            val str = getString(key, null)
            if (TextUtils.isEmpty(str)) {
                return defValue
            }
            val bytes = Base64.decode(str, Base64.DEFAULT)
            if (bytes == null) {
                return defValue
            }
            ois = ObjectInputStream(ByteArrayInputStream(bytes))
            return ois.readObject()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            ois.closeQuietly()
        }
        return defValue

    }

    /**
     * A null value is passed to putString as null, which SharedPreferences treats as removing the
     * key.
     */
    override fun putObject(key: String?, value: Any?) {
        if (value == null) {
            putString(key, null)
            return
        }
        val baos = ByteArrayOutputStream()
        var oos: ObjectOutputStream? = null
        try {
            oos = ObjectOutputStream(baos)
            oos.writeObject(value)
            oos.flush()
            // Base64.DEFAULT adds line breaks, and the decode with DEFAULT in getObject accepts
            // them.
            val str = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
            putString(key, str)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            oos.closeQuietly()
            baos.closeQuietly()
        }
    }

    override fun setObject(key: String?, value: Any?): KVStorage? {
        if (value == null) {
            return setString(key, null)
        }
        val baos = ByteArrayOutputStream()
        var oos: ObjectOutputStream? = null
        try {
            oos = ObjectOutputStream(baos)
            oos.writeObject(value)
            oos.flush()
            setString(key, Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT))
        } catch (e: Exception) {
            // When serialization fails, the key is not added to the batch and this is still
            // returned.
            SpiDepsApi.logWarning("SharedPreferencesStorage failed to setObject", e)
        } finally {
            oos.closeQuietly()
            baos.closeQuietly()
        }
        return this
    }

    /**
     * Holds the mutex while handing the batch off, so no set* call can add to an editor that is
     * being applied.
     */
    override fun commit(callback: KVStorage.Callback?) {
        synchronized(mutex) {
            val editor = pendingEditor
            if (editor != null) {
                try {
                    commit(editor, callback)
                } finally {
                    // Cleared even if commit throws, so the next set* call always starts a new
                    // batch.
                    pendingEditor = null
                }
            } else {
                // With no pending batch, nothing is written and the callback receives false.
                callback?.done(false)
            }
        }
    }

    // Shared editor that collects set* calls until commit(callback) is called.
    /** Drops the pending set* edits; the store is not used after this. */
    internal fun release() {
        synchronized(mutex) {
            pendingEditor = null
        }
    }

    private fun getEditor(): SharedPreferences.Editor {
        synchronized(mutex) {
            // Example: setInt then setString after a commit create the editor once and then reuse
            // it.
            return pendingEditor ?: preferences.edit().also { pendingEditor = it }
        }
    }

    companion object {
        // Applies on the calling thread unless asynchronous commits are switched on.
        private fun commit(editor: SharedPreferences.Editor, callback: KVStorage.Callback? = null) {
            // The callback receives true once apply has been called, which is before the disk
            // write finishes. It sits in finally, so it fires even if apply throws.
            if (!Toggles.shouldOptimizeSharedPreferences()) {
                try {
                    editor.apply()
                } finally {
                    callback?.done(true)
                }
            } else {
                Schedulers.executeOnDiskIO {
                    try {
                        editor.apply()
                    } finally {
                        callback?.done(true)
                    }
                }
            }
        }
    }
}
