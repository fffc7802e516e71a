/*
 * Supplies the home list's header row, whose view is a HomeHeaderContainerView created in code
 * rather than inflated from XML. bind passes header data to that view, and bindPartial passes
 * payload maps through for updates without a full rebind.
 */
package com.peltelin.driver.home.component.mainview.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.AppInfoService
import com.peltelin.driver.home.component.mainview.HomeListAdapter
import com.peltelin.driver.home.component.mainview.ItemData
import com.peltelin.driver.home.component.mainview.widgets.header.HomeHeaderContainerView
import com.peltelin.driver.home.model.HomePageInfo

class HomeHeaderViewHolder(itemView: View) : HomeListAdapter.AbsViewHolder(itemView) {

    companion object {
        fun build(layoutInflater: LayoutInflater, root: ViewGroup): HomeHeaderViewHolder {
            return HomeHeaderViewHolder(HomeHeaderContainerView(root.context))
        }
    }

    private val mView = itemView as HomeHeaderContainerView

    override fun bind(itemData: ItemData, position: Int) {
        if (itemData.viewType == 0 && itemData.item is HomePageInfo.HeaderInfo) {
            mView.bindHeaderInfo(itemData.item as HomePageInfo.HeaderInfo)
        } else if (AppInfoService.getInstance().isDebug()) {
            throw IllegalStateException("The type(${itemData.viewType}) mismatch, expect type is 0")
        }
    }

    override fun bindPartial(payloads: Map<String, Any>) {
        mView.bindPartial(payloads)
    }
}
