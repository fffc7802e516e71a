/*
 * A singleton () -> Boolean that, when invoked, returns SpiDepsApi's debuggable flag.
 */
package com.didi.sdk.foundation.tools

internal object BroadcastUtilIsDebuggableClosure2 : () -> Boolean {

  public override fun invoke(): Boolean {
    return isDebuggable()
  }

  public fun isDebuggable(): Boolean {
    return SpiDepsApi.isDebuggable()
  }

}
