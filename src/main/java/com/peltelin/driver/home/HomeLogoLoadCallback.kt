/*
 * Display callback for the home logo. When the load fails, or succeeds without a drawable, it sets
 * the bundled home icon on the logo view and returns true. A non-null drawable returns false and
 * leaves the view untouched.
 */
package com.peltelin.driver.home

import android.graphics.drawable.Drawable
import com.didi.sdk.tools.imageloader.ImageLoader
import com.didi.sdk.tools.widgets.NetImageView
import com.peltelin.driver.R

class HomeLogoLoadCallback internal constructor(private val homeView: HomeView) : ImageLoader.DisplayCallback {
    override fun onLoadFail(): Boolean {
        (homeView.findViewById(R.id.logoView) as NetImageView).setImageResource(R.drawable.ic_home_icon)
        return true
    }

    override fun onLoadSucceed(drawable: Drawable?): Boolean {
        if (drawable == null) {
            return onLoadFail()
        }

        return false
    }
}
