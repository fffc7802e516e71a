/*
 * Holds the tracking hosts and a virtual package name as compile-time constants, and getTuiCid
 * ignores its context and returns null.
 */
package com.didi.sdk.foundation.omega

import android.content.Context

class TrackConstants {

    companion object {
        const val OMEGA_HOST: String = "omgup.mainvendor.example"
        const val MAS_HOST: String = "omgup.saasvendor.example"
        const val OMEGA_VIRTUAL_PACKAGE_NAME: String = "com.saasvendor.driver.fictitious"
        @JvmStatic
        fun getTuiCid(context: Context): String? {
            return null
        }
    }

}
