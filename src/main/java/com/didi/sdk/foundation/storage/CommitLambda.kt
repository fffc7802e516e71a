package com.didi.sdk.foundation.storage

import android.content.SharedPreferences
import com.didi.sdk.tools.utils.Schedulers

/**
 * Commits the editor and hands the result to the callback through [Schedulers].
 */
internal class SharedPreferencesStorageCompanionCommitClosure(
   private val editor: SharedPreferences.Editor,
   private val callback: KVStorage.Callback?
) : () -> Unit {

   /**
    * commit() blocks until the write reaches disk, so this is meant to run off the main thread.
    */
   override fun invoke() {
      val result = editor.commit()
      callback?.apply {
         // The callback runs through Schedulers, not on the committing thread; a null callback
         // means the result is dropped.
         Schedulers.post { done(result) }
      }
   }

}
