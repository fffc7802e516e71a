/*
 * Runnable that dismisses its loading dialog wrapper when run by a timeout.
 */
package com.didi.sdk.business.view.loading

internal class AutoDismissRunnable(dialog: KfLoadingDialogWrapper) : Runnable {
    private val dialog: KfLoadingDialogWrapper = dialog
    override fun run() {
        dialog.dismiss()
    }

}
