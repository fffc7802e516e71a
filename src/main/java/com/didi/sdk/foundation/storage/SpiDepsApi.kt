/*
 * Static helpers for the storage package that fetch the Application from ContextProviderService
 * and send debug or warning messages to the Tracker singleton; @JvmStatic and @JvmOverloads let
 * Java callers skip the companion and omit the throwable.
 */
package com.didi.sdk.foundation.storage

import android.app.Application
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.Tracker

class SpiDepsApi {

    companion object {
        @JvmStatic
        fun getApp(): Application = ContextProviderService.getInstance().app

        @JvmStatic
        @JvmOverloads
        fun logDebug(msg: String?, throwable: Throwable? = null) {
            Tracker.getInstance().debug(msg)
        }

        @JvmStatic
        @JvmOverloads
        fun logWarning(msg: String?, throwable: Throwable? = null) {
            // The throwable is passed along as given and is null when the caller leaves it out.
            Tracker.getInstance().warn(msg, throwable)
        }
    }
}
