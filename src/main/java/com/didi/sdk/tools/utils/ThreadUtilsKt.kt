/*
 * Extension functions that hand Runnables, Callables and Kotlin lambdas to Schedulers.mainThread,
 * sequenceExecutor, executor, diskIoExecutor or scheduledExecutor. Most nullable Runnable and
 * Callable receivers are skipped, and the call returns null. Lambda overloads first wrap the
 * lambda in PackageFunctionRunnable or FunctionRunnable. The execute variants return nothing, the
 * submit variants return a Future for waiting on or cancelling the task, and the schedule variants
 * return a ScheduledFuture. All delays are in milliseconds.
 */
package com.didi.sdk.tools.utils

import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * A null receiver posts nothing and yields null. A null delay counts as 0 ms, and the Boolean is
 * what postDelayed reports for the post.
 */
@JvmOverloads
fun Runnable?.executeOnMainThread(delay: Long? = 0): Boolean? {
    return this?.let {
        Schedulers.mainThread.postDelayed(it, delay ?: 0)
    }
}

@JvmOverloads
fun (() -> Unit).executeOnMainThread(delay: Long? = 0): Boolean {
    return Schedulers.mainThread.postDelayed(PackageFunctionRunnable(this), delay
        ?: 0)
}

fun Runnable?.removeFromMainThread(): Unit? {
    return this?.let {
        Schedulers.mainThread.removeCallbacks(it)
    }
}

/**
 * Removing pending posts of this same Runnable first keeps at most one queued. Calling twice 100
 * ms apart with delay 500 runs it once, 600 ms after the first call.
 */
@JvmOverloads
fun Runnable?.executeOnceOnMainThread(delay: Long? = 0): Boolean? {
    var result: Boolean? = null
    this?.let {
        Schedulers.mainThread.removeCallbacks(it)
        result = Schedulers.mainThread.postDelayed(it, delay ?: 0)
    }
    return result
}

@JvmOverloads
fun (() -> Unit).executeOnceOnMainThread(delay: Long? = 0): Boolean? {
    return PackageFunctionRunnable(this).executeOnceOnMainThread(delay)
}

fun (() -> Unit).removeFromMainThread() {
    Schedulers.mainThread.removeCallbacks(PackageFunctionRunnable(this))
}

/**
 * Returns null without queueing anything when the receiver is null. Otherwise it returns Unit once
 * the task is handed to sequenceExecutor.
 */
fun Runnable?.executeSequencely(): Unit? {
    return this?.let {
        Schedulers.sequenceExecutor.execute(it)
    }
}

fun (() -> Unit).executeSequencely() {
    Schedulers.sequenceExecutor.execute(PackageFunctionRunnable(this))
}

fun Runnable?.submitSequencely(): Future<*>? {
    return this?.let {
        Schedulers.sequenceExecutor.submit(it)
    }
}

fun (() -> Unit).submitSequencely(): Future<*> {
    return Schedulers.sequenceExecutor.submit(PackageFunctionRunnable(this))
}

fun <T : Any?> Callable<T>?.submitSequencely(): Future<T>? {
    return this?.let {
        Schedulers.sequenceExecutor.submit(it)
    }
}

fun Runnable?.execute(): Unit? {
    return this?.let {
        Schedulers.executor.execute(it)
    }
}

fun (() -> Unit).execute() {
    Schedulers.executor.execute(PackageFunctionRunnable(this))
}

fun Runnable?.submit(): Future<*>? {
    return this?.let {
        Schedulers.executor.submit(it)
    }
}

fun (() -> Unit).submit(): Future<*> {
    return Schedulers.executor.submit(PackageFunctionRunnable(this))
}

fun <T : Any?> Callable<T>?.submit(): Future<T>? {
    return this?.let {
        Schedulers.executor.submit(it)
    }
}

fun Runnable?.executeOnDiskIO(): Unit? {
    return this?.let {
        Schedulers.diskIoExecutor.execute(it)
    }
}

fun (() -> Unit).executeOnDiskIO() {
    Schedulers.diskIoExecutor.execute(PackageFunctionRunnable(this))
}

fun Runnable?.submitOnDiskIO(): Future<*>? {
    return this?.let {
        Schedulers.diskIoExecutor.submit(it)
    }
}

fun (() -> Unit).submitOnDiskIO(): Future<*> {
    return Schedulers.diskIoExecutor.submit(PackageFunctionRunnable(this))
}

fun <T : Any?> Callable<T>?.submitOnDiskIO(): Future<T>? {
    return this?.let {
        Schedulers.diskIoExecutor.submit(it)
    }
}

fun Runnable?.scheduleWithDelay(delayInMillis: Long): ScheduledFuture<*>? {
    return this?.let {
        Schedulers.scheduledExecutor.schedule(it, delayInMillis, TimeUnit.MILLISECONDS)
    }
}

/**
 * A null lambda is not skipped here; it reaches the scheduler as a null command.
 */
fun (() -> Unit)?.scheduleWithDelay(delayInMillis: Long): ScheduledFuture<*> {
    return Schedulers.scheduledExecutor.schedule(this?.let {
        FunctionRunnable(it)
    }, delayInMillis, TimeUnit.MILLISECONDS)
}

/**
 * Unlike the other Callable overloads, this one passes a null receiver on to the scheduler, and
 * its return type is not nullable.
 */
fun <V : Any?> Callable<V>?.scheduleWithDelay(delayInMillis: Long): ScheduledFuture<V> {
    return Schedulers.scheduledExecutor.schedule(this, delayInMillis, TimeUnit.MILLISECONDS)
}

/**
 * Starts are spaced by the period from the first one. With an initial delay of 100 and a period of
 * 1000, they fall at 100, 1100 and 2100 ms.
 */
fun Runnable?.scheduleAtFixedRate(initialDelayInMillis: Long,
                                  periodInMillis: Long): ScheduledFuture<*>? {
    return this?.let {
        Schedulers.scheduledExecutor.scheduleAtFixedRate(it, initialDelayInMillis, periodInMillis,
            TimeUnit.MILLISECONDS)
    }
}

fun (() -> Unit)?.scheduleAtFixedRate(initialDelayInMillis: Long,
                                      periodInMillis: Long): ScheduledFuture<*> {
    return Schedulers.scheduledExecutor.scheduleAtFixedRate(this?.let {
        FunctionRunnable(it)
    }, initialDelayInMillis, periodInMillis, TimeUnit.MILLISECONDS)
}

/**
 * Here periodInMillis is the gap between the end of one run and the start of the next. An initial
 * delay of 0, a period of 1000 and runs of 300 ms give starts at 0, 1300 and 2600 ms.
 */
fun Runnable?.scheduleWithFixedDelay(initialDelayInMillis: Long,
                                     periodInMillis: Long): ScheduledFuture<*>? {
    return this?.let {
        Schedulers.scheduledExecutor.scheduleWithFixedDelay(it, initialDelayInMillis,
            periodInMillis, TimeUnit.MILLISECONDS)
    }
}

fun (() -> Unit)?.scheduleWithFixedDelay(initialDelayInMillis: Long,
                                         periodInMillis: Long): ScheduledFuture<*> {
    return Schedulers.scheduledExecutor.scheduleWithFixedDelay(this?.let {
        FunctionRunnable(it)
    }, initialDelayInMillis, periodInMillis, TimeUnit.MILLISECONDS)
}
