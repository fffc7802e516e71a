/*
 * Click handler for the popup body. It records the click and sends the click tracks, then either
 * opens the data's link and dismisses after a delay, or dismisses at once when there is no link.
 */
package com.peltelin.driver.home.banner.internal.popup

import android.view.View
import com.didi.sdk.business.api.CancelOrderApi
import com.peltelin.driver.splash.api.AdTrackHelper
import com.peltelin.driver.util.EventTracker

internal class PopupClickListener(val fragment: PopupWebViewFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.trackMktResourceClick("", this.fragment.data.resId)
        AdTrackHelper.sendTracks(this.fragment.data.clickTracks)
        if (this.fragment.data.link != null) {
            CancelOrderApi.getInstance().openUrl(this.fragment.requireContext(), this.fragment.data.link)
            // If the fragment's web view is null, no dismiss task is posted and the popup stays
            // open.
            this.fragment.webView?.postDelayed(DismissTask(this), 300)
            return
        }
        this.fragment.dismissPopup()
    }
}
