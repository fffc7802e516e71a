/*
 * Closes a nullable Closeable, ignoring any Throwable, and returns the same receiver.
 */
package com.didi.sdk.tools.utils

import java.io.Closeable

fun Closeable?.closeQuietly(): Closeable? {
    if (this != null) {
        try {
            close()
        } catch (e: Throwable) {
        }
    }
    return this
}
