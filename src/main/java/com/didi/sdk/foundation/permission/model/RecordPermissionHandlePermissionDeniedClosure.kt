/*
 * Handles a denied record permission for a RecordPermission: it clears related dialogs, tells the
 * optional callback about the denial, then picks a dialog by the permission's request code. Codes
 * 0 to 2 also report to the error reporter whether their dialog appeared, and any dialog that was
 * shown is remembered in RecordPermission's dialog map.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.BusinessEventRegistry
import com.didi.sdk.business.api.OnlineStateDispatcher
import com.didi.sdk.business.api.OnlineStateServiceProvider
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.RecordService
import com.didi.sdk.tools.utils.Schedulers
import java.lang.ref.WeakReference

/**
 *  Record Permission denied and execute process
 *
 */
internal class RecordPermissionHandlePermissionDeniedClosure(
    private val recordPermission: RecordPermission,
    private val permission: PermissionServiceProvider.Permission,
    private val callback: PermissionServiceProvider.RequestCallback?,
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        // This runs before any new dialog is shown and stored, so the clearing acts only on what
        // was stored before this denial.
        recordPermission.clearRelatedDialog(permission)
        callback?.onDenied(permission)
        val dialog: androidx.fragment.app.DialogFragment?
        // Each branch reports "2" when the dialog was shown and "0" when it was not
        when (permission.requestCode) {
            0 -> {
                dialog = recordPermission.showTripRecordDeniedDialog(activity, callback, permission)
                if (dialog != null) {
                    RecordService.getInstance().errorReporter.report(6, "2")
                    // Only request code 0 sends this tracking event, and only when its dialog was
                    // actually shown.
                    BusinessEventRegistry.getInstance().trackEvent(
                        "kf_home_orderInErrCard_sw",
                        mapOf("page" to "home")
                    )
                } else {
                    RecordService.getInstance().errorReporter.report(6, "0")
                }
            }
            1 -> {
                dialog = recordPermission.showStartOffInterceptDialog(activity, callback, permission)
                // The interrupt options are dispatched whether or not the intercept dialog could
                // be shown.
                OnlineStateDispatcher.getInstance().dispatchOptions(
                    OnlineStateServiceProvider.StatusOptions.interruptOptions()
                )
                if (dialog != null) {
                    RecordService.getInstance().errorReporter.report(7, "2")
                } else {
                    RecordService.getInstance().errorReporter.report(7, "0")
                }
            }
            2 -> {
                dialog = recordPermission.showAutoEndOffDialog(activity, callback, permission)
                if (dialog != null) {
                    RecordService.getInstance().errorReporter.report(12, "2")

                    var config = RecordService.getInstance().recordConfig
                    // The timeout task is scheduled only when the dialog appeared and a config
                    // exists; with no config, no timeout is set.
                    if (config != null) {
                        val delayTime = config.getMaxPermisDenyDuration()
                        // The value from getMaxPermisDenyDuration is converted with toLong and
                        // used directly as the delay.
                        Schedulers.executeOnMainThreadDelay(
                            recordPermission._tripDialogTimeoutTask, delayTime.toLong()
                        )
                    }

                } else {
                    RecordService.getInstance().errorReporter.report(12, "0")
                }
            }
            3 -> {
                // Code 3 shows its dialog but sends no error report.
                dialog = recordPermission.showJsCallTipsDialog(activity, callback, permission)
            }

            else -> dialog = null
        }

        // Unknown codes leave dialog null, so nothing is stored. A shown dialog is kept by weak
        // reference under its request code, which replaces any earlier entry for that code without
        // holding the dialog in memory.
        dialog?.let {
            recordPermission._dialogs[permission.requestCode] = WeakReference(it)
        }
    }
}
