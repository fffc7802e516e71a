/*
 * Renders the reward-list header: a title plus an optional label that opens a jump URL. bind
 * checks the view type, then refresh copies the head's text into the views and shows a trailing
 * icon only when a URL is present. The last bound head is cached so that equal rebinds skip work,
 * and the click handler reads that cached head.
 */
package com.peltelin.driver.home.component.mainview.viewholder.reward

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.CancelOrderApi
import com.didi.sdk.business.api.Tracker
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.home.component.mainview.HomeListAdapter
import com.peltelin.driver.home.component.mainview.ItemData
import com.peltelin.driver.home.model.HomeRewardInfo
import com.peltelin.driver.util.EventTracker
import com.peltelin.driver.util.UrlBuilder

class RewardListHeaderViewHolder(itemView: View) :
    HomeListAdapter.AbsViewHolder(itemView), View.OnClickListener {
    private val titleTv: KfTextView
    private val allTv: KfTextView

    init {
        titleTv = itemView.findViewById(com.sdk.poibase.R.id.tv_title)
        allTv = itemView.findViewById(R.id.tv_all)
        allTv.setOnClickListener(this)
    }

    /**
     * Set by refresh and null until the first successful bind; while it is null, clicks do
     * nothing.
     */
    private var head: HomeRewardInfo.RewardData.Head? = null

    override fun bind(itemData: ItemData, position: Int) {
        // the header item is expected to have view type 7
        if (itemData.viewType != 7) {
            val message = "The type(" + itemData.viewType + ") mismatch, expect type is 7"
            // Debug builds fail fast on a wrong item type, while release builds only log it and
            // leave the views showing whatever was bound before.
            if (AppInfoService.getInstance().isDebug) {
                throw IllegalStateException(message)
            } else {
                Tracker.getInstance().info(message)
            }
        } else {
            refresh(itemData.item as HomeRewardInfo.RewardData.Head)
        }
    }

    private fun refresh(data: HomeRewardInfo.RewardData.Head) {
        // The comparison uses the head's equals, so rebinding equal data skips resetting the text
        // and drawables.
        if (data == head) {
            return
        }

        head = data

        titleTv.text = data.title
        allTv.text = data.jumpText ?: ""

        if (data.jumpUrl == null || TextUtil.isEmpty(data.jumpUrl)) {
            // Passing all zeros removes any icon left over from a previous head when this holder
            // is recycled.
            allTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            allTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_home_reward_more, 0)
        }
    }

    override fun onClick(v: View) {
        head?.jumpUrl?.let {
            val urlBuilder = UrlBuilder(it)
            urlBuilder.appendParam("fr", "1")
            CancelOrderApi.getInstance().open(itemView.context, urlBuilder.url)
            EventTracker.track()
        }
    }

    companion object {
        private var layoutId: Int = R.layout.layout_home_reward_list_header
        fun build(layoutInflater: LayoutInflater, root: ViewGroup?) =
            RewardListHeaderViewHolder(layoutInflater.inflate(layoutId, root, false))
    }
}
