/*
 * Behaves like PermissionDeniedNotifyRunnable: run() reports the stored permission through
 * onDenied, skipped when the callback is null.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback

internal class PermissionDeniedRunnable2(private val callback: RequestCallback?, private val item: Permission) : Runnable {
    override fun run() {
        callback?.onDenied(item);
    }
}
