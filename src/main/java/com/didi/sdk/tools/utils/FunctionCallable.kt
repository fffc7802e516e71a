/*
 * Adapts a Kotlin lambda to a Callable that returns the lambda's result.
 */
package com.didi.sdk.tools.utils

import java.util.concurrent.Callable

private class FunctionCallable(private val function: () -> Any?) : Callable<Any?> {
    override fun call(): Any? {
        return function.invoke()
    }
}
