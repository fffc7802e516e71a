/*
 * When invoked, logs a kick-off message and calls NetLog.logout with the localized ticket-expired
 * text.
 */
package com.didi.sdk.foundation.net.biz

import com.didi.sdk.foundation.net.NetLog
import com.didi.sdk.foundation.net.R

internal object CommonRequestCallbackHandleCommonBizClosure : () -> Unit {
    override fun invoke() {
        logoutOnTicketExpired()
    }

    fun logoutOnTicketExpired() {
        NetLog.log("CommonRequestCallback -> logout. (KickOff-invalid ticket)")
        // The context is used only to resolve the message string resource.
        val context = NetLog.getContext()
        NetLog.logout(context.getString(R.string.driver_sdk_ticket_expired))
    }

}
