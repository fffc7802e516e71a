/*
 * Gives tts code static access to the app context, login-state listeners and logging. Each call
 * resolves a singleton through getInstance() and forwards to it, with no local state.
 */
package com.didi.sdk.foundation.tts

import android.content.Context
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.business.api.Tracker
import com.didi.sdk.business.api.UserInfoManager

/**
 * A separate class with the same name in package tts, exposing a smaller set of the same kind of
 * forwarding calls.
 */
class SpiDepsApi {

    companion object {

        /**
         * Get app context.
         */
        @JvmStatic
        fun getAppContext(): Context = ContextProviderService.getInstance().appContext

        /**
         * Add listener for login state changes.
         */
        @JvmStatic
        fun addLoginStateChangedListener(listener: DriverInfoServiceProvider.LoginStateChangedListener) = UserInfoManager.getInstance().addLoginStateChangedListener(listener)

        /**
         * Log debug info.
         */
        @JvmStatic
        @JvmOverloads
        fun logDebug(msg: String?, throwable: Throwable? = null) = Tracker.getInstance().debug(msg)

        /**
         * Log warning info.
         */
        @JvmStatic
        @JvmOverloads
        fun logWarning(msg: String?, throwable: Throwable? = null) = Tracker.getInstance().warning(msg, throwable)

    }

}
