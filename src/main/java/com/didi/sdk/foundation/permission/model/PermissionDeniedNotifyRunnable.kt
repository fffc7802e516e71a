/*
 * Defers a denial report: run() passes the stored permission to onDenied and does nothing if the
 * callback is null.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback

internal class PermissionDeniedNotifyRunnable(private val callback: RequestCallback?,
                                     private val item: Permission) : Runnable {
    override fun run() {
        callback?.onDenied(item)
    }
}
