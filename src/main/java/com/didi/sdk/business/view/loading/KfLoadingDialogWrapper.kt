/*
 * Implements DialogServiceProvider.LoadingDialog around a KfLoadingDialog that is created once in
 * init. All three show variants go through showInternal, which may replace the message before
 * showing. For a positive timeout, showInternal also schedules one reusable AutoDismissRunnable on
 * the main thread. dismiss closes the dialog and removes that pending runnable, so a later show is
 * not cut short. Exceptions thrown while showing or dismissing are caught and ignored.
 */
package com.didi.sdk.business.view.loading

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.tools.utils.Schedulers
import com.didi.sdk.tools.utils.executeOnceOnMainThread
import com.didi.sdk.business.view.R
import com.didi.sdk.tools.widgets.loading.DefaultKfLoadingDialogFactory
import com.didi.sdk.tools.widgets.loading.KfLoadingDialog
import com.didi.sdk.tools.widgets.loading.KfLoadingDialogFactory

open class KfLoadingDialogWrapper(
    context: Context,
    msg: String?,
    cancelable: Boolean = true,
    dimEnable: Boolean = true,
    factory: KfLoadingDialogFactory = DefaultKfLoadingDialogFactory()
) : DialogServiceProvider.LoadingDialog {
    @JvmField
    protected var dialog: KfLoadingDialog? = null
    protected var autoDismissRunnable: Runnable? = null

    init {
        // Only null falls back to the default tips string; an empty msg is passed through
        // unchanged.
        val realMsg = msg ?: context.resources.getString(R.string.kf_default_loading_tips)
        dialog = KfLoadingDialog.newInstance(context, realMsg, cancelable, dimEnable, factory)
    }

    fun isLoading(): Boolean {
        // Reports false when no dialog exists.
        return dialog?.isLoading() ?: false
    }

    override fun getInstance(): Dialog? {
        return dialog
    }

    override fun isShowing(): Boolean {
        return isLoading()
    }

    override fun show(): Dialog? {
        showInternal(null, 0)
        return dialog
    }

    override fun showWithMessage(message: String?): Dialog? {
        showInternal(message, 0)
        return dialog
    }

    override fun showWithTimeout(timeoutInMillis: Long): Dialog? {
        showInternal(null, timeoutInMillis)
        return dialog
    }

    private fun showInternal(message: String?, timeoutMillis: Long) {
        val dlg = dialog
        if (dialog != null) {
            try {
                if (message != null) {
                    // A null or empty message keeps the text the dialog already shows.
                    if (!TextUtils.isEmpty(message)) {
                        dlg?.setMessage(message);
                    }
                }
                dlg?.show()
                // show and showWithMessage pass 0, so nothing is scheduled. showWithTimeout(3000)
                // closes the dialog after 3000 ms unless dismiss runs first.
                if (timeoutMillis > 0) {
                    ensureAutoDismissRunnable()
                    autoDismissRunnable.executeOnceOnMainThread(timeoutMillis)
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun ensureAutoDismissRunnable() {
        // The same runnable is reused until dismiss clears it, which keeps the removal in dismiss
        // pointed at the scheduled instance.
        if (autoDismissRunnable == null) {
            autoDismissRunnable = AutoDismissRunnable(this)
        }
    }

    override fun dismiss() {
        if (dialog != null) {
            try {
                dialog?.dismiss()
            } catch (e: Exception) {
            }
        }
        // The pending auto-dismiss is removed from the main thread, so it cannot run later and
        // close a dialog shown again.
        if (autoDismissRunnable != null) {
            Schedulers.removeTaskFromMainThread(autoDismissRunnable!!)
            autoDismissRunnable = null
        }
    }

    companion object {
        /**
         * Lets Java call this directly. Java must pass every argument, and a null factory falls
         * back to the default factory.
         */
        @JvmStatic
        fun newInstance(
            context: Context, msg: String?, cancelable: Boolean = true, dimEnable: Boolean = true,
            factory: KfLoadingDialogFactory?
        ): KfLoadingDialogWrapper {
            return KfLoadingDialogWrapper(
                context, msg, cancelable, dimEnable,
                factory ?: DefaultKfLoadingDialogFactory()
            )
        }
    }
}
