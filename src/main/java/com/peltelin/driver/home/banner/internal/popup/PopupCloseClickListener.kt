package com.peltelin.driver.home.banner.internal.popup

import android.view.View

/**
 * The close button of a popup page: records the close and closes this page.
 */
internal class PopupCloseClickListener(private val fragment: PopupBannerItemFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Recording and closing both happen in onClickBanner.
        fragment.onClickBanner()
    }
}
