/*
 * A function object that creates a new SdCardPermission on each call.
 */
package com.didi.sdk.foundation.permission.model

internal object SdCardPermissionCompanionInstanceClosure2 : () -> SdCardPermission {

    override fun invoke(): SdCardPermission {
        return SdCardPermission()
    }
}
