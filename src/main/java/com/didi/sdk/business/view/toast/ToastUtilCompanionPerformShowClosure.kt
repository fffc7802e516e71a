/*
 * Shows a custom toast when invoked as a no-argument function. It picks a toast factory, fills the
 * created holder's text and optional icon, then puts the holder's content view into a CustomToast
 * with the given duration, centred horizontally.
 */
package com.didi.sdk.business.view.toast

import android.view.Gravity
import android.view.View
import com.didi.sdk.business.api.ToastFactory
import com.didi.sdk.tools.imageloader.ImageLoader
import com.didi.sdk.tools.utils.TextUtil

/**
 * Toast显示Action
 */
internal class ToastUtilCompanionPerformShowClosure(private val msg: String?,
                               private val factory: ToastFactory.Factory?,
                               private val iconResId: Int?,
                               private val duration: Int) : () -> Unit {
    override fun invoke() {
        // A null or empty message returns before any view is created, so nothing is shown.
        if (msg == null || TextUtil.isEmpty(msg)) return

        // The explicit factory wins; otherwise defaultFactory() is used, and fallbackFactory()
        // only when that is null too.
        val toastFactory: ToastFactory.Factory = factory ?: defaultFactory() ?: (fallbackFactory() as ToastFactory.Factory)
        val context = appContext
        val holder = toastFactory.create(context)
        holder.textView.text = msg
        holder.textView.contentDescription = msg
        holder.iconView?.let { iv ->
            if (iconResId != null && iconResId > 0) {
                ImageLoader.load(context, iv, iconResId)
                iv.visibility = View.VISIBLE
            } else {
                iv.visibility = View.GONE
            }
        }

        val toast = CustomToast(context)
        toast.setDuration(duration)
        toast.view = holder.contentView
        toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0)
        toast.show()
    }
}
