/*
 * Key-value storage contract adding a commit whose outcome reaches an optional callback.
 */
package com.didi.sdk.foundation.storage

import com.didi.sdk.business.api.KVStorageServiceProvider

interface KVStorage : KVStorageServiceProvider.Storage {

   interface Callback {
      fun done(result: Boolean)
   }

   fun commit(callback: Callback?)

}
