/*
 * A singleton function object that, when invoked, returns the LocalBroadcastManager for
 * BroadcastUtil's app context.
 */
package com.didi.sdk.foundation.tools

import androidx.localbroadcastmanager.content.LocalBroadcastManager

internal object BroadcastUtilLocalClosure2 : () -> LocalBroadcastManager {

  public override fun invoke(): LocalBroadcastManager {
    return getLocalBroadcastManager()
  }

  public fun getLocalBroadcastManager(): LocalBroadcastManager {
    // LocalBroadcastManager.getInstance returns one shared instance per process, so every call
    // yields the same manager.
    return LocalBroadcastManager.getInstance(BroadcastUtil.appContext)
  }

}
