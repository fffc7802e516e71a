/*
 * A singleton function object that returns LayoutInflater.from applied to SpiDepsApi's app
 * context.
 */
package com.didi.sdk.foundation.tools

import android.view.LayoutInflater

internal object ExtFunctionUtilCompanionLayoutInflaterClosure2 : () -> LayoutInflater {

  public override fun invoke(): LayoutInflater {
    return getLayoutInflater()
  }

  public fun getLayoutInflater(): LayoutInflater {
    // Each call builds the inflater from the app context, not from an activity.
    return LayoutInflater.from(SpiDepsApi.getAppContext())
  }

}
