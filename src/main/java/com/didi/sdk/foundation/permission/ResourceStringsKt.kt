/*
 * Turns a string resource id into text from the application context, and yields an empty string
 * for zero or negative ids without a lookup.
 */
package com.didi.sdk.foundation.permission

import androidx.annotation.StringRes
import com.didi.sdk.business.api.ContextProviderService

/**
 * Extension for int resource to string.
 */
fun @receiver:StringRes Int.getAsString(): String {
    return if (this <= 0) "" else ContextProviderService.getInstance().appContext.getString(this)
}
