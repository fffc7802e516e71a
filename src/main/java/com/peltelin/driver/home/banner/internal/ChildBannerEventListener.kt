/*
 * Callback contract letting a popup page close itself or every page.
 */
package com.peltelin.driver.home.banner.internal

import com.peltelin.driver.home.banner.model.PopupBannerItem

interface ChildBannerEventListener {
    fun onClose(data: PopupBannerItem.Data)
    fun closeAll()
}
