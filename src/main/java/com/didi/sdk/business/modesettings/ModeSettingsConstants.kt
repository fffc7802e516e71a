/*
 * Holds the constants and static helpers for the listen-mode settings screen: server error codes,
 * a preference key, listen-mode values, the API paths and base URL for reading and writing the
 * mode, and status bar styling. adjustStatusBarStyle and restoreStatusBarStyle set the activity's
 * status bar to white or transparent, passing opposite boolean flags to StatusBarUtil.
 */
package com.didi.sdk.business.modesettings

import android.app.Activity
import com.didi.sdk.tools.utils.StatusBarUtil

class ModeSettingsConstants {

    /**
     * Numeric error codes for settings responses, kept as compile-time constants in a nested
     * companion.
     */
    class ErrorNo {
        companion object {
            const val RESPONSE_MODE_SETTINGS_CONFLICT = 22222

            const val RESPONSE_GRAB_ORDER_NUM_IS_ZERO = 114111
        }

    }

    companion object {

        const val SHOULD_CHECK_LOC_PERMISSION_ON_CACHE_REFRESH_FAIL = false

        const val DRIVER_ORDER_SETTINGS_PREFER_DISTANCE = "kfdriver_order_settings_prefer_distance"

        /**
         * Listen-mode codes; only 1 and 3 are defined here, so no other value has a named
         * constant.
         */
        const val LISTEN_MODE_INSTANT = 1
        const val LISTEN_MODE_ALL = 3

        /**
         * 接口路径
         */
        @JvmStatic
        fun getGetApiName(): String {
            return "dGetListenMode/index"
        }

        @JvmStatic
        fun getSetApiName(): String {
            return "dSetListenMode/index"
        }

        /**
         * Reuses EventTracker's base URL, so API requests and tracking share the same host
         * setting.
         */
        @JvmStatic
        fun getApiUrl() = EventTracker.getBaseUrl()

        /**
         * 沉浸状态栏
         */
        @JvmStatic
        fun adjustStatusBarStyle(activity: Activity) {
            StatusBarUtil.setStatusBarColor(activity, activity.resources.getColor(R.color.color_white), false)
        }

        /**
         * 恢复默认
         */
        @JvmStatic
        fun restoreStatusBarStyle(activity: Activity) {
            StatusBarUtil.setStatusBarColor(activity, activity.resources.getColor(android.R.color.transparent), true)
        }

    }
}
