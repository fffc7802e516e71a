package com.peltelin.driver.home

import android.Manifest
import android.content.pm.PackageManager
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetCallback
import com.peltelin.driver.gsui.base.AppContext
import com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.manager.BroadcastCardManager
import com.peltelin.driver.home.model.HomePageInfo
import com.peltelin.driver.home.request.HomeIndexRequests
import com.peltelin.driver.sdk.util.CityIdUtil
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * The home page's data: one request pass at a time. The action flags say what a pass fetches: 2 and
 * 4 the header (driver info and data panel), 512 the location, 8 the rewards, 64 the local state
 * (message cards). An action sent while a pass runs waits, merged with any other waiting action, and
 * starts when the pass finishes.
 */
object HomeRepository {

    @IntDef(flag = true, value = [2, 4, 8, 64, 512])
    @Retention(AnnotationRetention.SOURCE)
    annotation class ActionType

    interface Callback {
        fun onRequestFinish(homePageInfo: HomePageInfo)
    }

    private var callback: Callback? = null
    private var hasLoc = false

    /**
     * The running pass. Null means none runs, and the next action starts at once.
     */
    @JvmStatic
    var handler: RequestHandler? = null

    /**
     * The pass that runs after the current one. It holds every action merged while waiting.
     */
    @JvmStatic
    var pendingHandler: RequestHandler? = null

    @JvmStatic
    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    @JvmStatic
    fun setHasLoc(hasLoc: Boolean) {
        this.hasLoc = hasLoc
    }

    /**
     * True only when every bit of flag is set. For example, flags 6 with flag 4 gives true, and
     * flags 2 with flag 6 gives false.
     */
    @JvmStatic
    fun hasFlag(flags: Int, flag: Int): Boolean = flags and flag == flag

    /**
     * Synchronized with reset, so handler and pendingHandler are read and replaced together.
     */
    @Synchronized
    @JvmStatic
    fun sendAction(@ActionType actions: Int) {
        if (handler == null) {
            // The callback is read now, when the pass is made.
            val h = RequestHandler(actions, HomePageCallback(callback))
            handler = h
            h.start()
        } else {
            // The waiting pass is replaced by one that carries both flag sets. For example,
            // waiting 2 plus new 8 leaves one waiting pass with 10, using the callback set now.
            val flags = (pendingHandler?.requestFlags ?: 0) or actions
            pendingHandler = RequestHandler(flags, HomePageCallback(callback))
        }
    }

    @Synchronized
    @JvmStatic
    fun reset() {
        // Cancels the running pass and drops the waiting one, so nothing starts after a reset.
        handler?.cancel()
        handler = null
        pendingHandler = null
        hasLoc = false
    }

    /**
     * Base of a request's callback: the subclass fills the page info, then onSuccess or onError
     * counts the request as done.
     */
    abstract class InnerCallback<T : BaseNetResponse>(
        private val onSuccess: () -> Unit,
        private val onError: () -> Unit
    ) : NetCallback<T> {

        abstract fun onResponseError(result: T?)

        abstract fun onFail(info: BaseNetResponse?)

        abstract fun onResponseSuccess(response: T)

        override fun onSuccess(tag: String?, data: T?) {
            // Success needs a body with errno 0. A null body or any other errno goes to
            // onResponseError, then onError.
            if (data != null && data.errno == 0) {
                onResponseSuccess(data)
                onSuccess()
            } else {
                onResponseError(data)
                onError()
            }
        }

        /**
         * A transport failure also ends in onError, so the pass counts the request as done either
         * way.
         */
        override fun onFailure(tag: String?, response: BaseNetResponse?) {
            onFail(response)
            onError()
        }
    }

    /**
     * One pass: starts the requests its flags name, and hands the page info to the callback when
     * the last of them is done. A canceled pass hands nothing.
     */
    class RequestHandler(var requestFlags: Int, @Volatile var callback: Callback?) {
        val pageInfo = HomePageInfo()
        val canceled = AtomicBoolean(false)
        /**
         * Requests still out. onRequestDone lowers it, and the pass delivers at zero or below.
         */
        val pendingCount = AtomicInteger(0)
        val counter: AtomicInteger get() = pendingCount
        var headerRequest: Any? = null
        var locRequest: Any? = null
        var rewardRequest: Any? = null
        var cityIdResult: Any? = null
        /**
         * Guards deliver, so the page info is handed over at most once, even when two requests end
         * together.
         */
        private val finished = AtomicBoolean(false)

        /** Starts the location request; null when it could not start. */
        val pending: Any?
            get() = requestLocInfo()?.also { locRequest = it }

        fun start() {
            HomeRepositoryRequestHandlerPerformRequestClosure(this).invoke()
            // A pass whose requests all ended during the start, or that started none, delivers
            // here. Otherwise the last onRequestDone does.
            tryDeliver(requestFlags)
        }

        fun cancel() = HomeRepositoryRequestHandlerCancelClosure(this).invoke()

        fun isCanceled(): Boolean = canceled.get()

        fun hasFlag(flag: Int): Boolean = HomeRepository.hasFlag(requestFlags, flag)

        fun clearFlag(flag: Int) {
            // Clears only the bits of flag. For example, flags 518 with flag 512 leave 6.
            requestFlags = requestFlags and flag.inv()
        }

        fun requestHeaderInfo(): Any? {
            val flags = HomeRepositoryRequestHandlerRequestHeaderInfoClosure2(this)
            val isCanceled = HomeRepositoryRequestHandlerRequestHeaderInfoClosure3(this)
            // The data-panel flag (4) is passed on to the header request. Success and error both
            // count the request as done.
            return HomeIndexRequests.fetchIndexMenu(hasFlag(4),
                    HeaderInfoCallback(this, { onRequestDone(flags, isCanceled) }, { onRequestDone(flags, isCanceled) }))
        }

        fun requestLocInfo(): Any? {
            val flags = HomeRepositoryRequestHandlerRequestLocInfoClosure2(this)
            val isCanceled = HomeRepositoryRequestHandlerRequestLocInfoClosure3(this)
            return HomeIndexRequests.reverseGeocode(
                    LocInfoCallback(this, { onRequestDone(flags, isCanceled) }, { onRequestDone(flags, isCanceled) }))
        }

        fun requestRewardInfo(): Any? {
            val flags = HomeRepositoryRequestHandlerRequestRewardInfoClosure2(this)
            val isCanceled = HomeRepositoryRequestHandlerRequestRewardInfoClosure3(this)
            return HomeIndexRequests.fetchRewardActivities(
                    RewardInfoCallback(this, { onRequestDone(flags, isCanceled) }, { onRequestDone(flags, isCanceled) }))
        }

        /** Reads the local state: the message cards that block the list, and the location permission. */
        fun refreshLocalState() {
            // Only popup-type cards count as blocking.
            pageInfo.setBlockMessages(BroadcastCardManager.queryValidEntities().filter { it.isPopupType })
            val context = AppContext.getApplication()
            // Only fine location is checked, so a grant of coarse location alone still sets the
            // flag.
            pageInfo.setLocPermissionNeeded(ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        }

        /** The city id step ended without a location request: the location flag is dropped. */
        fun finishRequest(flag: Int) {
            // Clearing 512 first lets tryDeliver stop waiting for a location request.
            clearFlag(flag)
            tryDeliver(requestFlags)
        }

        private fun onRequestDone(flags: () -> Int, isCanceled: () -> Boolean) {
            // Counted down even when the pass is canceled, but a canceled pass never delivers.
            pendingCount.decrementAndGet()
            if (!isCanceled()) {
                tryDeliver(flags())
            }
        }

        /** Delivers once every started request is done, the location step included. */
        private fun tryDeliver(flags: Int) {
            // With the location flag set, delivery waits until a location request exists or
            // finishRequest drops the flag.
            val locStepDone = !hasFlag(512) || locRequest != null
            if (pendingCount.get() <= 0 && locStepDone && !isCanceled()) {
                deliver(flags)
            }
        }

        private fun deliver(flags: Int) {
            // compareAndSet lets only the first caller through.
            if (finished.compareAndSet(false, true)) {
                // Records the flags passed in, which the caller gives.
                pageInfo.setFlags(flags)
                callback?.onRequestFinish(pageInfo)
            }
        }
    }
}
