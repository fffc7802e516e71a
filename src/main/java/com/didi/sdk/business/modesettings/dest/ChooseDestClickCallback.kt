/*
 * Dialog button handler that saves the checkbox's no-remind choice to key-value storage on every
 * click, then opens the destination's link URL when the button type is 2.
 */
package com.didi.sdk.business.modesettings.dest

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.KVStorageServiceProvider
import kotlin.jvm.internal.Ref

class ChooseDestClickCallback(
    private val destView: DestView,
    private val callback: KVStorageServiceProvider.Storage,
    private val noRemind: Ref.BooleanRef
): DialogServiceProvider.ButtonClickCallback {

    override fun onClick(dismiss: Int, id: Int, params: String?) {
        // This runs before the type check, so the flag is stored for any button, including
        // dismissal.
        callback.putBoolean("dest_no_remind", noRemind.element)
        when (dismiss) {
            2 -> {
                val destInfo = destView.destAddrInfo
                val url = destInfo.linkUrl
                destView.openUrl(url)
            }
        }
    }
}
