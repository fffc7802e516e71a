package com.peltelin.driver.home

import com.peltelin.driver.home.component.mainview.widgets.header.HomeLocationRefreshButton
import org.greenrobot.eventbus.EventBus

/**
 * Where the home page's widgets ask for fresh data: the actions go to [HomeRepository]; asking for
 * the location (512) sets the refresh button turning until the answer comes.
 */
object HomeActionHub {

    @JvmStatic
    fun requestRefresh(@HomeRepository.ActionType actions: Int) {
        // Checked before the action is sent, so the button is turning before any answer can stop
        // it.
        if (HomeRepository.hasFlag(actions, 512)) {
            // Sticky, so a refresh button that subscribes later still starts turning.
            EventBus.getDefault().postSticky(HomeLocationRefreshButton.LoadingStatus(true))
        }
        HomeRepository.sendAction(actions)
    }
}
