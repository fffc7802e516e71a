package com.peltelin.driver.home.banner.internal.popup

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.peltelin.driver.util.EventTracker

/**
 * The picture of an image popup page: a picture that fails to load is reported.
 */
internal class ImageLoadRequestListener(private val fragment: ImageFragment) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        // The page's resId is reported and may be null.
        EventTracker.trackMktResourceFail("d_swan_popup", 2, fragment.data.resId)
        // false lets Glide go on with its own failure handling, such as an error drawable.
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        // false lets Glide set the picture on the target as usual.
        return false
    }
}
