/*
 * Holds the argument key under which the popup fragment stores its data.
 */
package com.peltelin.driver.home.banner.internal.popup

object PopupKeys {
    const val KEY_DATA: String = "key_data"
}
