/*
 * Deferred step that, when run, sends the user to the permission settings page through the given
 * LocationPermission, handing over the stored activity, permission and callback.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback

internal class ShowRequestRunnable(private val locationPermission: LocationPermission,
                          private val activity: FragmentActivity,
                          private val item: Permission,
                          private val callback: RequestCallback?) : Runnable {

    override fun run() {
        locationPermission.goToPermissionSettingsPage(activity, item, callback)
    }
}
