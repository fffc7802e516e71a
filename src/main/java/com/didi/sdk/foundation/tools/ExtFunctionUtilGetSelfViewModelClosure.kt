/*
 * A singleton (ViewModel) -> Unit whose invoke forwards its receiver to requireReceiver and then
 * returns Unit.
 */
package com.didi.sdk.foundation.tools

import androidx.lifecycle.ViewModel

// Lambda
object ExtFunctionUtilGetSelfViewModelClosure : (ViewModel) -> Unit {

  public override fun invoke(receiver: ViewModel) {
    requireReceiver(receiver)
  }

  public fun requireReceiver(receiver: ViewModel) {
  }

}
