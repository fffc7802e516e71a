/*
 * Reads the location toggle state from LocationService on the calling thread, then reports it to a
 * SwitchStateCheckCallback on the main thread, passing along the permission it was built with.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.tools.utils.Schedulers

internal class LocationPermissionCheckSwitchStateClosure(
    private val callback: LocationPermission.SwitchStateCheckCallback,
    private val permission: PermissionServiceProvider.Permission
) : () -> Unit {

    override fun invoke() {
        LocationService.getInstance().also { locationService ->
            val toggleState = locationService.getToggleState()
            // Deliver the toggle state to the callback on the main thread
            Schedulers.executeOnMainThread {
                // States 0, 1 and 2 go to onSwitchOff, onSwitchOn and onGpsOnly; every other
                // value, negatives included, falls through to onNetworkOnly.
                when (toggleState) {
                    0 -> callback.onSwitchOff(permission)

                    1 -> callback.onSwitchOn(permission)

                    2 -> callback.onGpsOnly(permission)

                    else -> callback.onNetworkOnly(permission)
                }
            }

        }
    }
}
