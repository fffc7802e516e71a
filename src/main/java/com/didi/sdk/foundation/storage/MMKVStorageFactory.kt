/*
 * Builds MMKV backed storage for any name, using the context that init stores once. Its context
 * and flag are separate from KVStorageFactory's, so only this init prepares it.
 */
package com.didi.sdk.foundation.storage

import android.app.Application
import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * [KVStorageFactoryI] implementation that always creates MMKV backed storages.
 */
open class MMKVStorageFactory:KVStorageFactoryI {

   override fun create(name: String): KVStorage {
      return MmkvStorage(name, mContext)
   }

   companion object {

      @Volatile
      private var mInit: Boolean = false

      @JvmStatic
      protected lateinit var mContext: Context

      @JvmStatic
      fun init(appContext: Application) {
         if(!mInit){
            mInit = true
            mContext = appContext.applicationContext
            val mmkvInitalized = MMKV.initialize(appContext)
            SpiDepsApi.logDebug("MMKVStorageFactory mmkv init: $mmkvInitalized")
         }
      }
   }

}
