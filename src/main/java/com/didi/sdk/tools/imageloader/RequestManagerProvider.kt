package com.didi.sdk.tools.imageloader

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/**
 * Finds the Glide request manager for a context, fragment or view; null where Glide may not start
 * a load (a finishing or destroyed activity, a fragment without its activity).
 */
object RequestManagerProvider {

    /**
     * An application or service context unwraps to no activity, so no lifecycle check applies and
     * Glide is given the context as it stands.
     */
    fun requestManager(context: Context): RequestManager? {
        val activity = findActivity(context)
        // Glide throws when asked to start a load for a destroyed activity, so this case returns
        // null instead.
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) {
            return null
        }
        return Glide.with(context)
    }

    fun requestManager(fragment: Fragment): RequestManager? {
        // A fragment that is not attached has no activity; Glide refuses such a fragment, so this
        // returns null.
        val activity = fragment.activity ?: return null
        if (activity.isFinishing || activity.isDestroyed) {
            return null
        }
        return Glide.with(fragment)
    }

    fun requestManager(view: View): RequestManager? {
        val activity = findActivity(view.context)
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) {
            return null
        }
        return Glide.with(view)
    }

    /** A drawable request for any model Glide takes: URL string, Uri, File, resource id, bitmap. */
    fun buildRequest(manager: RequestManager, res: Any): RequestBuilder<*> {
        return GlideRequests.requestBuilder(manager, res)
    }

    private fun findActivity(context: Context): Activity? {
        // Walks the wrapper chain through base contexts until it reaches an activity; a chain with
        // no activity in it ends in null.
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) {
                return c
            }
            c = c.baseContext
        }
        return null
    }
}
