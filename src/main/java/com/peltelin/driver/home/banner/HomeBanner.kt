/*
 * Shows at most one popup banner at a time on the home screen. A caller registers a Callback
 * through prepareShow. A local broadcast that reports no running order, or a direct call to
 * notifyNoPendingOrder, then requests the banners. The response is filtered into image or H5 items
 * and shown in a PopupDialogFragment through the callback's fragment manager. cancelShow sets a
 * flag that is checked before each request and in both network handlers, drops the callback and
 * dismisses any open popup. The order receiver is registered once, when the object is first
 * initialized.
 */
package com.peltelin.driver.home.banner

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.api.ActivityApi
import com.didi.sdk.business.view.BaseRawActivity
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetCallback
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.peltelin.driver.R
import com.peltelin.driver.gsui.main.MainActivity
import com.peltelin.driver.home.banner.request.PopupBannerRequests
import com.peltelin.driver.home.banner.internal.PopupDialogFragment
import com.peltelin.driver.sdk.DriverApplication
import com.peltelin.driver.home.banner.model.PopupBannerItem
import com.peltelin.driver.splash.model.BannerResponse
import com.peltelin.driver.util.EventTracker
import kotlin.jvm.JvmStatic

object HomeBanner {

    private const val TAG = "HomeBanner -> "
    /**
     * Set by cancelShow and cleared by prepareShow. While it is true, no request starts and late
     * network results are ignored.
     */
    private var sCancelFlag = false

    private var sCallback: Callback? = null
    /**
     * Holds the popup while it is shown. It is cleared on dismiss or cancel, so another popup may
     * appear later.
     */
    private var mRootFragment: PopupDialogFragment? = null
    /**
     * Passed with every banner request. It turns false only once a successful response passes the
     * show checks.
     */
    private var isFirstLaunch = true

    @JvmStatic
    fun prepareShow(callback: Callback?) {
        sCancelFlag = false

        sCallback = callback
    }

    @JvmStatic
    fun notifyNoPendingOrder() {
        if (!sCancelFlag) {
            requestBannerInfo()
        }
    }

    @JvmStatic
    fun cancelShow() {
        sCancelFlag = true

        sCallback = null

        mRootFragment?.dismissPopup()
        mRootFragment = null
    }

    private fun requestBannerInfo() {
        PopupBannerRequests.loadPopupBanners(isFirstLaunch, object : NetCallback<ArrayList<BannerResponse.HomeBanner>> {
            override fun onSuccess(requestId: String?, response: ArrayList<BannerResponse.HomeBanner>?) {
                // A result is dropped if the show was cancelled, the body is null or the current
                // activity is not active.
                if (!sCancelFlag && response != null && ActivityApi.getInstance().isActivityActive(BaseRawActivity.getCurrentActivity() as Activity)) {
                    isFirstLaunch = false

                    performShow(response)
                }
            }

            override fun onFailure(requestId: String?, response: BaseNetResponse) {
                if (!sCancelFlag && sCallback != null) {
                    // Failure reaches the callback only while MainActivity is on top.
                    val curActivity = BaseRawActivity.getTopActivity()
                    if (curActivity is MainActivity) {
                        sCallback!!.onFail()
                    }
                }

                // Failures are tracked unless the error message equals the local network-error
                // string, so that case goes uncounted.
                if (DriverApplication.getInstance().getString(R.string.driver_sdk_local_err_network) != response.errmsg) {
                    EventTracker.track("d_swan_popup", 2, null)
                }
            }
        })
    }

    private fun performShow(popups: ArrayList<BannerResponse.HomeBanner>) {
        // Nothing is shown without a callback, and a popup that is already showing blocks a second
        // one.
        sCallback?.run {
            if (mRootFragment == null || !mRootFragment!!.isPopupShowing()) {
                val data = parseData(popups)
                // If every banner is filtered out, the callback hears neither success nor failure.
                if (data.isNotEmpty()) {
                    val fragment = PopupDialogFragment().apply {
                        setOnDismissListener(object : PopupDialogFragment.OnDismissListener {
                            override fun onDismiss() {
                                // Dismissal notifies the callback and frees the slot for the next
                                // popup.
                                sCallback?.onDismiss()

                                mRootFragment = null
                            }
                        })
                        // The callback's fragment manager must be non-null at this point.
                        showPopups(sCallback!!.fragmentManager!!, data)
                    }

                    // onSucceed runs after the popup has been handed to the fragment manager.
                    sCallback!!.onSucceed()
                    mRootFragment = fragment
                }
            }
        }
    }

    private fun parseData(popups: ArrayList<BannerResponse.HomeBanner>): List<PopupBannerItem> {
        // Keeps only posterImage entries with a non-blank picture URL and h5 entries with a
        // non-blank H5 URL. Every other type is dropped.
        return popups.filter {
            (it.type == "posterImage" && !it.pic_url.isNullOrBlank())
                    || (it.type == "h5" && !it.displayH5Url.isNullOrBlank())
        }.map {
            // Any entry kept here that is not h5 is a poster image, so it maps to IMAGE.
            // H5_CUSTOM_WIDTH is never produced here, but the when must still cover it.
            val dataType = if (it.type == "h5") PopupBannerItem.Data.Type.H5 else PopupBannerItem.Data.Type.IMAGE
            val dataUrl = when (dataType) {
                PopupBannerItem.Data.Type.H5 -> it.displayH5Url
                PopupBannerItem.Data.Type.H5_CUSTOM_WIDTH -> it.displayH5Url
                PopupBannerItem.Data.Type.IMAGE -> it.pic_url
            }
            // Clamps the ratio for image and H5 items alike. For example, -1 becomes 1.33, 2.5
            // becomes 1.8 and 1.5 stays 1.5.
            val dataDisplayRatio = if (it.h5DisplayRatio <= 0) 1.33f else if (it.h5DisplayRatio > 1.8f) 1.8f else it.h5DisplayRatio
            val data = PopupBannerItem.Data(it.id,
                    dataType,
                    dataUrl,
                    it.to_page_link,
                    it.logData,
                    dataDisplayRatio,
                    it.impTracks,
                    it.clickTracks,
                    it.closeTracks)

            PopupBannerItem(data)
        }
    }

    private val mCheckPendingOrderReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                val action = intent.action
                if ("action_running_order_result" == action) {
                    // A missing extra reads as 0, so it also counts as no running order.
                    val result = intent.getIntExtra("param_running_order_result", 0)
                    // 0 and -1 both mean there is no running order to resume
                    when (result) {
                        // Any other result leaves the banner unrequested.
                        0, -1 -> notifyNoPendingOrder()
                    }
                }
            }
        }
    }

    init {
        // Runs on the first access to the object, and nothing in this object unregisters the
        // receiver.
        BroadcastUtil.registerLocal(mCheckPendingOrderReceiver, "action_running_order_result")
    }

    /**
     * Supplied by the host screen. Its fragment manager hosts the popup, and its hooks report
     * shown, failed and dismissed.
     */
    interface Callback {
        val context: Context

        val fragmentManager: FragmentManager?

        fun onSucceed()

        fun onFail()

        fun onDismiss()
    }
}
