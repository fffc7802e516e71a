package com.peltelin.driver.home

import android.os.SystemClock
import com.didi.sdk.tools.utils.ThreadUtil
import com.didichuxing.apollo.sdk.a_2
import com.peltelin.driver.home.model.HomePageInfo

internal class HomeViewModelOnRequestFinishClosure(
    private val viewModel: HomeViewModel,
    private val homePageInfo: HomePageInfo
) : Function0<Unit> {

    override fun invoke() {
        // Each flag bit marks a part of the page info to apply to the view model
        val f = homePageInfo.flags()
        var headerWidget: HomePageInfo.HeaderInfo? = null

        // Flag 512 builds a fresh header, stores it on the view model and schedules the next
        // refresh.
        if (HomeRepository.hasFlag(f, 512)) {
            val header = HomePageInfo.HeaderInfo.create(viewModel.appContext)
            headerWidget = header
            viewModel.headerInfo = header
            header.setLocInfo(homePageInfo.locInfo())
            val locInfo = homePageInfo.locInfo()
            // Without a location interval the next refresh comes after 180000 ms, i.e. three
            // minutes.
            val delay = locInfo?.refreshInterval() ?: 180000L
            ThreadUtil.executeOnDiskIODelay(viewModel.refreshRunnable, delay)
        }

        var hasBlockingRequest = false
        // Flags 2 and 4 reuse the header built under flag 512, or create and store one if that
        // block did not run.
        if (HomeRepository.hasFlag(f, 2) || HomeRepository.hasFlag(f, 4)) {
            val drv = if (headerWidget != null) {
                headerWidget
            } else {
                val d = HomePageInfo.HeaderInfo.create(viewModel.appContext)
                viewModel.headerInfo = d
                headerWidget = d
                d
            }
            drv.setDetail(homePageInfo.detail())
            viewModel.locLive.value = homePageInfo.locStatus()
            HomeRepository.setHasLoc(true)
            hasBlockingRequest = homePageInfo.hasPendingAction()
        }

        if (HomeRepository.hasFlag(f, 8)) {
            viewModel.pageTitleInfo = homePageInfo.pageTitle()
            val rewardCards = homePageInfo.rewardCards()?.run {
                // When this switch is off, the list becomes null even if the response carried
                // cards.
                val enabled = a_2.a(HomeViewModel.getApplicationContext()).b()
                if (enabled) {
                    for (card in this) {
                        // Each card is stamped with elapsed realtime, which keeps counting across
                        // wall-clock changes.
                        card.lastUpdated = SystemClock.elapsedRealtime()
                    }
                    this
                } else null
            }
            viewModel.list = rewardCards
            viewModel.netErrorFlag = homePageInfo.netError()
            if (homePageInfo.hasPendingAction()) {
                hasBlockingRequest = true
            }
        }

        if (HomeRepository.hasFlag(f, 64)) {
            viewModel.notifyCheckLocPermission(homePageInfo.locPermissionNeeded())
        }

        // A header always exists past this point, so setHasBanner has a target even when no flag
        // matched.
        val floatWidget = if (headerWidget != null) {
            headerWidget
        } else {
            val driver = HomePageInfo.HeaderInfo.create(viewModel.appContext)
            viewModel.headerInfo = driver
            driver
        }
        floatWidget.setHasBanner(viewModel.bannerInfo?.hasImage() == true)

        // A pending action keeps the loading state on and skips publishing the list and
        // continueRefreshOther.
        if (hasBlockingRequest) {
            viewModel.loadingLive.value = true
        } else {
            viewModel.locInfo.value = viewModel.list
            viewModel.loadingLive.value = false
            viewModel.continueRefreshOther(f)
        }
    }
}
