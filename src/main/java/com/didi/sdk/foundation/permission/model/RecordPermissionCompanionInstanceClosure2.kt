/*
 * A function object that creates a new RecordPermission on each call.
 */
package com.didi.sdk.foundation.permission.model

internal object RecordPermissionCompanionInstanceClosure2 : () -> RecordPermission {

    override fun invoke(): RecordPermission {
        return RecordPermission()
    }
}
