/*
 * Deferred step that asks LocationService to make sure location is enabled for the activity. It
 * passes a callback that shows LocationPermission's open-toggle fail tips dialog with the stored
 * request code and permission.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.PermissionServiceProvider.Permission

internal class ServiceStartRunnable(private val locationPermission: LocationPermission,
                           private val activity: FragmentActivity,
                           private val requestCode: Int,
                           private val item: Permission) : Runnable {
    override fun run() {
        LocationService.getInstance().ensureEnabled(activity, Runnable {
            locationPermission.showOpenTogglePageFailTipsDialog(activity, requestCode, item)
        })
    }
}
