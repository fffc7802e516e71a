package com.peltelin.driver.home.banner.internal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.peltelin.driver.home.banner.internal.popup.CustomWidthPopupWebViewFragment
import com.peltelin.driver.home.banner.internal.popup.ImageFragment
import com.peltelin.driver.home.banner.internal.popup.PopupBannerItemFragment
import com.peltelin.driver.home.banner.internal.popup.PopupWebViewFragment
import com.peltelin.driver.home.banner.model.PopupBannerItem

/**
 * The pages of the popup, one a banner: an image banner is an [ImageFragment], an H5 banner a
 * [PopupWebViewFragment] (its custom-width form for H5_CUSTOM_WIDTH). A page closes itself
 * (closeCallback(false)) or the whole popup (closeCallback(true)).
 */
class PopupBannerPagerAdapter(
    fragmentManager: FragmentManager,
    private val items: List<PopupBannerItem>,
    val closeCallback: (Boolean) -> Unit
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * One listener, built with this adapter, is shared by every page.
     */
    private val itemListener: ChildBannerEventListener = PopupBannerPagerAdapterItemListener(this)

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment {
        val data = items[position].data
        // The when has no else, so a new Type value does not compile here until it gets a page.
        val page: PopupBannerItemFragment = when (data.type) {
            PopupBannerItem.Data.Type.IMAGE -> ImageFragment.newInstance(data)
            PopupBannerItem.Data.Type.H5 -> PopupWebViewFragment.newInstance(data)
            PopupBannerItem.Data.Type.H5_CUSTOM_WIDTH -> CustomWidthPopupWebViewFragment.newInstance(data)
        }
        // Registered on each page this adapter creates.
        page.registerEventListener(itemListener)
        return page
    }
}
