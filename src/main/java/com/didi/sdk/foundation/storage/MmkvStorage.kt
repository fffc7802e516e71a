/*
 * Implements KVStorage over one MMKV instance opened in multi-process mode, first copying in the
 * entries of the SharedPreferences store with the same name. Primitive and string calls pass
 * straight to MMKV, and each set variant writes and then returns this for chaining. Parcelables
 * use MMKV's own encode and decode, with the class taken from the default value. Any other object
 * is Java-serialized, Base64-encoded and kept as a string, so getObject, putObject and getString
 * share the same slot under a key.
 */
package com.didi.sdk.foundation.storage

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import android.util.Base64
import com.didi.sdk.business.api.KVStorageServiceProvider
import com.didi.sdk.tools.utils.closeQuietly
import com.didichuxing.foundation.util.TypeResolver
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * MMKV must already be initialized, for example through PreferenceKVStorageFactory.init, before
 * this constructor opens the store.
 */
class MmkvStorage(name: String, context: Context) : KVStorage {
    /**
     * Multi-process mode lets other processes that open the same ID see these writes.
     */
    private val mStorage: MMKV = MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE)

    init {
        // Runs on every construction, so each new instance copies the SharedPreferences entries
        // into MMKV again.
        importFromOldCache(mStorage, name, context)
    }

    // Import SharedPreferences data to MMKV
    private fun importFromOldCache(newStorage: MMKV, name: String, context: Context) {
        val preference = SharedPreferencesStorage(name, context)
        newStorage.importFromSharedPreferences(preference.preferences)
        // After the copy, this class reads and writes only MMKV, so the wrapper is released.
        preference.release()
    }

    override fun clear() {
        mStorage.clear()
    }

    override fun has(key: String?): Boolean {
        return mStorage.contains(key)
    }

    override fun remove(key: String?) {
        mStorage.remove(key)
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return mStorage.getBoolean(key, defValue)
    }

    override fun putBoolean(key: String?, value: Boolean) {
        mStorage.putBoolean(key, value)
    }

    override fun setBoolean(key: String?, value: Boolean): KVStorage? {
        putBoolean(key, value)
        return this
    }

    override fun getInt(key: String?, defValue: Int): Int {
        return mStorage.getInt(key, defValue)
    }

    override fun putInt(key: String?, value: Int) {
        mStorage.putInt(key, value)
    }

    override fun setInt(key: String?, value: Int): KVStorage? {
        putInt(key, value)
        return this
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        return mStorage.getFloat(key, defValue)
    }

    override fun putFloat(key: String?, value: Float) {
        mStorage.putFloat(key, value)
    }

    override fun setFloat(key: String?, value: Float): KVStorage? {
        putFloat(key, value)
        return this
    }

    override fun getLong(key: String?, defValue: Long): Long {
        return mStorage.getLong(key, defValue)
    }

    override fun putLong(key: String?, value: Long) {
        mStorage.putLong(key, value)
    }

    override fun setLong(key: String?, value: Long): KVStorage? {
        // Writes to mStorage directly instead of going through putLong; the stored result is the
        // same.
        mStorage.putLong(key, value)
        return this
    }

    override fun getString(key: String?, defValue: String?): String? {
        return mStorage.getString(key, defValue)
    }

    override fun putString(key: String?, value: String?) {
        mStorage.putString(key, value)
    }

    override fun setString(key: String?, value: String?): KVStorage? {
        mStorage.putString(key, value)
        return this
    }

    override fun setParcelable(key: String?, value: Parcelable?): KVStorageServiceProvider.Storage {
        putParcelable(key, value)
        return this
    }

    override fun putParcelable(key: String?, value: Parcelable?) {
        mStorage.encode(key, value)
    }

    override fun getParcelable(key: String?, defValue: Parcelable?): Parcelable {
        val classType = TypeResolver.resolveType(defValue)
        // The target class comes from the runtime type of defValue, so defValue carries the type
        // and is returned when no value is stored.
        val clazz = TypeResolver.getRawClass(classType) as Class<out Parcelable?>
        return (mStorage.decodeParcelable(key, clazz) ?: defValue) as Parcelable
    }

    override fun getObject(key: String?, defValue: Any?): Any? {
        var ois: ObjectInputStream? = null
        try {
            // Reads the Base64 text that putObject or setObject wrote under this key; plain text
            // stored with putString fails in decoding or readObject and ends in the catch.
            val objectStr = getString(key, null)
            // Null or empty text returns defValue without logging anything.
            if (TextUtils.isEmpty(objectStr)) {
                return defValue
            }
            val bytes = Base64.decode(objectStr, Base64.DEFAULT)
                    ?: return defValue
            ois = ObjectInputStream(ByteArrayInputStream(bytes))
            return ois.readObject()
        } catch (e: Exception) {
            // Any failure, such as bad Base64, a missing class or corrupt stream data, is logged,
            // and defValue is returned after the finally block.
            SpiDepsApi.logWarning("MmkvStorage Failed to getObject(\$key)", e)
        } finally {
            ois.closeQuietly()
        }
        return defValue
    }

    override fun putObject(key: String?, value: Any?) {
        // A null value is stored as a null string, which getObject then treats like a missing
        // entry and answers with defValue.
        if (value == null) {
            putString(key, null)
            return
        }
        var bos: ByteArrayOutputStream? = null
        var oos: ObjectOutputStream? = null
        try {
            bos = ByteArrayOutputStream()
            oos = ObjectOutputStream(bos)
            oos.writeObject(value)
            // flush pushes ObjectOutputStream's buffered bytes into bos; without it, toByteArray
            // could return an incomplete stream.
            oos.flush()
            val bytes = bos.toByteArray()
            // Base64.DEFAULT may add line breaks, which the DEFAULT decode in getObject accepts.
            putString(key, Base64.encodeToString(bytes, Base64.DEFAULT))
        } catch (e: Exception) {
            SpiDepsApi.logWarning("MmkvStorage Failed to putObject(\$key)", e)
        } finally {
            bos.closeQuietly()
            oos.closeQuietly()
        }
    }

    /**
     * Uses the same encoding as putObject, but returns this both on success and after a logged
     * failure, in which case nothing is written.
     */
    override fun setObject(key: String?, value: Any?): KVStorage? {
        if (value == null) {
            return setString(key, null)
        }
        var bos: ByteArrayOutputStream? = null
        var oos: ObjectOutputStream? = null
        try {
            bos = ByteArrayOutputStream()
            oos = ObjectOutputStream(bos)
            oos.writeObject(value)
            oos.flush()
            val bytes = bos.toByteArray()
            return setString(key, Base64.encodeToString(bytes, Base64.DEFAULT))
        } catch (e: Exception) {
            SpiDepsApi.logWarning("MmkvStorage Failed to setObject(\$key)", e)
        } finally {
            bos.closeQuietly()
            oos.closeQuietly()
        }
        return this
    }

    override fun commit(callback: KVStorage.Callback?) {
        // Writes are not batched here, so done(true) is reported at once; a null callback is skipped.
        callback?.done(true)
    }

}
