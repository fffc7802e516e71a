/*
 * Applies a finished HomePageInfo to the view model, section by section, by testing its flag bits.
 * Bit 512 sets location info, bits 2 or 4 set detail and title, bit 8 sets rewards, banners and
 * cards, and bit 64 sets block messages. All header edits go to one HeaderInfo copy, created from
 * the current header and assigned back to the view model. The list is published and the other
 * refreshes continue only when no section reports a pending action.
 */
package com.peltelin.driver.home

import android.os.SystemClock
import com.didi.sdk.tools.utils.Schedulers
import com.didichuxing.apollo.sdk.Apollo
import com.peltelin.driver.home.model.HomePageInfo

internal class HomeViewModelOnRequestFinishClosure(
    private val viewModel: HomeViewModel,
    private val homePageInfo: HomePageInfo
) : Function0<Unit> {

    override fun invoke() {
        // Each flag bit marks a part of the page info to apply to the view model
        val f = homePageInfo.flags()
        var headerWidget: HomePageInfo.HeaderInfo? = null

        // The location loop is rescheduled each time this bit is present; when locInfo is null the
        // delay falls back to 180000.
        if (HomeRepository.hasFlag(f, 512)) {
            val header = HomePageInfo.HeaderInfo.create(viewModel.headerInfo)
            headerWidget = header
            viewModel.headerInfo = header
            header.setLocInfo(homePageInfo.locInfo())
            val locInfo = homePageInfo.locInfo()
            val delay = locInfo?.refreshInterval ?: 180000L
            Schedulers.executeOnDiskIODelay(viewModel.loopLocTask, delay)
        }

        var hasBlockingRequest = false
        if (HomeRepository.hasFlag(f, 2) || HomeRepository.hasFlag(f, 4)) {
            // This reuses the copy made in the 512 branch, so both edits land on the same object
            // held by viewModel.headerInfo.
            val drv = if (headerWidget != null) {
                headerWidget
            } else {
                val d = HomePageInfo.HeaderInfo.create(viewModel.headerInfo)
                viewModel.headerInfo = d
                headerWidget = d
                d
            }
            drv.setDetail(homePageInfo.detail())
            viewModel.pageTitleInfoLive.value = homePageInfo.pageTitle()
            HomeRepository.setHasLoc(true)
            hasBlockingRequest = homePageInfo.hasPendingAction()
        }

        if (HomeRepository.hasFlag(f, 8)) {
            viewModel.rewardInfo = homePageInfo.rewardInfo()
            viewModel.banners = homePageInfo.bannerInfo()
            // Cards are stamped with the current elapsedRealtime only when the Apollo toggle
            // allows it; otherwise webCards becomes null even if cards arrived.
            val rewardCards = homePageInfo.rewardCards()?.run {
                val enabled = Apollo.getToggle(HomeViewModel.HHDRIVER_UPDATE_REWARD_WEB_SIZE).allow()
                if (enabled) {
                    for (card in this) {
                        card.lastUpdated = SystemClock.elapsedRealtime()
                    }
                    this
                } else null
            }
            viewModel.webCards = rewardCards
            viewModel.netErrorFlagLive.value = homePageInfo.netError()
            // Either the detail section or the reward section can mark the pass as blocking.
            if (homePageInfo.hasPendingAction()) {
                hasBlockingRequest = true
            }
        }

        if (HomeRepository.hasFlag(f, 64)) {
            viewModel.blockMessages = homePageInfo.blockMessages()
            viewModel.notifyCheckLocPermission(homePageInfo.locPermissionNeeded())
        }

        // A header is created here if no earlier branch made one, so setHasBanner always runs.
        // Without bit 8 it reads the banners left over from an earlier pass.
        val floatWidget = if (headerWidget != null) {
            headerWidget
        } else {
            val driver = HomePageInfo.HeaderInfo.create(viewModel.headerInfo)
            viewModel.headerInfo = driver
            driver
        }
        floatWidget.setHasBanner(viewModel.banners?.hasImage() == true)

        // A pending action skips publishing the list and continueRefreshOther: the waiting pass
        // publishes it.
        if (!hasBlockingRequest) {
            viewModel.listLive.value = viewModel.generateHomeListData()
            viewModel.continueRefreshOther(f)
        }
    }
}
