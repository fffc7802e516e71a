package com.didi.sdk.foundation.tools

import androidx.annotation.DimenRes

/**
 * Reads resources through the application context, for code that holds no Context of its own.
 */
object ResourceUtils {

    @JvmStatic
    fun getDimensionPixelSize(@DimenRes id: Int): Int {
        return KfApplication.get().resources.getDimensionPixelSize(id)
    }
}
