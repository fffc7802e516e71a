/*
 * Wraps a lambda as a Runnable; the main-thread and executor helpers wrap lambdas with it.
 */
package com.didi.sdk.tools.utils

internal class PackageFunctionRunnable(private val function: () -> Unit) : Runnable {
    override fun run() {
        function.invoke()
    }
}
