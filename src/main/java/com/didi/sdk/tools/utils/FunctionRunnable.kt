/*
 * Wraps a no-argument Kotlin lambda as a Runnable that invokes it.
 */
package com.didi.sdk.tools.utils

internal class FunctionRunnable(private val function: () -> Unit) : Runnable {
    override fun run() {
        function.invoke()
    }
}
