package com.peltelin.driver.home.component.mainview.banner

import android.view.View

/**
 * Posted task that updates the click state of the banner view holder.
 */
class BannerDelayRunnable(private val owner: HomeBannerViewHolder, private val view: View) : Runnable {

    override fun run() {
        // The view passed in at construction is not used; only the holder's click state changes.
        owner.updateClickState()
    }
}
