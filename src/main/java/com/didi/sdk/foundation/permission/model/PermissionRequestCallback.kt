/*
 * Wraps a caller's optional callback so that an AbsPermission owner handles permission results. On
 * either outcome it first hides the owner's permission tips for the activity. It then passes the
 * original callback to the owner's granted or denied handler, which decides whether and when to
 * call it.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider

internal class PermissionRequestCallback(private val owner: AbsPermission,
                                         private val activity: FragmentActivity,
                                         private val callback: PermissionServiceProvider.RequestCallback?
) : PermissionServiceProvider.RequestCallback {

    override fun onDenied(permission: PermissionServiceProvider.Permission) {
        // Tips are hidden before the handler runs, so they are gone before the handler shows
        // anything such as a denied dialog.
        owner.hidePermissionTips(activity)
        owner.handlePermissionDenied(activity, callback, permission)
    }

    override fun onGranted(permission: PermissionServiceProvider.Permission) {
        owner.hidePermissionTips(activity)
        owner.handlePermissionGranted(activity, callback, permission)
    }
}
