/*
 * Initializes MMKV once and keeps the application context in the companion, which create later
 * uses to build SharedPreferencesStorage instances by name. init must run first, or reading the
 * lateinit context throws.
 */
package com.didi.sdk.foundation.storage

import android.app.Application
import android.content.Context
import com.tencent.mmkv.MMKV

class PreferenceKVStorageFactory : KVStorageFactoryI {
    companion object {
        @Volatile
        private var mInit = false
        @JvmStatic
        private lateinit var mContext: Context

        @JvmStatic
        fun init(appContext: Application) {
            // Later init calls are ignored, so the first application context is kept.
            if (!mInit) {
                mInit = true
                mContext = appContext.applicationContext
                val result = MMKV.initialize(appContext)
                SpiDepsApi.logDebug("PreferenceKVStorageFactory mmkv init: $result")
            }
        }
    }

    override fun create(name: String): KVStorage {
        return SharedPreferencesStorage(name, mContext)
    }
}
