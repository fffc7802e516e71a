/*
 * Looks up Apollo toggles by name and holds two switch names; it returns true only when that
 * toggle allows.
 */
package com.peltelin.driver.util

import com.didichuxing.apollo.sdk.Apollo

/**
 * Apollo switches util
 */
object ApolloUtils {
    fun getApolloToggle(name: String): Boolean {
        val apolloToggle = Apollo.getToggle(name)
        return apolloToggle.allow()
    }

    const val UPDATE_APOLLO = "driver_upgrade_tool_switcher"
    const val CHANGE_PHONE_APOLLO = "driver_change_phone_switch"
}
