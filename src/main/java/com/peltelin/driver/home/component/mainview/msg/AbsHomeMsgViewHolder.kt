/*
 * Base for home-list message cards backed by a BroadcastCardEntity. The final bind checks the view
 * type, hands the entity to the subclass's refresh, then records a show event with its statistics
 * content. Subclasses can reuse refreshTagView to show or hide a tag label, and the two click
 * helpers to open the message and record a click.
 */
package com.peltelin.driver.home.component.mainview.msg

import android.view.View
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.manager.BroadcastCardManager
import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardEntity
import com.peltelin.driver.home.component.mainview.HomeListAdapter
import com.peltelin.driver.home.component.mainview.ItemData
import com.peltelin.driver.util.EventTracker

abstract class AbsHomeMsgViewHolder(itemView: View) : HomeListAdapter.AbsViewHolder(itemView) {

    final override fun bind(itemData: ItemData, position: Int) {
        when (itemData.viewType) {
            // Any other type throws in debug builds and returns in release, so neither refresh nor
            // the show event runs.
            3, 6, 5 -> { /* accepted types */ }
            else -> {
                if (AppInfoService.getInstance().isDebug()) {
                    throw IllegalStateException("The type(${itemData.viewType}) mismatch, expect type is 3 or 6 or 5")
                }
                return
            }
        }

        // Types 3, 5 and 6 are expected to hold a BroadcastCardEntity; any other item makes this
        // cast throw.
        val data = itemData.item as BroadcastCardEntity
        refresh(data)
        EventTracker.trackShow("home", data.mStatisticsContent)
    }

    protected open fun refreshTagView(
            tagInfo: BroadcastCardEntity.Tag?,
            tagView: KfTextView
    ): BroadcastCardEntity.Tag? {
        var refreshTag: BroadcastCardEntity.Tag? = tagInfo
        // Matching the tag already stored on the view yields null for the caller; a new tag is
        // returned. The view always shows the card's own tag.
        if (refreshTag == tagView.tag) refreshTag = null

        tagView.tag = tagInfo

        // A null tag, or one with empty text, hides the label.
        if (!TextUtil.isEmpty(tagInfo?.mText)) {
            tagView.visibility = View.VISIBLE
            tagView.text = tagInfo?.mText
        } else {
            tagView.visibility = View.GONE
        }

        return refreshTag
    }

    /**
     * Card clicks pass 1 to openMessage, while button clicks below pass 3.
     */
    protected open fun performCardClick(msg: BroadcastCardEntity) {
        BroadcastCardManager.openMessage(itemView.context, msg, 1)
        EventTracker.trackClick()
    }

    protected open fun performButtonClick(msg: BroadcastCardEntity) {
        BroadcastCardManager.openMessage(itemView.context, msg, 3)
        EventTracker.trackClick()
    }

    /**
     * MUST NOT BE NULL
     */
    abstract fun refresh(msg: BroadcastCardEntity)
}
