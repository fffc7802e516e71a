package com.peltelin.driver.home.banner.model

import java.io.Serializable

/**
 * One page of the home popup banner.
 */
class PopupBannerItem(val data: Data) {

    /**
     * What a popup page shows: an image or an H5 page (url), where a click goes (link), the page's
     * height to width ratio, and the tracking urls for show, click and close.
     */
    class Data(
        val resId: String?,
        val type: Type,
        val url: String?,
        val link: String?,
        val logData: HashMap<String, Any>?,
        val heightRatio: Float,
        val showTracks: ArrayList<String>?,
        val clickTracks: ArrayList<String>?,
        val closeTracks: ArrayList<String>?
    ) : Serializable {

        /**
         * Each value needs a page in PopupBannerPagerAdapter's when, which covers exactly these
         * three.
         */
        enum class Type {
            H5,
            H5_CUSTOM_WIDTH,
            IMAGE
        }
    }
}
