/*
 * Opens links that use the openbrowse scheme as a view intent for the address in their uri query
 * parameter. The String overload hands off to the Uri overload, which returns true only after it
 * starts the activity.
 */
package com.peltelin.driver.privacy

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.net.toUri

import com.didi.sdk.business.api.Tracker

object PrivacyProtocolManager {
    const val TAG = "PrivacyProtocolManager -> "

    fun log(msg: String) {
        Tracker.getInstance().log(TAG, msg)
    }

    val webHandler: WebHandler by lazy { WebHandler() }

    class WebHandler {
        fun handleUrlLoading(context: Context, url: String?): Boolean {
            val parse = runCatching { url?.toUri() }.getOrNull()
            return handleUrlLoading(context, parse)
        }

        fun handleUrlLoading(context: Context, uri: Uri?): Boolean {
            if(uri == null) return false
            // A link with any other scheme, or with a missing or blank uri parameter, returns
            // false and is left to the caller.
            val browseUri = uri.takeIf { it.scheme == "openbrowse" } ?: return false
            val jumpUrl = browseUri.getQueryParameter("uri")?.takeIf { it.isNotBlank() } ?: return false
            log("handleUrlLoading url = $uri, jumpUrl = $jumpUrl")

            val parse = runCatching { jumpUrl.toUri() }.getOrNull() ?: return false
            context.run {
                // NEW_TASK lets the activity start from a context that is not an activity.
                val intent = Intent(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setData(parse)

                startActivity(intent)
            }
            return true
        }
    }
}
