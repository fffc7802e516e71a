/*
 * Loads images through Glide as a bitmap, GIF, drawable or file, either blocking or as a future.
 * Each blocking loader first checks that it is off the main thread. It then gets a future from its
 * async counterpart and lets fetchResult wait for the value. Each async loader gets a request
 * manager from RequestManagerProvider and submits a request at the given size, where SIZE_ORIGINAL
 * keeps the source dimensions. A missing request manager gives a null future, which the blocking
 * path turns into a null result.
 */
package com.didi.sdk.tools.imageloader.downloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.bumptech.glide.util.Util
import com.didi.sdk.tools.imageloader.RequestManagerProvider
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Holds no state; every entry point lives in the companion object and is internal to the module.
 */
class Downloader {
    companion object {
        internal fun loadBitmap(
            context: Context,
            res: Any,
            targetWidth: Int = SIZE_ORIGINAL,
            targetHeight: Int = SIZE_ORIGINAL,
            timeout: Long,
            unit: TimeUnit
        ): Bitmap? {
            // Waiting on the future below blocks the calling thread, so Glide's check rejects
            // calls made on the main thread before any request starts.
            Util.assertBackgroundThread()
            return fetchResult(loadBitmapAsync(context, res, targetWidth, targetHeight), timeout, unit)
        }

        internal fun loadBitmapAsync(
            context: Context,
            res: Any,
            targetWidth: Int = SIZE_ORIGINAL,
            targetHeight: Int = SIZE_ORIGINAL
        ): FutureTarget<Bitmap>? {
            // Every step is null-safe, so a missing request manager gives a null future rather
            // than an exception; the caller then waits on or cancels the returned future.
            return RequestManagerProvider.requestManager(context)?.asBitmap()?.load(res)?.submit(targetWidth, targetHeight)
        }

        internal fun loadGif(
            context: Context,
            res: Any,
            targetWidth: Int = SIZE_ORIGINAL,
            targetHeight: Int = SIZE_ORIGINAL,
            timeout: Long,
            unit: TimeUnit
        ): GifDrawable? {
            Util.assertBackgroundThread()
            // Same flow as loadBitmap, with the request decoded as an animated GIF.
            return fetchResult(loadGifAsync(context, res, targetWidth, targetHeight), timeout, unit)
        }

        internal fun loadGifAsync(
            context: Context,
            res: Any,
            targetWidth: Int = SIZE_ORIGINAL,
            targetHeight: Int = SIZE_ORIGINAL
        ): FutureTarget<GifDrawable>? {
            return RequestManagerProvider.requestManager(context)?.asGif()?.load(res)
                ?.submit(targetWidth, targetHeight)
        }

        internal fun loadDrawable(
            context: Context,
            res: Any,
            targetWidth: Int = SIZE_ORIGINAL,
            targetHeight: Int = SIZE_ORIGINAL,
            timeout: Long,
            unit: TimeUnit
        ): Drawable? {
            Util.assertBackgroundThread()
            return fetchResult(loadDrawableAsync(context, res, targetWidth, targetHeight), timeout, unit)
        }

        internal fun loadDrawableAsync(
            context: Context,
            res: Any,
            targetWidth: Int = SIZE_ORIGINAL,
            targetHeight: Int = SIZE_ORIGINAL
        ): FutureTarget<Drawable>? {
            return RequestManagerProvider.requestManager(context)?.asDrawable()?.load(res)
                ?.submit(targetWidth, targetHeight)
        }

        internal fun loadFile(
            context: Context,
            res: Any,
            targetWidth: Int = SIZE_ORIGINAL,
            targetHeight: Int = SIZE_ORIGINAL,
            timeout: Long,
            unit: TimeUnit
        ): File? {
            Util.assertBackgroundThread()
            // Gives the file Glide produced for res, or null on failure or timeout.
            return fetchResult(loadFileAsync(context, res, targetWidth, targetHeight), timeout, unit)
        }

        internal fun loadFileAsync(
            context: Context,
            res: Any,
            targetWidth: Int = SIZE_ORIGINAL,
            targetHeight: Int = SIZE_ORIGINAL
        ): FutureTarget<File>? {
            return RequestManagerProvider.requestManager(context)?.asFile()?.load(res)
                ?.submit(targetWidth, targetHeight)
        }

        internal fun preload(
            context: Context,
            res: Any,
            targetWidth: Int = SIZE_ORIGINAL,
            targetHeight: Int = SIZE_ORIGINAL
        ) {
            // Without a request manager the preload is skipped silently.
            val glideRequests = RequestManagerProvider.requestManager(context) ?: return
            // The request comes from RequestManagerProvider.buildRequest rather than asBitmap and
            // the like; preload warms Glide's caches and hands nothing back.
            RequestManagerProvider.buildRequest(glideRequests, res).preload(targetWidth, targetHeight)
        }

        // Waits for the future (with a timeout if positive); any failure yields null.
        private fun <T> fetchResult(target: FutureTarget<T>?, timeout: Long, unit: TimeUnit): T? {
            return runCatching {
                // With timeout 500 and MILLISECONDS, a load still running after half a second
                // throws TimeoutException and so yields null; a timeout of 0 or less waits with no
                // limit, and a null target gives null at once.
                if (timeout > 0) target?.get(timeout, unit) else target?.get()
            }.getOrNull()
        }
    }

}
