/*
 * A singleton () -> Context that, when invoked, returns the app context supplied by SpiDepsApi.
 */
package com.didi.sdk.foundation.tools

import android.content.Context

internal object NotificationUtilCompanionAppContextClosure2 : () -> Context {

  public override fun invoke(): Context {
    return getAppContext()
  }

  public fun getAppContext(): Context {
    return SpiDepsApi.getAppContext()
  }

}
