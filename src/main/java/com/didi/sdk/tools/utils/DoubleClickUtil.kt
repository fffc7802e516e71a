/*
 * Filters repeated clicks using one timestamp shared by all callers; only accepted clicks update
 * it.
 */
package com.didi.sdk.tools.utils

import kotlin.jvm.JvmStatic

class DoubleClickUtil {
    companion object {

        private var lastClickTime = 0L
        private const val CLICK_INTERVAL_MS = 1000

        @JvmStatic
        fun isFastDoubleClick() = isFastDoubleClick(CLICK_INTERVAL_MS)

        /**
         * Returns true if called again within [timeLength] milliseconds of the last accepted click.
         */
        @JvmStatic
        fun isFastDoubleClick(timeLength: Int): Boolean {
            val time = System.currentTimeMillis()
            val timeD = time - lastClickTime
            // A rejected click leaves the timestamp unchanged. For example, last 5000, now 5400
            // and window 1000 give true. Gaps under 1 ms, even negative ones, count as accepted.
            if (1L <= timeD && timeLength.toLong() > timeD) {
                return true
            }
            lastClickTime = time
            return false
        }
    }
}
