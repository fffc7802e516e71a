/*
 * Shows the home screen's location line from a reverse-geocode result, with a refresh button that
 * asks HomeActionHub for a refresh. Callers hand each new result to refresh, which ignores one
 * equal to the stored result, and otherwise stores it and routes it by viewStatus: 1 shows the
 * city and POI text, 0 hides the text and removes the button, and any other value, null included,
 * shows the error tip.
 */
package com.peltelin.driver.home.component.mainview.widgets.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import com.didi.sdk.business.api.BusinessEventRegistry
import com.didi.sdk.foundation.tools.UiTools
import com.didi.sdk.tools.utils.DoubleClickUtil
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.home.HomeActionHub
import com.peltelin.driver.sdk.util.CityIdUtil

class HomeLocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, LifecycleObserver {
    private var locInfo : CityIdUtil.NGeoReverseResponse.GeoReverseResponse? = null

    val data get() = locInfo


    init {
        LayoutInflater.from(context).inflate(R.layout.layout_home_loc_view, this, true)
        findViewById<HomeLocationRefreshButton>(R.id.refreshBtn).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or a fast repeat click leaves viewId null, so the tracking and refresh
        // request below are skipped.
        val viewId = v?.id?.takeIf { !DoubleClickUtil.isFastDoubleClick() }
        if(viewId == R.id.refreshBtn){
            BusinessEventRegistry.getInstance().trackEvent("hh_home_location_ck")
            HomeActionHub.requestRefresh(512)
        }
    }

    fun refresh(locInfo: CityIdUtil.NGeoReverseResponse.GeoReverseResponse?): Boolean{
        // Compared with equals, so an equal result, or null after null, does not redraw; the
        // return value tells the caller whether the view changed.
        if(this.locInfo == locInfo){
            return false
        }
        this.locInfo = locInfo
        updateView(locInfo)
        return true
    }

    fun updateView(locInfo :CityIdUtil.NGeoReverseResponse.GeoReverseResponse?){
        when (locInfo?.viewStatus) {
            1 -> {
                refreshByLocInfo(locInfo?.cityName, locInfo?.poiName)
            }
            0 -> {
                hideContentView()
            }
            else -> {
                refreshByLocError()
            }
        }
    }

    private fun refreshByLocInfo(cityName: String?, poiName: String?) {
        val isCityEmpty = TextUtil.isEmpty(cityName)
        val isPoiEmpty = TextUtil.isEmpty(poiName)

        // With both names present, they fill home_loc_str_template with the city first and then
        // the POI; with only one, that name is shown alone; with neither, the text is null.
        var locInfoStr = when {
            isCityEmpty || isPoiEmpty -> {
                if(!isPoiEmpty) poiName else if(isCityEmpty) null else cityName
            }
            else -> {
                String.format(UiTools.getString(R.string.home_loc_str_template), cityName, poiName);
            }
        }
        // The first callback shows the text and the button; the second switches to the error tip
        // instead.
        UiTools.setTextWithCallbacks(findViewById<KfTextView>(R.id.locTv), locInfoStr, {
            findViewById<KfTextView>(R.id.locTv).visibility = View.VISIBLE
            findViewById<HomeLocationRefreshButton>(R.id.refreshBtn).visibility = View.VISIBLE
        }, {
            refreshByLocError()
        })
    }

    private fun refreshByLocError() {
        findViewById<KfTextView>(R.id.locTv).text = UiTools.getString(R.string.home_loc_error_tips)
        findViewById<KfTextView>(R.id.locTv).visibility = View.VISIBLE
        findViewById<HomeLocationRefreshButton>(R.id.refreshBtn).visibility = View.VISIBLE
    }

    private fun hideContentView() {
        findViewById<KfTextView>(R.id.locTv).visibility = View.INVISIBLE
        // GONE also stops the button's spin through its setVisibility override, while the
        // INVISIBLE text keeps its space.
        findViewById<HomeLocationRefreshButton>(R.id.refreshBtn).visibility = View.GONE
    }
}
