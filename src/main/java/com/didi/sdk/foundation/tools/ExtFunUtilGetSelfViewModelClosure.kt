/*
 * A singleton (ViewModel) -> Unit whose invoke hands the receiver to requireReceiver and returns
 * Unit.
 */
package com.didi.sdk.foundation.tools

import androidx.lifecycle.ViewModel

// Lambda
object ExtFunUtilGetSelfViewModelClosure : (ViewModel) -> Unit {

  public override fun invoke(receiver: ViewModel) {
    requireReceiver(receiver)
  }

  public fun requireReceiver(receiver: ViewModel) {
  }

}
