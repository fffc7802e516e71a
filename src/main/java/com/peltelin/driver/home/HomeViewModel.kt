/*
 * Holds the driver home page state and turns repository results into an ordered list of display
 * items. On creation it becomes the repository callback, an event bus subscriber, a push listener
 * and a local broadcast receiver, and onCleared undoes each of these. refreshDataPanel sends a
 * repository action, then either runs the location-dependent setup at once or waits for a first
 * location fix. That fix also flushes any refresh flags saved while no location was known.
 * Repository results come back through onRequestFinish, which moves the work to the main thread,
 * and generateHomeListData builds the list from the cached section fields.
 */
package com.peltelin.driver.home

import android.content.BroadcastReceiver
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.api.AppStateService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.TrafficServiceProvider
import com.didi.sdk.business.view.BaseRawActivity
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.tools.utils.Schedulers
import com.peltelin.driver.gsui.base.AppContext
import com.peltelin.driver.gsui.main.MainActivity
import com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.manager.BroadcastCardManager
import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardDmcReceiver
import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardEntity
import com.peltelin.driver.home.component.mainview.ItemData
import com.peltelin.driver.home.model.HomePageInfo
import com.peltelin.driver.home.model.HomeRewardInfo
import com.peltelin.driver.nmodel.NIndexMenuResponse
import com.peltelin.driver.push2.PushConnector
import com.peltelin.driver.push.dispatch.PushMessageDispatcher
import com.peltelin.driver.sdk.app.LocationService
import com.peltelin.driver.sdk.location.MvpLocation
import com.peltelin.driver.sdk.location.LocationListener
import com.peltelin.driver.sdk.push.PushClient2
import com.peltelin.driver.sdk.push.protobuf.PushMessageType
import com.peltelin.driver.sdk.util.CityIdUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 首页页面的 [ViewModel]
 */
class HomeViewModel : ViewModel(), HomeRepository.Callback, LocationListener {

    // 以下是一些共享变量
    private var locInfo: CityIdUtil.NGeoReverseResponse.GeoReverseResponse? = null
    /**
     * Cached page sections read by generateHomeListData, where any that are null are left out of
     * the list.
     */
    internal var headerInfo: HomePageInfo.HeaderInfo? = null
    internal var banners: HomePageInfo.BannerInfo? = null
    internal var webCards: List<HomeRewardInfo.RewardData.RewardCard>? = null
    internal var rewardInfo: HomePageInfo.RewardInfo? = null
    /**
     * Together with webCards and rewardInfo's activities, this decides whether the single empty
     * view replaces every card section.
     */
    internal var blockMessages: List<BroadcastCardEntity>? = null

    private var isLocListenerRegistered: Boolean = false
    /**
     * Bit set of action values saved while no location is known. OR-ing keeps earlier bits, and 0
     * means nothing is pending.
     */
    private var pendingRefreshFlags: Int = 0
    /**
     * Set to false by refreshDataPanel when there is no fix, and set to true by
     * doSomethingAfterGetLocation. isLocBasedRequestEnable reads only this field.
     */
    var hasLoc = false
    private var refuseLocPermissionFlag = false

    /**
     * The mutable holders are internal or private, so the page observes only the read-only
     * LiveData exposed beside each one.
     */
    internal val pageTitleInfoLive = MutableLiveData<NIndexMenuResponse.MenuData.DriverInfo>()
    val pageTitleInfo: LiveData<NIndexMenuResponse.MenuData.DriverInfo> = pageTitleInfoLive

    internal val netErrorFlagLive = MutableLiveData(false)
    val netErrorFlag: LiveData<Boolean> = netErrorFlagLive

    internal val listLive = MutableLiveData<List<ItemData>>()
    val list: LiveData<List<ItemData>> = listLive

    private val checkLocPermissionFlagLive = MutableLiveData(false)
    val checkLocPermissionFlag: LiveData<Boolean> = checkLocPermissionFlagLive

    /**
     * One shared instance, added whenever there are no cards or activities.
     */
    private var emptyViewInfo = HomePageInfo.EmptyViewInfo()

    internal val loopLocTask: Runnable = HomeViewModelRunnable(this)

    private val taskCardDmcReceiver = BroadcastCardDmcReceiver()
    /**
     * Keyed to one push message type. It is added in init and removed in onCleared.
     */
    private val marketingMsgReceiver = MarketingMessageListener(PushMessageType.kPushMessageTypeHHMarketingMsgReq.getValue())
    private val receiver: BroadcastReceiver = HomeViewModelMReceiverClosure(this)

    // 以下是对外的公共方法

    init {
        // Replaces any earlier callback, so the newest instance receives results. activeViewModel
        // records this so that clearing an older instance leaves the newer link in place.
        HomeRepository.setCallback(this)
        activeViewModel = this
        EventBus.getDefault().register(this)
        // removeListener in onCleared passes the same priority value so the pair matches.
        PushMessageDispatcher.getInstance().addListener(taskCardDmcReceiver, 90000)
        PushClient2.getInstance().addPushListener(marketingMsgReceiver)
        val actions = arrayOf(
                "action_strive_success",
                "action.get.dayinfo",
                "ACTION_GET_PAYMENT"
        )
        // Listens for three local actions until onCleared unregisters the receiver.
        BroadcastUtil.registerLocal(receiver, *actions)
    }

    override fun onCleared() {
        // Runs unconditionally, which also covers a listener still waiting for its first fix.
        LocationService.getInstance().removeListener(this)
        // Only the instance that registered last detaches and resets the repository, so a newer
        // view model keeps working.
        if (activeViewModel === this) {
            activeViewModel = null
            HomeRepository.setCallback(null)
            HomeRepository.reset()
        }
        EventBus.getDefault().unregister(this)
        PushMessageDispatcher.getInstance()
                .removeListener(taskCardDmcReceiver, 90000)
        PushClient2.getInstance()
                .removePushListener(marketingMsgReceiver)
        BroadcastUtil.unregisterLocal(receiver)
        super.onCleared()
    }

    /**
     * 请求首页渲染所需要的数据，拿到地理位置后继续处理
     */
    fun refreshDataPanel() {
        // 浅浅等一等 location 拿数据
        HomeRepository.sendAction(66)
        val ls = LocationService.getInstance()
        if (ls.getLocation() != null) {
            // With a known location, the push connection and traffic refresh start immediately.
            doSomethingAfterGetLocation()
        } else {
            // Makes continueRefreshOther defer its flags until onLocationChanged runs.
            hasLoc = false
            observeLocationUntilNoNull()
        }
    }

    /**
     * 刷新首页所有数据
     */
    fun refreshAll() {
        // Unlike refreshDataPanel, this sends value 4 with no location check.
        HomeRepository.sendAction(4)
    }

    /**
     * 告诉 VM 网络请求的结果
     */
    override fun onRequestFinish(homePageInfo: HomePageInfo) {
        // The result is handled inside a closure posted to the main thread.
        Schedulers.executeOnMainThread(HomeViewModelOnRequestFinishClosure(this, homePageInfo))
    }

    /**
     * Example: with locInfo and headerInfo set, banners null, and no cards or activities, the
     * result is [locInfo, headerInfo, emptyViewInfo].
     */
    internal fun generateHomeListData(): MutableList<ItemData> {
        val list: MutableList<ItemData> = mutableListOf()

        // 第一步：定位条
        locInfo?.let { list.add(it) }
        // 第二步：头部信息
        headerInfo?.let { list.add(it) }
        // 第三步：banner
        banners?.let { list.add(it) }
        // 第四步: 如果无卡和活动
        if (blockMessages.isNullOrEmpty() && rewardInfo?.activities.isNullOrEmpty() && webCards.isNullOrEmpty()) {
            list.add(emptyViewInfo)
            // Returning early also skips the reward header.
            return list
        }
        // 第五步: 消息卡片
        blockMessages?.let {
            list.addAll(it)
        }
        // 第六步: web 卡片
        webCards?.let {
            list.addAll(it)
        }
        // 第七步: 如果有活动
        rewardInfo?.let {
            // A list with no activities becomes null here, so neither the header nor the
            // activities are added.
            val activity = it.activities.let { act -> if (act.isNullOrEmpty()) null else act }
            if (activity != null) {
                // 头部
                val header = HomeRewardInfo.RewardData.Head.prepareHead(rewardInfo?.header)
                // The header goes directly before the activities it introduces.
                list.add(header)
                list.addAll(activity)
            }
        }
        return list
    }

    // 定位成功后刷新其他数据；还没有定位时先记下待刷新的标记
    internal fun continueRefreshOther(@HomeRepository.ActionType action: Int) {
        // Only value 66 is handled, and any other action is ignored.
        when (action) {
            66 ->
                if (isLocBasedRequestEnable()) {
                    refreshAnyOtherIfAllow(8 or 0x200)
                } else {
                    // With nothing pending, this stores 8 or 0x200 = 0x208 for onLocationChanged
                    // to send.
                    pendingRefreshFlags = (pendingRefreshFlags or 8
                            or 0x200)
                }
        }
    }


    @Subscribe @MainThread
    fun onEvent(event: BroadcastCardManager.RefreshEvent?) {
        // A null event, or one whose blockType is false, triggers nothing.
        event?.takeIf { it.blockType }
                ?.let { refreshAnyOtherIfAllow(64) }
    }

    internal fun refreshAnyOtherIfAllow(@HomeRepository.ActionType actions: Int) {
        // The action is sent only when MainActivity is on top and the app is in the foreground.
        // Otherwise it is dropped, not queued.
        val top = BaseRawActivity.getTopActivity()
        if (top is MainActivity) {
            val ass = AppStateService.getInstance()
            if (ass.isForeground) {
                HomeRepository.sendAction(actions)
            }
        }
    }

    // 一些内部方法，例如涉及定位和定位权限，还有地理位置回调

    private fun observeLocationUntilNoNull() {
        // The flag stops a second addListener call when refreshDataPanel runs again before a fix
        // arrives. It is reset when onLocationChanged removes the listener, so a later call
        // registers it again.
        if (!isLocListenerRegistered) {
            isLocListenerRegistered = true
            LocationService.getInstance().addListener(this)
        }
    }

    override fun onLocationChanged(location: MvpLocation) {
        // The listener is one-shot, removed on the first fix.
        LocationService.getInstance().removeListener(this)
        isLocListenerRegistered = false
        // 这里可能是 pending 的一些加载刷新需要执行
        if (pendingRefreshFlags != 0) {
            refreshAnyOtherIfAllow(pendingRefreshFlags)
            // Reset to 0 even when refreshAnyOtherIfAllow dropped the flags.
            pendingRefreshFlags = 0
        }
        doSomethingAfterGetLocation()
    }

    /**
     * This runs on every refreshDataPanel call that finds a location, so push start and traffic
     * refresh can repeat.
     */
    internal fun doSomethingAfterGetLocation() {
        hasLoc = true

        // 刷新路况
        TrafficServiceProvider.getInstance().refresh()

        // 开始推送连接
        PushConnector.getInstance(AppContext.getApplication()).startPush(
                DriverInfoService.getInstance().phone,
                DriverInfoService.getInstance().token
        )
    }

    /**
     * 判断是否已拿到定位，可以进行基于地理位置的请求
     */
    internal fun isLocBasedRequestEnable(): Boolean {
        return hasLoc
    }

    /** Whether a driver is signed in, that is holds a token. */
    fun isSignIn(): Boolean = !android.text.TextUtils.isEmpty(DriverInfoService.getInstance().token)

    fun notifyCheckLocPermission(hasFocus: Boolean) {
        // LiveData's value setter must be called on the main thread.
        checkLocPermissionFlagLive.value = hasFocus
    }

    override fun onLocateFrequencyChanged(name: String?, status: Int, desc: String?) {
    }

    companion object {
        /**
         * Set in init and cleared in onCleared, but only by the same instance.
         */
        private var activeViewModel: HomeViewModel? = null
        var HHDRIVER_UPDATE_REWARD_WEB_SIZE = "hhdriver_update_reward_web_size"
    }
}
