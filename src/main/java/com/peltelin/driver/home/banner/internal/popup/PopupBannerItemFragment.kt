/*
 * Base for popup pages that forwards close requests to a registered listener and records show and
 * close events.
 */
package com.peltelin.driver.home.banner.internal.popup

import com.didi.sdk.foundation.hybrid.view.HybridFragment
import com.peltelin.driver.home.banner.internal.ChildBannerEventListener
import com.peltelin.driver.home.banner.model.PopupBannerItem
import com.peltelin.driver.util.EventTracker

abstract class PopupBannerItemFragment : HybridFragment() {

    /**
     * Stays null until registerEventListener is called; until then every close request is silently
     * dropped.
     */
    private var mEventListener: ChildBannerEventListener? = null

    abstract val data: PopupBannerItem.Data

    internal fun registerEventListener(listener: ChildBannerEventListener) {
        mEventListener = listener
    }

    protected fun close() {
        mEventListener?.onClose(data)
    }

    protected fun closeAll() {
        mEventListener?.closeAll()
    }

    /**
     * Logs a close event for this resource, then asks the listener to close this page.
     */
    internal fun onClickBanner() {
        EventTracker.trackMktResourceClose("", data.resId)

        mEventListener?.onClose(data)
    }

    /** Closes this page of the popup. */
    internal fun dismissPopup() {
        close()
    }

    /** Closes the whole popup. */
    internal fun notifyDismiss() {
        closeAll()
    }

    override fun onResume() {
        super.onResume()

        // Logs a show on every resume.
        EventTracker.trackMktResourceShow("", data.resId)
    }
}
