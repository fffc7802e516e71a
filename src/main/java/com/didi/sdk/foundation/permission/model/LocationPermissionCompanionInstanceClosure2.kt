/*
 * A function object that returns a fresh LocationPermission each time it is invoked.
 */
package com.didi.sdk.foundation.permission.model

internal object LocationPermissionCompanionInstanceClosure2 : () -> LocationPermission {

    override fun invoke(): LocationPermission {
        return LocationPermission()
    }
}
