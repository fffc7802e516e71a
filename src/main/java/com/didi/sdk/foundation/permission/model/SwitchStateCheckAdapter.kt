/*
 * Turns the four LocationPermission switch-state results into actions for one activity and
 * callback. GPS-only grants the permission at once, while the other three states go to
 * callHandleToggleState, each with its own int code.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback

class SwitchStateCheckAdapter(private val locationPermission: LocationPermission,
                              private val callback: RequestCallback?,
                              private val activity: FragmentActivity) : LocationPermission.SwitchStateCheckCallback {
    override fun onGpsOnly(permission: Permission) {
        // Success is reported first, then callHideHomeMsgCard runs for the same permission.
        callback?.onGranted(permission)
        callHideHomeMsgCard(locationPermission, permission)
    }

    override fun onNetworkOnly(permission: Permission) {
        // Codes 0, 1 and 2 keep network-only, switch-off and switch-on apart for
        // callHandleToggleState.
        callHandleToggleState(locationPermission, activity, callback, permission, 0)
    }

    override fun onSwitchOff(permission: Permission) {
        callHandleToggleState(locationPermission, activity, callback, permission, 1)
    }

    override fun onSwitchOn(permission: Permission) {
        callHandleToggleState(locationPermission, activity, callback, permission, 2)
    }
}
