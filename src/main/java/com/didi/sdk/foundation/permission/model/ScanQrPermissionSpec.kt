/*
 * Permission spec for the scan-QR scene. It maps to WRITE_EXTERNAL_STORAGE with request code
 * SCENE_SCAN_QR_CODE and names SdCardPermission as its checker.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.PermissionServiceProvider

internal class ScanQrPermissionSpec : PermissionServiceProvider.Permission {

    override fun getString(): String = "android.permission.WRITE_EXTERNAL_STORAGE"

    override fun getDesc(): String = "存储"

    override fun getRequestCode(): Int = SdCardPermission.SCENE_SCAN_QR_CODE

    override fun isCompulsive(): Boolean = false

    /**
     * True here and false in SaveImagePermissionSpec. Otherwise the two specs differ only in
     * request code.
     */
    override fun checkOnPageStarted(): Boolean = true

    override fun getScene(): Int = 5

    override fun getCheckerClz(): Class<SdCardPermission> = SdCardPermission::class.java
}
