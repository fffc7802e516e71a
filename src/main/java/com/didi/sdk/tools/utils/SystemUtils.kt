package com.didi.sdk.tools.utils

import android.app.ActivityManager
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

    object SdkVersion {
        /** True on this Android version or a later one. */
        @JvmStatic
        fun isAtLeast(version: Int): Boolean = android.os.Build.VERSION.SDK_INT >= version

        /** True on this Android version or an earlier one. */
        @JvmStatic
        fun isAtMost(version: Int): Boolean = android.os.Build.VERSION.SDK_INT <= version
    }

    object AppState {
        /** True when this process is the one the user sees (foreground importance). */
        @JvmStatic
        fun isAppForeground(context: Context): Boolean {
            // No activity service or no process list is read as background.
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
            val processes = manager.runningAppProcesses ?: return false
            // Matching on the pid checks this process itself, including a secondary process of the
            // app.
            val pid = android.os.Process.myPid()
            return processes.any {
                it.pid == pid && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        }
    }
}
