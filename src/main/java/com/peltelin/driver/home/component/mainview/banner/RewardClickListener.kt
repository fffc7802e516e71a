package com.peltelin.driver.home.component.mainview.banner

import android.view.View
import com.didi.sdk.business.api.Tracker
import com.didi.sdk.tools.utils.DoubleClickUtil
import com.peltelin.driver.home.model.HomeRewardInfo

/**
 * Opens the jump target of a reward banner and reports the click, ignoring fast repeated clicks.
 */
class RewardClickListener(
    private val listener: HomeBannerViewHolder.HomeBannerAdapter,
    private val data: HomeRewardInfo.RewardData.Banner2,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Fast repeated taps are dropped entirely, so neither navigation nor tracking happens for
        // them.
        if (!DoubleClickUtil.isFastDoubleClick()) {
            listener.onClickReward(view.context, data.jumpUrlType, data.jumpUrl)
            // Log data is read from the adapter at the captured position, not from data, so both
            // must still refer to the same item.
            Tracker.getInstance().trackEvent("hh_mkt_resource_ck", (listener.getData(position) as HomeRewardInfo.RewardData.Banner2).logData)
        }
    }
}
