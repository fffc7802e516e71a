package com.peltelin.driver.home.component.mainview.widgets.header

import android.content.Context
import android.widget.LinearLayout
import com.peltelin.driver.home.model.HomePageInfo

/**
 * The home list's header row: the location bar over the data panel.
 */
class HomeHeaderContainerView(context: Context) : LinearLayout(context) {

    private val locationView = HomeLocationView(context)
    private val dataPanelView = HomeDataPanelView(context)

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(locationView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(dataPanelView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * All three parts are set on every bind, and null parts are passed on as null.
     */
    fun bindHeaderInfo(info: HomePageInfo.HeaderInfo) {
        locationView.refresh(info.locInfo)
        dataPanelView.refreshPanel(info.detail)
        // The panel's padding follows whether a banner row exists.
        dataPanelView.refreshPanelPadding(info.hasBanner)
    }

    /** The header is bound whole; no partial payload is sent for it. */
    fun bindPartial(payloads: Map<String, Any>) {
    }
}
