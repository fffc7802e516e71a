/*
 * Reads screen measurements in pixels: the status bar height, the display width and height, and
 * the scaled density. Methods without a Context read the system Resources. The width and height
 * overloads that take a Context read that Context's resources instead. The status bar height from
 * the system resources is cached in a companion field after the first nonzero read.
 */
package com.didi.sdk.tools.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect

/**
 * The private constructor leaves the companion's static members as the only entry point.
 */
class ScreenUtil private constructor(){
    companion object {
        /**
         * Zero means not read yet, so a zero dimension is read again on every call.
         */
        private var sStatusBarHeight = 0

        @JvmStatic
        fun getStatusBarHeight(): Int {
            return if (sStatusBarHeight == 0) {
                val result = Resources.getSystem().getDimensionPixelSize(
                    com.android.internal.R.dimen.status_bar_height)
                sStatusBarHeight = result
                result
            } else {
                sStatusBarHeight
            }
        }

        @JvmStatic
        fun getStatusBarHeight(activity: Activity): Int {
            val rect = Rect()
            val window = activity.window
            // The status bar pushes down the top of the window's visible frame, so that top gives
            // the bar's height as this activity sees it.
            window.decorView.getWindowVisibleDisplayFrame(rect)
            return rect.top
        }

        fun getWindowWidth(): Int {
            // Falls back to 0 when the system resources have no display metrics.
            return Resources.getSystem().displayMetrics?.widthPixels ?: 0
        }

        fun getWindowWidth(context: Context): Int {
            return context.resources.displayMetrics.widthPixels
        }

        fun getWindowHeight(): Int {
            return Resources.getSystem().displayMetrics?.heightPixels ?: 0
        }

        fun getWindowHeight(context: Context): Int {
            return context.resources.displayMetrics.heightPixels
        }

        // Float scaled density, or the Int 1 when no display metrics are available
        fun getScreenDensity(): Any {
            return Resources.getSystem().displayMetrics?.scaledDensity ?: 1
        }

        fun getScreenDensity(context: Context): Float {
            return Resources.getSystem().displayMetrics.scaledDensity
        }
    }
}
