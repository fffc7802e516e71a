/*
 * Chooses per create call, from a toggle, between MMKV backed and SharedPreferences backed storage
 * for a name. Init stores the application context and initializes MMKV once, and must run before
 * any create.
 */
package com.didi.sdk.foundation.storage

import android.app.Application
import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * Default [KVStorageFactoryI] implementation: creates an MMKV backed storage when
 * [StorageSwitch] enables it, otherwise a [DefaultKVStorage].
 */
open class KVStorageFactory : KVStorageFactoryI {

   override fun create(name: String): KVStorage {
      return if (Toggles.shouldSwitchToMMKV()) {
         MmkvStorage(name, mContext)
      } else {
         SharedPreferencesStorage(name, mContext)
      }
   }

   companion object {

      /**
       * Unset until init; create reads it, so calling create earlier throws.
       */
      private lateinit var mContext: Context

      @Volatile
      private var mInit: Boolean = false

      @JvmStatic
      fun init(appContext: Application) {
         if (!mInit) {
            mInit = true
            mContext = appContext.applicationContext
            val mmkvInitalized = MMKV.initialize(appContext)
            SpiDepsApi.logDebug("KVStorageFactory mmkv init: $mmkvInitalized")
         }
      }
   }

}
