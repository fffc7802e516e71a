/*
 * Provides process-wide thread pools and a main-thread Handler, each built lazily on first use,
 * plus static entry points that route Runnables, lambdas and Callables to them. The execute,
 * submit, post and remove entry points forward to same-named extension functions on the task,
 * while the delayed, periodic and delayed-disk methods call scheduledExecutor directly. Every pool
 * lives in the companion object, so all callers in the process share the same threads, and nothing
 * here shuts them down. Thread names join a tag constant with a per-pool counter.
 */
package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class Schedulers {

    /**
     * Holds all shared state; its plain properties are set when Schedulers is first touched, but
     * each pool and the Handler is only built on first access through lazy.
     */
    companion object{
        private const val SEQUENCE_TAG = "kf-sequence"
        private const val EXECUTOR_TAG = "kf-executor"
        private const val IO_TAG = "kf-io"
        private const val SCHEDULED_TAG = "kf-schedule"

        /**
         * Each counter starts at 1 and is bumped by its pool's ThreadFactory once per new thread,
         * so the first disk IO thread is named kf-io-1 and the next kf-io-2; AtomicInteger keeps
         * numbers unique when threads are created concurrently.
         */
        private val sequenceThreadCount = AtomicInteger(1)
        private val executorThreadCount = AtomicInteger(1)
        private val diskIoThreadCount = AtomicInteger(1)
        private val scheduledThreadCount = AtomicInteger(1)

        /**
         * Read once at companion initialisation; it sizes the general and scheduled pools.
         */
        private val NCPU = Runtime.getRuntime().availableProcessors()
        /**
         * Twice the processor count plus one, e.g. 4 processors gives (4 shl 1) + 1 = 9 disk IO
         * threads, more than the CPU-sized pools.
         */
        private val MAX_POOL_SIZE = (NCPU shl 1) + 1

        /**
         * lazy uses synchronized initialisation by default, so concurrent first calls still build
         * a single Handler bound to the main Looper.
         */
        internal val mainThread: Handler by lazy { Handler(Looper.getMainLooper()) }

        internal val sequenceExecutor by lazy {
            // One worker runs tasks one at a time in submission order; if it dies from an
            // exception the executor starts a replacement, which takes the next sequence number.
            Executors.newSingleThreadExecutor(ThreadFactory { r -> Thread(r, "$SEQUENCE_TAG-${sequenceThreadCount.getAndIncrement()}") })
        }

        internal val executor: ThreadPoolExecutor by lazy {
            // Fixed pool of NCPU threads with an unbounded queue: tasks beyond NCPU wait in the
            // queue rather than spawning threads or being rejected.
            Executors.newFixedThreadPool(NCPU, ThreadFactory { r -> Thread(r, "$EXECUTOR_TAG-${executorThreadCount.getAndIncrement()}") }) as ThreadPoolExecutor
        }

        internal val diskIoExecutor: ThreadPoolExecutor by lazy {
            Executors.newFixedThreadPool(MAX_POOL_SIZE, ThreadFactory { r -> Thread(r, "$IO_TAG-${diskIoThreadCount.getAndIncrement()}") }) as ThreadPoolExecutor
        }

        internal val scheduledExecutor: ScheduledThreadPoolExecutor by lazy {
            // Core size NCPU; it runs the delayed and periodic methods below and the hand-off step
            // of executeOnDiskIODelay, whose future completes once r is queued on diskIoExecutor,
            // not when r finishes, and cancelling it before the delay prevents the hand-off.
            ScheduledThreadPoolExecutor(NCPU, ThreadFactory { r -> Thread(r, "$SCHEDULED_TAG-${scheduledThreadCount.getAndIncrement()}") })
        }

        /**
         * Return Main thread Handler (with main-Looper)
         */
        @JvmStatic
        internal fun mainThread(): Handler = mainThread

        /**
         * Return single thread sequence executor.
         * The runnable executes as FIFO
         */
        @JvmStatic
        internal fun sequence() = sequenceExecutor

        /**
         * Return general thread pool. Don't care about the execute order
         */
        @JvmStatic
        internal fun executor(): ThreadPoolExecutor = executor

        /**
         * DiskIo thread pool. Don't care about the execute order
         */
        @JvmStatic
        internal fun diskIO(): ThreadPoolExecutor = diskIoExecutor

        /**
         * Schedule thread pool. Don't care about the execute order
         */
        @JvmStatic
        internal fun scheduledExecutor(): ScheduledThreadPoolExecutor = scheduledExecutor

        /**
         * Like the other execute, submit and remove entry points, this only forwards to an
         * extension of the same name on the task, with a Runnable and a lambda overload for each.
         */
        @JvmStatic
        fun execute(r: Runnable): Unit? = r.execute()

        @JvmStatic
        fun execute(block: () -> Unit) {
            block.execute()
        }

        /**
         * Run on Main thread
         */
        @JvmStatic
        @JvmOverloads
        fun executeOnMainThread(r: Runnable): Boolean? = r.executeOnMainThread(0L)

        /**
         * Passes a zero delay, so it matches executeOnMainThreadDelay called with its default.
         */
        @JvmStatic
        @JvmOverloads
        fun executeOnMainThread(block: () -> Unit): Boolean = block.executeOnMainThread(0L)

        @JvmStatic
        @JvmOverloads
        fun executeOnMainThreadDelay(r: Runnable, delay: Long? = 0L): Boolean? = r.executeOnMainThread(delay)

        @JvmStatic
        @JvmOverloads
        fun executeOnMainThreadDelay(block: () -> Unit, delay: Long? = 0L): Boolean = block.executeOnMainThread(delay)

        /**
         * Same shape as executeOnMainThread but forwards to the executeOnceOnMainThread extension.
         */
        @JvmStatic
        @JvmOverloads
        fun executeOnceOnMainThread(r: Runnable): Boolean? = r.executeOnceOnMainThread(0L)

        @JvmStatic
        @JvmOverloads
        fun executeOnceOnMainThread(block: () -> Unit): Boolean? = block.executeOnceOnMainThread(0L)

        @JvmStatic
        @JvmOverloads
        fun executeOnceOnMainThreadDelay(r: Runnable, delay: Long? = 0L): Boolean? = r.executeOnceOnMainThread(delay)

        @JvmStatic
        @JvmOverloads
        fun executeOnceOnMainThreadDelay(block: () -> Unit, delay: Long? = 0L): Boolean? = block.executeOnceOnMainThread(delay)

        @JvmStatic
        fun executeOnDiskIO(r: Runnable): Unit? = r.executeOnDiskIO()

        @JvmStatic
        fun executeOnDiskIO(block: () -> Unit) {
            block.executeOnDiskIO()
        }

        /**
         * Runs the task on the disk IO pool once the delay has passed.
         */
        @JvmStatic
        fun executeOnDiskIODelay(r: Runnable, delayInMillis: Long) =
            scheduledExecutor.schedule({ diskIoExecutor.execute(r) }, delayInMillis, TimeUnit.MILLISECONDS)

        /**
         * Runs the block on the main thread.
         */
        @JvmStatic
        fun post(block: () -> Unit): Boolean = block.executeOnMainThread(0L)

        /**
         * Run in a single thread Sequence Executor, Just for general use.
         * Don't execute lang time operation, otherwise it will block some other normal thread task, although you can remove it any time.
         */
        @JvmStatic
        fun executeSequencely(r: Runnable): Unit? = r.executeSequencely()

        @JvmStatic
        fun executeSequencely(block: () -> Unit) {
            block.executeSequencely()
        }

        @JvmStatic
        fun submit(r: Runnable): Future<*>? = r.submit()

        @JvmStatic
        fun submit(block: () -> Unit) = block.submit()

        /**
         * The type parameter carries through, so the Future's result type matches the Callable's.
         */
        @JvmStatic
        fun <T> submit(c: Callable<T>): Future<T>? = c.submit()

        @JvmStatic
        fun submitSequencely(r: Runnable): Future<*>? = r.submitSequencely()

        @JvmStatic
        fun submitSequencely(block: () -> Unit) = block.submitSequencely()

        @JvmStatic
        fun <T> submitSequencely(c: Callable<T>): Future<T>? = c.submitSequencely()

        @JvmStatic
        fun submitOnDiskIO(r: Runnable): Future<*>? = r.submitOnDiskIO()

        @JvmStatic
        fun submitOnDiskIO(block: () -> Unit) = block.submitOnDiskIO()

        @JvmStatic
        fun <T> submitOnDiskIO(c: Callable<T>): Future<T>? = c.submitOnDiskIO()

        @JvmStatic
        @JvmOverloads
        fun removeTaskFromMainThread(r: Runnable): Unit? = r.removeFromMainThread()

        @JvmStatic
        @JvmOverloads
        fun removeTaskFromMainThread(block: () -> Unit) {
            block.removeFromMainThread()
        }

        /**
         * Returns a ScheduledFuture; a delay of zero or below runs as soon as a scheduled thread
         * is free.
         */
        @JvmStatic
        fun scheduleWithDelay(runnable: Runnable, delayInMillis: Long) =
            scheduledExecutor.schedule(runnable, delayInMillis, TimeUnit.MILLISECONDS)

        @JvmStatic
        fun <V> scheduleWithDelay(callable: Callable<V>, delayInMillis: Long) =
            scheduledExecutor.schedule(callable, delayInMillis, TimeUnit.MILLISECONDS)

        /**
         * Wrapping in Callable makes the lambda's value the future's result, e.g.
         * scheduleWithDelay({ 42 }, 100) gives a ScheduledFuture whose get() returns 42 after
         * about 100 ms.
         */
        @JvmStatic
        fun <V> scheduleWithDelay(command: () -> V, delayInMillis: Long) =
            scheduledExecutor.schedule(Callable(command), delayInMillis, TimeUnit.MILLISECONDS)

        /**
         * Starts are spaced periodInMillis apart from the first start; a run that overruns delays
         * the next rather than overlapping it, an exception stops all later runs, and a period of
         * zero or below throws IllegalArgumentException.
         */
        @JvmStatic
        fun scheduleAtFixedRate(runnable: Runnable, initialDelayInMillis: Long, periodInMillis: Long) =
            scheduledExecutor.scheduleAtFixedRate(runnable, initialDelayInMillis, periodInMillis, TimeUnit.MILLISECONDS)

        /**
         * The lambda is converted to a Runnable, so its result is dropped.
         */
        @JvmStatic
        fun scheduleAtFixedRate(command: () -> Unit, initialDelayInMillis: Long, periodInMillis: Long) =
            scheduledExecutor.scheduleAtFixedRate(command, initialDelayInMillis, periodInMillis, TimeUnit.MILLISECONDS)

        /**
         * The gap runs from the end of one run to the start of the next, e.g. a 30 ms task with
         * delay 100 starts roughly every 130 ms.
         */
        @JvmStatic
        fun scheduleWithFixedDelay(runnable: Runnable, initialDelayInMillis: Long, delayInMillis: Long) =
            scheduledExecutor.scheduleWithFixedDelay(runnable, initialDelayInMillis, delayInMillis, TimeUnit.MILLISECONDS)

        @JvmStatic
        fun scheduleWithFixedDelay(command: () -> Unit, initialDelayInMillis: Long, delayInMillis: Long) =
            scheduledExecutor.scheduleWithFixedDelay(command, initialDelayInMillis, delayInMillis, TimeUnit.MILLISECONDS)
    }
}
