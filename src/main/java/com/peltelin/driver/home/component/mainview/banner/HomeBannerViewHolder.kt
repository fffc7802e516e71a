package com.peltelin.driver.home.component.mainview.banner

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.didi.sdk.business.api.CancelOrderApi
import com.didi.sdk.tools.widgets.NetImageView
import com.peltelin.driver.R
import com.peltelin.driver.home.component.mainview.HomeListAdapter
import com.peltelin.driver.home.component.mainview.ItemData
import com.peltelin.driver.home.model.HomePageInfo
import com.peltelin.driver.home.model.HomeRewardInfo

/**
 * The home list's banner row: the reward banners in a pager. A tap opens the banner's link; the
 * pages become tappable once the row is laid out.
 */
class HomeBannerViewHolder(itemView: View) : HomeListAdapter.AbsViewHolder(itemView) {

    private val pager: ViewPager = itemView.findViewById(R.id.bannerPager)
    private val adapter = HomeBannerAdapter()

    init {
        pager.adapter = adapter
    }

    override fun bind(itemData: ItemData, position: Int) {
        // BannerInfo's item is its list, so the second cast is the one that matches a BannerInfo
        // row. Any other row leaves the pager as it was.
        val info = itemData.item as? HomePageInfo.BannerInfo ?: (itemData as? HomePageInfo.BannerInfo) ?: return
        // Banners without a picture are left out, and a null list gives no pages.
        adapter.setData(info.list?.filter { !it.isImageEmpty } ?: emptyList())
        // Taps stay off until the posted runnable runs after layout, so a tap during the rebind
        // opens nothing.
        adapter.clickable = false
        itemView.post(BannerDelayRunnable(this, itemView))
    }

    /** Makes the pages tappable. */
    fun updateClickState() {
        adapter.clickable = true
    }

    class HomeBannerAdapter : PagerAdapter() {
        private var banners: List<HomeRewardInfo.RewardData.Banner2> = emptyList()
        var clickable = false

        fun setData(banners: List<HomeRewardInfo.RewardData.Banner2>) {
            this.banners = banners
            notifyDataSetChanged()
        }

        fun getData(position: Int): Any = banners[position]

        /** Opens the banner's link; a banner without one does nothing. */
        fun onClickReward(context: Context, jumpUrlType: String?, jumpUrl: String?) {
            // Taps before updateClickState do nothing, and so do banners with an empty link.
            if (clickable && !TextUtils.isEmpty(jumpUrl)) {
                CancelOrderApi.getInstance().openUrl(context, jumpUrl)
            }
        }

        override fun getCount(): Int = banners.size

        /**
         * Each page is its image view itself.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        /**
         * POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so new banners
         * always show.
         */
        override fun getItemPosition(item: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val banner = banners[position]
            val image = NetImageView(container.context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            image.loadImage(banner.imgUrl)
            image.setOnClickListener(RewardClickListener(this, banner, position))
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    companion object {
        fun build(layoutInflater: LayoutInflater, root: ViewGroup): HomeBannerViewHolder {
            return HomeBannerViewHolder(layoutInflater.inflate(R.layout.layout_home_banner_view, root, false))
        }
    }
}
