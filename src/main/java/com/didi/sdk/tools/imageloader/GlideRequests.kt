package com.didi.sdk.tools.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import java.io.File

/**
 * The request entry of the image loader: the request manager for a context, fragment or view,
 * and a drawable request for a model of a known type.
 */
object GlideRequests {

    /**
     * Null when no manager can be had; callers must check.
     */
    fun requestManager(context: Context): RequestManager? = RequestManagerProvider.requestManager(context)

    fun requestManager(fragment: Fragment): RequestManager? = RequestManagerProvider.requestManager(fragment)

    fun requestManager(view: View): RequestManager? = RequestManagerProvider.requestManager(view)

    /** Picks the typed load, so a resource id gets Glide's resource signature. */
    fun <ResType : Any> requestBuilder(manager: RequestManager, res: ResType): RequestBuilder<Drawable> {
        // Each branch smart-casts, so Kotlin picks that type's load overload; without the cast
        // every model would reach the generic load(Any?). Types not listed still go to that
        // generic overload.
        return when (res) {
            is Int -> manager.load(res)
            is String -> manager.load(res)
            is Uri -> manager.load(res)
            is File -> manager.load(res)
            is Bitmap -> manager.load(res)
            is Drawable -> manager.load(res)
            is ByteArray -> manager.load(res)
            else -> manager.load(res)
        }
    }
}
