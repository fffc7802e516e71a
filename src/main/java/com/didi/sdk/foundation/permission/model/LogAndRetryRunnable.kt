/*
 * Report-then-navigate action. It reports code 6 with "4" and then opens the owner's permission
 * settings page, passing through the activity, permission and callback.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.RecordService

/**
 * 上报事件后跳转权限设置页
 */
internal class LogAndRetryRunnable(private val owner: RecordPermission,
        private val activity: FragmentActivity, private val permission: PermissionServiceProvider.Permission,
        private val callback: PermissionServiceProvider.RequestCallback?) : Runnable {

    override fun run() {
        // The report is sent before navigation, so the event is recorded even if opening the
        // settings page throws.
        RecordService.getInstance().errorReporter.report(6, "4")
        owner.goToPermissionSettingsPage(activity, permission, callback)
    }
}
