/*
 * Translates the image loader's cache mode, display callback and shape options into settings on a
 * Glide RequestBuilder<Drawable>. The builder is passed in, and the results of its calls are
 * discarded, so each setting takes effect only through changes to that same builder. setCacheMode
 * and setCallback return their argument unchanged, so a caller can record what was applied.
 * setShape combines an optional rotation with rounded corners or a circle crop.
 */
package com.didi.sdk.tools.imageloader.display

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.Rotate
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.didi.sdk.tools.imageloader.ImageLoader

internal class DisplayUtil {

    companion object {

        /**
         * A null mode leaves the builder untouched and returns null. MEMORY_ONLY and NONE both
         * turn off the disk cache, but only NONE also bypasses the memory cache.
         */
        internal fun setCacheMode(reqOptions: RequestBuilder<Drawable>, mode: ImageLoader.CacheMode?)
            : ImageLoader.CacheMode? {
            if (mode!=null) {
                when(mode) {
                    ImageLoader.CacheMode.MEMORY_ONLY ->
                        reqOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
                    ImageLoader.CacheMode.DISK ->
                        reqOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    ImageLoader.CacheMode.ALL ->
                        reqOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
                    ImageLoader.CacheMode.NONE -> {
                        reqOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
                        reqOptions.skipMemoryCache(true)
                    }
                }
            }
            return mode
        }

        /**
         * Wraps the callback in a CallbackRequestListener that also holds this builder.
         * addListener appends rather than replaces, so calling this twice registers two listeners.
         */
        internal fun setCallback(reqOptions: RequestBuilder<Drawable>, callback: ImageLoader.DisplayCallback?)
            : ImageLoader.DisplayCallback? {
            callback?.let { c ->
                reqOptions.addListener(CallbackRequestListener(reqOptions, c))
            }
            return callback
        }

        /**
         * Only RoundedCornersShape and CircleShape change the builder. Any other shape, or null,
         * applies no transformation.
         */
        internal fun setShape(reqOptions: RequestBuilder<Drawable>, shape: ImageLoader.Shape?) {
            if (shape is ImageLoader.RoundedCornersShape) {
                // rotate transformation
                val rotateTrans = shape.rotation?.let { degree ->
                    if (degree > 0) Rotate(degree) else null
                }
                // corners transformation
                val cornerTrans = shape.let { s ->
                    if (s.topLeft > 0f || s.topRight > 0f || s.bottomRight > 0f || s.bottomLeft > 0f) {
                        s
                    } else null
                }?.let {
                    GranularRoundedCorners(it.topLeft, it.topRight, it.bottomRight, it.bottomLeft)
                }
                // Glide runs the transformations in the order given, so the corners are cut first
                // and then the rounded image is rotated.
                if (rotateTrans!=null && cornerTrans!=null) {
                    reqOptions.transform(cornerTrans, rotateTrans)
                } else if (rotateTrans!=null) {
                    reqOptions.transform(RoundedCorners(1), rotateTrans)
                } else if (cornerTrans !=null) {
                    reqOptions.transform(cornerTrans)
                }
            } else if (shape is ImageLoader.CircleShape) {
                val rotateTrans = shape.rotation?.let { degree ->
                    if (degree > 0) Rotate(degree) else null
                }
                if (rotateTrans != null) {
                    // The image is cropped to a circle first and then rotated.
                    reqOptions.transform(CircleCrop(), rotateTrans)
                } else {
                    reqOptions.transform(CircleCrop())
                }
            }
        }
    }

}
