/*
 * Adapts a dialog button listener to two optional Runnables, choosing one by button type.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.DialogServiceProvider

internal class DialogClickListener(private val positiveAction: Runnable?,
                                   private val negativeAction: Runnable?) : DialogServiceProvider.ButtonClickListener {

    override fun onClick(buttonType: Int, param1: Int, param2: String?) {
        // Only type 1 runs the positive action, and every other type runs the negative one. A null
        // action makes that click do nothing.
        if (buttonType == 1) {
            positiveAction?.run()
        } else {
            negativeAction?.run()
        }
    }
}
