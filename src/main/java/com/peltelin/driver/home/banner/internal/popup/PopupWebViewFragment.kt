/*
 * Popup fragment that shows a banner's web page inside a sized container. newInstance packs the
 * data into arguments, and onCreate reads it back into mData. onViewCreated, onResume and data all
 * need mData, so the argument must hold a PopupBannerItem.Data; otherwise reading the lateinit
 * field throws. onViewCreated sizes the container, posts a delayed URL load, and wires the click
 * and close listeners. onPageFinished reveals the page and hides the loading image, while a load
 * error dismisses the popup. Views are looked up through a per-id cache that is emptied when the
 * view is destroyed.
 */
package com.peltelin.driver.home.banner.internal.popup

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.peltelin.driver.R
import com.peltelin.driver.home.banner.model.PopupBannerItem
import com.peltelin.driver.splash.api.AdTrackHelper
import java.io.Serializable

open class PopupWebViewFragment : PopupBannerItemFragment() {
    /**
     * Maps view ids to views that were already found. It is created lazily and cleared in
     * onDestroyView, so views from a destroyed layout are not reused.
     */
    private var `_$_findViewCache`: HashMap<Int, View?>? = null

    private lateinit var layoutWebView: FrameLayout
    private lateinit var ivLoading: ImageView
    private lateinit var mData: PopupBannerItem.Data

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val serializable = arguments?.getSerializable(PopupKeys.KEY_DATA)
        if (serializable is PopupBannerItem.Data) {
            this.mData = serializable
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_popup_h5, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.layoutWebView = view.findViewById(R.id.layout_web_view)
        this.ivLoading = view.findViewById(R.id.iv_loading)
        // The popup is 80% of the screen width; its height follows the banner's ratio.
        val displayWidth = (Resources.getSystem().displayMetrics.widthPixels * 0.8f).toInt()
        val webContainer = findCachedView(R.id.web_container) as FrameLayout
        webContainer.layoutParams.width = displayWidth
        // Example: on a 1080 px wide screen the width is 864 px, and a heightRatio of 0.5 gives a
        // height of 432 px.
        webContainer.layoutParams.height = (displayWidth.toFloat() * mData.heightRatio).toInt()
        webContainer.requestLayout()
        val webView = getWebView()
        if (webView != null) {
            // Color 0 is fully transparent, and the background's alpha is also zeroed, so the web
            // view paints no backdrop of its own.
            webView.setBackgroundColor(0)
            val background = webView.background
            if (background != null) {
                background.alpha = 0
            }
            // The load runs 500 ms later on the web view's message queue, after the new layout
            // size has been requested.
            webView.postDelayed(LoadUrlTask(webView, this), 500L)
        }
        findCachedView(R.id.view_placeholder)!!.setOnClickListener(PopupClickListener(this))
        (findCachedView(R.id.iv_close) as AppCompatImageView).setOnClickListener(PopupCloseClickListener(this))
    }

    override fun onPageFinished(url: String?) {
        super.onPageFinished(url)
        // 0 is View.VISIBLE and 8 is View.GONE, so the page replaces the loading image.
        this.layoutWebView.setVisibility(0)
        this.ivLoading.setVisibility(8)
    }

    override fun onReceiveError(url: String?, errorCode: Int, description: String?) {
        super.onReceiveError(url, errorCode, description)
        dismissPopup()
    }

    override val data: PopupBannerItem.Data
        get() = mData

    override fun onResume() {
        super.onResume()
        AdTrackHelper.sendTracks(mData.showTracks)
    }

    fun findCachedView(i: Int): View? {
        if (`_$_findViewCache` == null) {
            `_$_findViewCache` = HashMap()
        }
        // A cached null counts as a miss, so an id that was not found is searched again on each
        // call.
        var findViewById = `_$_findViewCache`!![i]
        if (findViewById == null) {
            // With no root view there is nothing to search, so null is returned and nothing is
            // cached.
            val rootView = getView() ?: return null
            findViewById = rootView.findViewById(i)
            `_$_findViewCache`!![i] = findViewById
        }
        return findViewById
    }

    fun clearCachedViews() {
        `_$_findViewCache`?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    companion object {
        fun newInstance(data: PopupBannerItem.Data): PopupWebViewFragment {
            val bundle = Bundle()
            bundle.putSerializable(PopupKeys.KEY_DATA, data as Serializable)
            // Besides the serialized data, the URL and two false flags are stored under plain
            // string keys.
            bundle.putBoolean("webview_has_title_bar", false)
            bundle.putBoolean("webview_has_go_back", false)
            bundle.putString("webview_url", data.url)
            val popupFragment = PopupWebViewFragment()
            popupFragment.arguments = bundle
            return popupFragment
        }
    }
}
