/*
 * Wraps a Glide request and the ImageView it fills as a function with no arguments, so the load
 * starts only when something invokes it.
 */
package com.didi.sdk.tools.imageloader.display

import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.didi.sdk.tools.imageloader.ImageLoader
import kotlin.jvm.internal.Lambda

class DisplayCompanionDisplayInlinedApplyLambda7(
    val requestBuilder: RequestBuilder<*>,
    val errorHolder: Int,
    val placeHolder: Int,
    val callback: ImageLoader.DisplayCallback,
    val cacheMode: ImageLoader.CacheMode,
    val useFadeAnim: Boolean,
    val shape: ImageLoader.Shape,
    val view: ImageView
) : Lambda<Unit>(0), Function0<Unit> {
  override operator fun invoke() {
    // Glide replaces any request already running on this view.
    requestBuilder.into(view)
  }
}
