/*
 * Reads two Apollo toggles, both defaulting to false, that tell the storage code whether to switch
 * to MMKV and whether to optimize SharedPreferences.
 */
package com.didi.sdk.foundation.storage

import com.didichuxing.apollo.sdk.Apollo

/**
* apollo 开关
*/
internal class Toggles {
    companion object {
        private const val KFDRIVER_STORAGE_SWITCH_TO_MMKV = "kfdriver_storage_switch_to_mmkv"
        private const val KFDRIVER_PREFERENCES_OPTIMIZATION = "kfdriver_preferences_optimization"

        /**
         * If Apollo returns no toggle, or the toggle does not allow, the result is false.
         */
        internal fun shouldSwitchToMMKV(): Boolean = Apollo.getToggle(KFDRIVER_STORAGE_SWITCH_TO_MMKV, false)?.allow() ?: false

        internal fun shouldOptimizeSharedPreferences(): Boolean =
            Apollo.getToggle(KFDRIVER_PREFERENCES_OPTIMIZATION, false)?.allow() ?: false
    }
}
