package com.didi.sdk.business.view.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Toast
import com.didi.sdk.business.api.ToastFactory
import com.didi.sdk.business.view.R
import com.didichuxing.foundation.factory.ServiceLoader

/** The application's context, which the toasts show in. */
internal val appContext: Context
    get() = ToastServiceImpl.context()

/** The toast views the program registers, if it registers any. */
internal fun defaultFactory(): ToastFactory.Factory? = ServiceLoader.load(ToastFactory.Factory::class.java).first()

/** The SDK's own toast views: a text with an icon in front. */
internal fun fallbackFactory(): ToastFactory.Factory? = ToastFactory.Factory { context ->
    val view = LayoutInflater.from(context).inflate(R.layout.driver_sdk_toast, null)
    // The layout must keep these two ids for the text and the icon.
    ToastFactory.Holder(view, view.findViewById(R.id.driver_sdk_toast_text), view.findViewById(R.id.driver_sdk_toast_icon))
}

/** A toast with the SDK's custom view. */
internal class CustomToast(context: Context) : Toast(context)

/**
 * Shows the SDK's toasts on the main thread: a text, an optional icon, in the views of the given
 * factory or the default ones.
 */
class ToastUtil {
    companion object {
        /**
         * Every show is posted here, so callers on any thread get the toast built and shown on the
         * main thread.
         */
        private val mainHandler = Handler(Looper.getMainLooper())

        @JvmStatic
        fun show(msg: String?, iconResId: Int, duration: Int) {
            // A null factory leaves the choice of views to the posted closure.
            performShow(msg, null, iconResId, duration)
        }

        @JvmStatic
        fun performShow(msg: String?, factory: ToastFactory.Factory?, iconResId: Int?, duration: Int) {
            // Posted even from the main thread: the call returns at once and the toast appears
            // afterwards.
            mainHandler.post(ToastUtilCompanionPerformShowClosure(msg, factory, iconResId, duration))
        }
    }
}
