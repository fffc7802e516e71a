/*
 * Reports analytics for the mode settings page through EventTracker, with one static method per
 * named event. The order-filter methods add a "page" parameter set to PAGE_TYPE_MODE_SETTINGS.
 * trackPageShown records a page view instead of an event, with the caller supplying the page type.
 * trackSaveSubmit serializes the submitted request to JSON, so the whole settings object travels
 * as a single string parameter.
 */
package com.didi.sdk.business.modesettings

import com.google.gson.Gson

class ModeSettingsOmegaUtil {

    companion object {

        const val PAGE_TYPE_MODE_SETTINGS = "mode_settings"


        @JvmStatic
        fun kf_direct_route_near_card_ck() {
            EventTracker.trackEvent("kf_direct_route_near_card_ck")
        }

        @JvmStatic
        fun kf_direct_route_near_card_sw() {
            EventTracker.trackEvent("kf_direct_route_near_card_sw")
        }

        @JvmStatic
        fun kf_direct_route_card_noremind_ck() {
            EventTracker.trackEvent("kf_direct_route_card_noremind_ck")
        }

        @JvmStatic
        fun trackOrderFilterCloseClick() {
            EventTracker.trackEvent(
                "kf_orderFilter_orderFilter_close_ck",
                mapOf("page" to PAGE_TYPE_MODE_SETTINGS)
            )
        }

        @JvmStatic
        fun trackDateInputInvalid() {
            EventTracker.trackEvent("kf_orderfilter_date_input_invalid_sw")
        }

        /**
         * Both ids are passed through unchanged as event parameters alongside the fixed page
         * value.
         */
        @JvmStatic
        fun trackSwitchClick(switch_id: String, switch_type: String) {
            EventTracker.trackEvent(
                "kf_orderFilter_switch_ck",
                mapOf("page" to PAGE_TYPE_MODE_SETTINGS, "switch_id" to switch_id, "switch_type" to switch_type)
            )
        }

        @JvmStatic
        fun trackPageShown(pageType: String) {
            EventTracker.trackPage(pageType)

        }

        /**
         * Accepts any object; Gson serializes a null request as the string "null" rather than
         * omitting the parameter.
         */
        @JvmStatic
        fun trackSaveSubmit(listenModeResponseRequest: Any?) {
            EventTracker.trackEvent(
                "kf_orderFilter_save_ck",
                mapOf("page" to PAGE_TYPE_MODE_SETTINGS, "submit_setting" to Gson().toJson(listenModeResponseRequest))
            )
        }

        @JvmStatic
        fun trackDateInputClick() {
            EventTracker.trackEvent("kf_orderfilter_date_input_ck")
        }

    }
}
