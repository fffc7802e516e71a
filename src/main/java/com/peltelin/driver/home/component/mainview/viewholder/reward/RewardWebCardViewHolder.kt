/*
 * Shows a server-provided web page inside a home list card and sizes the card's height from a
 * ratio of its width. The constructor adds one HybridView to the item view, and both bind and
 * bindPartial then go through adjustCardRatio and loadUrl. adjustCardRatio reads a remote Apollo
 * toggle to pick the ratio and remembers the last applied value in cardRatio. When that value
 * changes, updateViewHeight rewrites the item view's layout params with a height computed by
 * getCardHeight.
 */
package com.peltelin.driver.home.component.mainview.viewholder.reward

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.Tracker
import com.didi.sdk.foundation.hybrid.view.HybridView
import com.didi.sdk.foundation.tools.ResourceUtils
import com.didi.sdk.tools.utils.ScreenAdapter
import com.didi.sdk.tools.utils.SystemUtils
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.Experiment
import com.peltelin.driver.R
import com.peltelin.driver.home.HomeViewModel
import com.peltelin.driver.home.component.mainview.HomeListAdapter
import com.peltelin.driver.home.component.mainview.ItemData
import com.peltelin.driver.home.model.HomeRewardInfo

class RewardWebCardViewHolder(itemView: View) : HomeListAdapter.AbsViewHolder(itemView) {

    companion object {

        /**
         * 卡片的默认宽高比例
         */
        private const val DEFAULT_CARD_RATIO = 0.6826087f

        private val LAYOUT_ID = R.layout.layout_home_reward_web_container

        fun build(layoutInflater: LayoutInflater, root: ViewGroup?): RewardWebCardViewHolder {
            val view = layoutInflater.inflate(LAYOUT_ID, root, false)
            return RewardWebCardViewHolder(view)
        }

        /* == 布局参数 == */
        private val PADDING_LEFT = ResourceUtils.getDimensionPixelSize(R.dimen._15_dp)

        private val PADDING_TOP = ResourceUtils.getDimensionPixelSize(R.dimen._5_dp)

        private val PADDING_RIGHT = ResourceUtils.getDimensionPixelSize(R.dimen._15_dp)

        private val PADDING_BOTTOM = ResourceUtils.getDimensionPixelSize(R.dimen._7_dp)
    }

    private val TAG = "HomeRewardWebCardViewHolder"

    /**
     * Stays null if creating the HybridView fails, and loadUrl then silently does nothing.
     */
    private var webView: HybridView? = null

    /* == 宽高比例相关 == */
    private var cardRatio: Float = 0f

    init {
        // 显式创建一个webView添加到容器中
        (itemView as? ViewGroup)?.run {
            // runCatching swallows any failure while building or adding the web view, so the
            // holder still constructs. API levels 24 to 25 get a software layer.
            runCatching {
                val view = HybridView(context)
                // Android 7.x 上改用软件绘制
                if (SystemUtils.SdkVersion.isAtLeast(Build.VERSION_CODES.N) && SystemUtils.SdkVersion.isAtMost(Build.VERSION_CODES.N_MR1)) {
                    view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                }
                webView = view
                addView(view, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ))
            }
        }
    }

    override fun bind(itemData: ItemData, position: Int) {
        // Only view type 10 is handled. Debug builds throw, while other builds report the message
        // to Tracker and leave the card unbound.
        if (itemData.viewType != 10) {
            "The type(${itemData.viewType}) mismatch, expect type is 10".run {
                if (AppInfoService.getInstance().isDebug()) {
                    // 抛出异常
                    throw IllegalStateException(this)
                } else {
                    // 上报异常
                    Tracker.getInstance().report(this)
                }
            }
            return
        }
        val webCard = itemData.item as HomeRewardInfo.RewardData.RewardCard
        bindWebCard(webCard)
    }

    override fun bindPartial(payloads: Map<String, Any>) {
        // 比例改变
        if (payloads.containsKey("r")) {
            // Payload key "r" carries a new ratio and "u" a new URL. Each is applied
            // independently, so a payload may update either or both.
            val ratio = payloads["r"]
            adjustCardRatio(ratio as Float)
        }
        // 更新的Url
        if (payloads.containsKey("u")) {
            val contentUrl = payloads["u"]
            loadUrl(contentUrl as String?)
        }
    }

    /**
     * 绑定服务器下发的Web数据
     */
    private fun bindWebCard(data: HomeRewardInfo.RewardData.RewardCard) {
        adjustCardRatio(data.cardRatio)
        loadUrl(data.contentUrl)
    }

    /**
     * 加载服务器下发的h5界面的Url
     */
    private fun loadUrl(url: String?) {
        // A null URL keeps whatever page is already loaded.
        url ?: return
        webView?.loadUrl(url)
    }

    /**
     * 开放给外部进行卡片的宽高比设置。
     * 对外界传进来的数值进行校验
     */
    private fun adjustCardRatio(estimateRatio: Float) {
        // 去获取Apollo的配置，是否进行远程调控，默认情况是不允许外界设置的
        val apolloRawTool = Apollo.getToggle(HomeViewModel.HHDRIVER_UPDATE_REWARD_WEB_SIZE)
        // With no experiment, isSupportRatioSet is 0 and the built-in default is used, so the
        // server ratio is ignored.
        val toggle: Experiment? = apolloRawTool.getExperiment()

        // 是否允许外界动态调整宽高比
        val isSupportRatioSet = toggle?.getParam("isSupportRatioSet", 0) ?: 0

        // 默认宽高比
        var defaultRatio = Companion.DEFAULT_CARD_RATIO

        // 获取Apollo配置的默认比例
        val apolloDefaultRatio = toggle?.getParam("defaultRatio", 0f)
        apolloDefaultRatio?.let {
            if (apolloDefaultRatio > 0) defaultRatio = it
        }

        // 开启了接受数据的开关且下发了比例时，取下发比例与默认比例中的较大值，否则取默认的数据
        val result = if (isSupportRatioSet > 0 && estimateRatio > 0) {
            // The server value can only enlarge the card. With a default of 0.6826087, an estimate
            // of 0.5 yields 0.6826087, while 0.8 yields 0.8.
            estimateRatio.coerceAtLeast(defaultRatio)
        } else {
            defaultRatio
        }

        // 防抖动，如果前后都是同一个数值，那么不进行重复计算
        if (cardRatio == result) {
            return
        }

        // cardRatio starts at 0f and result is always positive, so the first call always resizes.
        cardRatio = result
        updateViewHeight(itemView, result)
    }

    private fun updateViewHeight(view: View, ratio: Float) {
        // Example: with a card width of 990 px and a ratio of 0.6826087, the height is 675.78,
        // which truncates to 675.
        val height = getCardHeight(ratio).toInt()
        // webCard 按比例设置高度
        val layoutParams = view.layoutParams
        // Existing margin params keep their margins and only the height changes. Otherwise fresh
        // LinearLayout params apply the padding constants as margins.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.height = height
            view.layoutParams = layoutParams
        } else {
            view.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
            ).apply {
                setMargins(PADDING_LEFT, PADDING_TOP, PADDING_RIGHT, PADDING_BOTTOM)
            }
        }
    }

    /**
     * 根据宽高比，计算出当前的Card的实际高度
     */
    private fun getCardHeight(cardRatio: Float): Float {
        // The width is clamped at zero, so a screen narrower than both paddings gives a height of
        // 0.
        val cardWidth: Float = (ScreenAdapter.getScreenWidth() - PADDING_LEFT - PADDING_RIGHT)
            .coerceAtLeast(0).toFloat()
        return cardRatio * cardWidth
    }
}
