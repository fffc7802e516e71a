/*
 * Handles a granted record permission: it notifies the optional callback first, then asks
 * RecordPermission to clear dialogs tied to that permission.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.PermissionServiceProvider

/**
 *  Record Permission granted and execute process
 *
 */
internal class RecordPermissionHandlePermissionGrantedClosure(
    private val recordPermission: RecordPermission,
    private val callback: PermissionServiceProvider.RequestCallback?,
    private val permission: PermissionServiceProvider.Permission
) : () -> Unit {

    override fun invoke() {
        callback?.onGranted(permission)
        // This runs even when callback is null.
        recordPermission.clearRelatedDialog(permission)
    }
}
