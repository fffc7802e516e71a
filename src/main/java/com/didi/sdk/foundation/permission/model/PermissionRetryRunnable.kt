/*
 * Positive action for the storage-denied dialog. It opens the settings page through the
 * SdCardPermission owner with the same activity, permission and callback that were denied.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider

internal class PermissionRetryRunnable(private val owner: SdCardPermission,
                                       private val activity: FragmentActivity,
                                       private val permission: PermissionServiceProvider.Permission,
                                       private val callback: PermissionServiceProvider.RequestCallback?
) : Runnable {

    /**
     * Unlike LogAndRetryRunnable, it reports nothing before navigating.
     */
    override fun run() {
        owner.goToPermissionSettingsPage(activity, permission, callback)
    }
}
