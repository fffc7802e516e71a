package com.didi.sdk.foundation.permission

import androidx.annotation.StringRes
import com.didi.sdk.business.api.ContextProviderService

/**
 * The string resource [res], its placeholders filled from [args]; zero or negative ids give "".
 */
fun getAsString(@StringRes res: Int, vararg args: Any): String {
    // The text always goes through String.format, even with no args, so a literal percent sign
    // must be written %%. A positive id that does not exist throws.
    return if (res <= 0) "" else ContextProviderService.getInstance().appContext.getString(res, *args)
}
