/*
 * Supplies a newly constructed PhoneInfoPermission every time this function object is invoked.
 */
package com.didi.sdk.foundation.permission.model

internal object PhoneInfoPermissionCompanionInstanceClosure2 : () -> PhoneInfoPermission {

    override fun invoke(): PhoneInfoPermission {
        return PhoneInfoPermission()
    }
}
