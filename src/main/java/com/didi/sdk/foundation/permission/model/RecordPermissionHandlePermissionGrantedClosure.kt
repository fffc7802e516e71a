package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.PermissionHelper

/**
 *  Record Permission granted and execute process
 *
 */
internal class RecordPermissionHandlePermissionGrantedClosure(
    private val recordPermission: RecordPermission,
    private val callback: PermissionHelper.PermissionCallback?,
    private val permission: PermissionHelper.PermissionItem
) : () -> Unit {

    /**
     * Callback runs before the permission is marked handled, the reverse of the denied path.
     */
    override fun invoke() {
        callback?.onGranted(permission)
        recordPermission.onPermissionHandled(permission)
    }
}
