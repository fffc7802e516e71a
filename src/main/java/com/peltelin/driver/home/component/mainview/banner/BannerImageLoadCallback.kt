package com.peltelin.driver.home.component.mainview.banner

import android.graphics.drawable.Drawable
import com.didi.sdk.tools.imageloader.ImageLoader

/**
 * Image load callback for banner items that does not handle either result.
 */
class BannerImageLoadCallback : ImageLoader.DisplayCallback {

    /**
     * Returning false from both callbacks leaves handling of the loaded or failed image to the
     * image loader.
     */
    override fun onLoadSucceed(drawable: Drawable?): Boolean {
        return false
    }

    override fun onLoadFail(): Boolean {
        return false
    }
}
