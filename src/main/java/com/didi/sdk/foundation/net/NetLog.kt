package com.didi.sdk.foundation.net

import android.content.Context
import android.os.Bundle
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.UserInfoManager

/**
 * The network part's log, the application's context, and signing the driver out when the server
 * no longer accepts the ticket.
 */
object NetLog {
    private const val TAG = "DriverNet"

    @JvmStatic
    fun log(msg: String) {
        LogService.getInstance().i(TAG, msg)
    }

    @JvmStatic
    fun getContext(): Context = ContextProviderService.getInstance().appContext

    /** Signs the driver out; the text tells them why. */
    @JvmStatic
    fun logout(text: String) {
        // The reason goes to the sign-out in its extras, under "login_out_text".
        val extra = Bundle()
        extra.putString("login_out_text", text)
        UserInfoManager.getInstance().logout(extra)
    }
}
