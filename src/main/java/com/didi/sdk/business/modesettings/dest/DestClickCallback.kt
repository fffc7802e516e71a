/*
 * Dialog button handler that clears the view's no-remind flag when the button type is 2. Other
 * types do nothing.
 */
package com.didi.sdk.business.modesettings.dest

import com.didi.sdk.business.api.DialogServiceProvider

class DestClickCallback(private val destView: DestView): DialogServiceProvider.ButtonClickCallback {

    override fun onClick(buttonType: Int, action: Int, param: String?) {
        when (buttonType) {
            2 -> {
                destView.updateNoRemind(false)
            }
        }
    }
}
