/*
 * Starts a Glide image load into an ImageView from any resource type. The three public display
 * entry points differ only in how they get a RequestManager: from a Context, a Fragment or the
 * target view. Each entry point stops silently when no manager is found and fills an unset cache
 * mode or fade flag from the companion defaults. It then sets the error and placeholder resources,
 * the callback, cache mode, optional cross-fade and shape on one request builder. Last, it starts
 * the load on the main thread. displayRequest runs the same steps with a manager it is handed and
 * options that are already resolved.
 */
package com.didi.sdk.tools.imageloader.display

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.fragment.app.Fragment
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.didi.sdk.tools.imageloader.GlideRequests
import com.didi.sdk.tools.imageloader.ImageLoader
import com.didi.sdk.tools.utils.Schedulers

class Display {
    companion object {
        /**
         * Used whenever a caller passes null for cacheMode, so an unspecified load goes through
         * DisplayUtil.setCacheMode with DISK.
         */
        private val DEFAULT_CACHE_MODE = ImageLoader.CacheMode.DISK
        /**
         * Fade stays on unless a caller passes false explicitly.
         */
        private const val USE_FADE_ANIM = true

        /**
         * Entry point scoped by a Context; the reified ResType lets the inlined body pass res with
         * its concrete type to GlideRequests.requestBuilder.
         */
        internal inline fun <reified ResType : Any> display(context: Context, view: ImageView,
                              res: ResType, @RawRes @DrawableRes placeHolder: Int = 0, @RawRes @DrawableRes errorHolder: Int = 0,
                              callback: ImageLoader.DisplayCallback? = null, cacheMode: ImageLoader.CacheMode? = null,
                              useFadeAnim: Boolean? = null, shape: ImageLoader.Shape? = null) {
            // With no manager, nothing is loaded and the callback is never registered, so the
            // caller gets no notification.
            val manager: RequestManager = GlideRequests.requestManager(context) ?: return
            // Example: cacheMode = null gives DISK, while an explicit value is kept as passed.
            val finalCacheModel = cacheMode ?: DEFAULT_CACHE_MODE
            val finalUseFadeAnim = useFadeAnim ?: USE_FADE_ANIM

            val requestBuilder = GlideRequests.requestBuilder(manager, res)

            requestBuilder.error(errorHolder)
                .placeholder(placeHolder)

            // Every option is applied to requestBuilder before into(view), which starts the
            // request, so all settings must come before that call.
            DisplayUtil.setCallback(requestBuilder, callback)

            DisplayUtil.setCacheMode(requestBuilder, finalCacheModel)

            // Example: useFadeAnim = null resolves to true, so crossFade is added; only an
            // explicit false skips it.
            if (finalUseFadeAnim) {
                requestBuilder.transition(DrawableTransitionOptions().crossFade())
            }

            // 形状
            DisplayUtil.setShape(requestBuilder, shape)

            // 线程切换
            Schedulers.executeOnMainThread {
                // into(view) works on the ImageView, so it is handed to Schedulers to run on the
                // main thread, which lets callers reach display from other threads.
                requestBuilder.into(view)
            }
        }

        internal inline fun <reified ResType : Any> display(fragment: Fragment, view: ImageView,
                              res: ResType, @RawRes @DrawableRes placeHolder: Int = 0, @RawRes @DrawableRes errorHolder: Int = 0,
                              callback: ImageLoader.DisplayCallback? = null, cacheMode: ImageLoader.CacheMode? = null,
                              useFadeAnim: Boolean? = null, shape: ImageLoader.Shape? = null) {
            // The manager comes from the Fragment, so the load is tied to that Fragment rather
            // than to a Context.
            val manager: RequestManager = GlideRequests.requestManager(fragment) ?: return
            val finalCacheModel = cacheMode ?: DEFAULT_CACHE_MODE
            val finalUseFadeAnim = useFadeAnim ?: USE_FADE_ANIM

            val requestBuilder = GlideRequests.requestBuilder(manager, res)

            requestBuilder.error(errorHolder)
                .placeholder(placeHolder)

            DisplayUtil.setCallback(requestBuilder, callback)

            DisplayUtil.setCacheMode(requestBuilder, finalCacheModel)

            if (finalUseFadeAnim) {
                requestBuilder.transition(DrawableTransitionOptions().crossFade())
            }

            // 形状
            DisplayUtil.setShape(requestBuilder, shape)

            // 线程切换
            Schedulers.executeOnMainThread {
                requestBuilder.into(view)
            }
        }

        internal inline fun <reified ResType : Any> display(view: ImageView,
                              res: ResType, @RawRes @DrawableRes placeHolder: Int = 0, @RawRes @DrawableRes errorHolder: Int = 0,
                              callback: ImageLoader.DisplayCallback? = null, cacheMode: ImageLoader.CacheMode? = null,
                              useFadeAnim: Boolean? = null, shape: ImageLoader.Shape? = null) {
            // The manager is found from the view itself, which is also the load target.
            val manager: RequestManager = GlideRequests.requestManager(view) ?: return
            val finalCacheModel = cacheMode ?: DEFAULT_CACHE_MODE
            val finalUseFadeAnim = useFadeAnim ?: USE_FADE_ANIM
            val requestBuilder = GlideRequests.requestBuilder(manager, res)

            requestBuilder.error(errorHolder)
                .placeholder(placeHolder)

            DisplayUtil.setCallback(requestBuilder, callback)

            DisplayUtil.setCacheMode(requestBuilder, finalCacheModel)

            if (finalUseFadeAnim) {
                requestBuilder.transition(DrawableTransitionOptions().crossFade())
            }

            // 形状
            DisplayUtil.setShape(requestBuilder, shape)

            // 线程切换
            Schedulers.executeOnMainThread {
                requestBuilder.into(view)
            }
        }

        /**
         * The caller must resolve the defaults and provide a non-null manager, because this method
         * has no fallback values and no null check.
         */
        private inline fun <reified ResType : Any> displayRequest(manager: RequestManager, view: ImageView,
                                     res: ResType, @RawRes @DrawableRes placeHolder: Int, @RawRes @DrawableRes errorHolder: Int,
                                     callback: ImageLoader.DisplayCallback?, cacheMode: ImageLoader.CacheMode,
                                     useFadeAnim: Boolean, shape: ImageLoader.Shape?) {
            val requestBuilder = GlideRequests.requestBuilder(manager, res)

            requestBuilder.error(errorHolder)
                .placeholder(placeHolder)

            DisplayUtil.setCallback(requestBuilder, callback)

            DisplayUtil.setCacheMode(requestBuilder, cacheMode)

            if (useFadeAnim) {
                requestBuilder.transition(DrawableTransitionOptions().crossFade())
            }
            // 形状
            DisplayUtil.setShape(requestBuilder, shape)

            // 线程切换
            Schedulers.executeOnMainThread {
                // Same main-thread handoff as the public entry points.
                requestBuilder.into(view)
            }
        }
    }
}
