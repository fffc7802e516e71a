/*
 * Provides a JVM-static isAllow() that unconditionally returns false.
 */
package com.didi.sdk.foundation.net.apollo

import kotlin.jvm.JvmStatic

class NetIDCApollo {
    companion object {
        @JvmStatic
        fun isAllow(): Boolean {
            return false
        }
    }
}
