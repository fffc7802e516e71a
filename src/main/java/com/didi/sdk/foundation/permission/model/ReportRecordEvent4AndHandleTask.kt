/*
 * Runnable that reports event 7 with value "4" and then sends the user to the app settings page
 * through the given RecordPermission.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.RecordService

internal class ReportRecordEvent4AndHandleTask(
    private val recordPermission: RecordPermission,
    private val activity: FragmentActivity,
    private val permission: PermissionServiceProvider.Permission,
    private val callback: PermissionServiceProvider.RequestCallback?
) : Runnable {
    override fun run() {
        // Reporting first means the event is sent even if opening settings fails.
        RecordService.getInstance().getEventReporter().report(7, "4")
        recordPermission.goToPermissionSettingsPage(activity, permission, callback)
    }
}
