package com.didi.sdk.tools.utils

import android.content.Context

/**
 * Facts about the installed application.
 */
object SystemUtils {

    object AppVersion {
        /** The target SDK the application was built for. */
        @JvmStatic
        fun getTargetSdkVersion(context: Context): Int = context.applicationInfo.targetSdkVersion
    }
}
