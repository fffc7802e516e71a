package com.didi.sdk.tools.imageloader.display

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.didi.sdk.tools.imageloader.ImageLoader

/**
 * Hands the end of a display load to the caller's callback; its answer (true = handled) decides
 * whether Glide still puts the result or the error drawable into the view.
 */
internal class CallbackRequestListener(
    private val request: RequestBuilder<Drawable>,
    private val callback: ImageLoader.DisplayCallback
) : RequestListener<Drawable> {

    /**
     * Returning true means the callback has handled the failure, so Glide leaves the error
     * drawable out of the view.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?,
                              isFirstResource: Boolean): Boolean {
        return callback.onLoadFail()
    }

    /**
     * Returning true keeps Glide from putting the resource into the view.
     */
    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?,
                                 dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        return callback.onLoadSucceed(resource)
    }
}
