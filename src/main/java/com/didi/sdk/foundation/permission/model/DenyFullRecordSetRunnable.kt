/*
 * Settings action for the permission-deny dialog. It logs and reports code 12 with "4", then
 * schedules the owner's _tripDialogTimeoutTask as the cancel action does. Last, it sends the user
 * to the permission settings page with the activity, permission and callback it was built with.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.RecordService
import com.didi.sdk.business.api.Tracker
import com.didi.sdk.tools.utils.Schedulers

/**
 * 大行程录音权限Band掉,点击设置
 */
internal class DenyFullRecordSetRunnable(private val owner: RecordPermission,
             private val activity: FragmentActivity, private val permission: PermissionServiceProvider.Permission,
             private val callback: PermissionServiceProvider.RequestCallback?) : Runnable {

    override fun run() {
        Tracker.getInstance().info("AudioRecordHelper -- > DenyFullRecordDlg --> set()")
        RecordService.getInstance().errorReporter.report(12,
                "4")
        // The task is handed to Schedulers before goToPermissionSettingsPage is called, so it is
        // scheduled even if the navigation throws.
        Schedulers.execute(owner._tripDialogTimeoutTask)
        owner.goToPermissionSettingsPage(activity, permission, callback)
    }
}
