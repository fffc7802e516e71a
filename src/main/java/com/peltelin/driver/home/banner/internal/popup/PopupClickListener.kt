package com.peltelin.driver.home.banner.internal.popup

import android.view.View
import com.didi.sdk.foundation.hybrid.t
import com.peltelin.driver.splash.api.AdTrackHelper
import com.peltelin.driver.util.EventTracker

internal class PopupClickListener(val fragment: PopupWebViewFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.trackEvent("", this.fragment.getData().eventKey)
        AdTrackHelper.doSendAdReq(this.fragment.getData().clickTrack)
        // With a link, open it and close shortly after; otherwise just close.
        if (this.fragment.getData().linkUrl != null) {
            t.a(this.fragment.requireContext(), this.fragment.getData().linkUrl)
            // The 300 ms delay lets the link open before the popup is dismissed.
            this.fragment.getWebView().postDelayed(DismissTask(this), 300)
            return
        }
        this.fragment.dismissPopup()
    }
}
