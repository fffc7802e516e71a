/*
 * Adapts child close events to the adapter's single boolean callback, passing false for one page
 * and true for all.
 */
package com.peltelin.driver.home.banner.internal

import com.peltelin.driver.home.banner.model.PopupBannerItem

class PopupBannerPagerAdapterItemListener(
    private val adapter: PopupBannerPagerAdapter
) : ChildBannerEventListener {
    override fun onClose(data: PopupBannerItem.Data) {
        adapter.closeCallback(false)
    }

    override fun closeAll() {
        adapter.closeCallback(true)
    }
}
