/*
 * A function object that builds a new CameraPermission on each call.
 */
package com.didi.sdk.foundation.permission.model

internal object CameraPermissionCompanionInstanceClosure2 : () -> CameraPermission {

    override fun invoke(): CameraPermission {
        return CameraPermission()
    }
}
