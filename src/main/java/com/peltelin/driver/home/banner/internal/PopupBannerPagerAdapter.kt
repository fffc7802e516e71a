package com.peltelin.driver.home.banner.internal

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.peltelin.driver.home.banner.model.PopupBannerItem

/**
 * The pages of the popup, one a banner: an image banner shows its picture, an H5 banner its page.
 * Tapping a page closes it (closeCallback(false)); the listener can also close the whole popup
 * (closeCallback(true)).
 */
class PopupBannerPagerAdapter(
    private val items: List<PopupBannerItem>,
    val closeCallback: (Boolean) -> Unit
) : PagerAdapter() {

    private val itemListener: ChildBannerEventListener = PopupBannerPagerAdapterItemListener(this)

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    @SuppressLint("SetJavaScriptEnabled")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val data = items[position].data
        val page: View = if (data.type == PopupBannerItem.Data.Type.IMAGE) {
            ImageView(container.context).also {
                it.scaleType = ImageView.ScaleType.FIT_CENTER
                Glide.with(container.context).load(data.url).into(it)
            }
        } else {
            WebView(container.context).also {
                it.settings.javaScriptEnabled = true
                if (data.url != null) {
                    it.loadUrl(data.url)
                }
            }
        }
        page.setOnClickListener { itemListener.onClose(data) }
        container.addView(page, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
