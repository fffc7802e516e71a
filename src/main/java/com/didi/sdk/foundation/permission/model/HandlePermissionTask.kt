/*
 * Runnable that defers sending the user to the app settings page through the given
 * RecordPermission, using the activity, permission and callback captured at construction.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider

internal class HandlePermissionTask(
    private val recordPermission: RecordPermission,
    private val activity: FragmentActivity,
    private val func: PermissionServiceProvider.Permission,
    private val callback: PermissionServiceProvider.RequestCallback?
) : Runnable {
    override fun run() {
        recordPermission.goToPermissionSettingsPage(activity, func, callback)
    }
}
