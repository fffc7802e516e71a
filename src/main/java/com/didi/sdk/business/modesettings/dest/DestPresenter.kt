/*
 * Presenter for the destination mode setting. At construction it reads a preferred-distance
 * threshold from an Apollo toggle into a companion value shared by all instances. The nested
 * DistanceFilter reads that value, shows an explanatory dialog and returns true for distances at
 * or below it. Picked places come back through onActivityResult under request code 1001 and are
 * passed to the view's updateDest.
 */
package com.didi.sdk.business.modesettings.dest

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.modesettings.EventTracker
import com.didi.sdk.business.modesettings.R
import com.didi.sdk.business.modesettings.model.ListenModeResponse
import com.didi.sdk.business.modesettings.view.base.BaseModePresenter
import com.didichuxing.apollo.sdk.Apollo

class DestPresenter(
    context: Context,
    view: DestView
): BaseModePresenter<DestView>(context, view) {

    companion object {
        private val defaultPreferDistance = 3000f
        /**
         * This stays 0 until a presenter is built, so a filter used before that only catches
         * distances of 0 or less.
         */
        private var preferDistance: Float = 0f

        var PREFER_DISTANCE: Float
            get() = preferDistance
            set(value) {
                preferDistance = value
            }

        class DistanceFilter : MapServiceProvider.DistanceFilter {
            override fun onFilterDistance(context: Context?, distance: Int, requestCode: Int): Boolean {
                // Example: with the default 3000, a distance of 2500 shows the dialog with "3.0"
                // (3000 / 1000) in its text and returns true, while 3500 returns false.
                if (distance <= PREFER_DISTANCE) {
                    val res = EventTracker.getContext().resources
                    val dialogInfo = DialogServiceProvider.DialogInfo.Builder()
                        .setTrackEvent(DialogServiceProvider.DialogInfo.TrackEvent("kf_direct_route_near_card_sw"))
                        .setContent(res.getString(R.string.setting_mode_prefer_distant_order_desc, (PREFER_DISTANCE / 1000).toString()))
                        .setButton(
                            DialogServiceProvider.DialogInfo.DialogButtonInfo.DialogButtonInfoBuilder()
                                .setType(2)
                                .setText(res.getString(R.string.i_know))
                                .setAutoClose(true)
                                .setTrackEvent(DialogServiceProvider.DialogInfo.TrackEvent("kf_direct_route_near_card_ck"))
                                .build()
                        ).build()
                    EventTracker.showDialog(context, dialogInfo)
                    return true
                }
                return false
            }
        }
    }

    init {
        var dis = defaultPreferDistance
        val preferDistCtrl = Apollo.getToggle("kfdriver_order_settings_prefer_distance")
        if (preferDistCtrl.allow()) {
            preferDistCtrl.experiment?.apply {
                // The value is converted through Number, so either an integer or a floating
                // experiment value becomes a Float.
                dis = (this.getParam("distance", defaultPreferDistance) as Number).toFloat()
            }
        }
        // This is written on every construction, so the most recently created presenter sets the
        // threshold for all filters.
        PREFER_DISTANCE = dis
    }

    override fun initView(response: ListenModeResponse?) {
        response?.data?.apply {
            this.fiterOrder?.apply {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        if (requestCode == 1001) {
            EventTracker.getPoi(data)?.apply {
                updateUI(this)
            }
        }
    }

    fun updateUI(poi: MapServiceProvider.Poi) {
        view.updateDest(poi)
    }
}
