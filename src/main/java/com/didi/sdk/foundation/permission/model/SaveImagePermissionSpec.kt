/*
 * Permission spec for the save-image scene. It maps to WRITE_EXTERNAL_STORAGE with request code
 * SCENE_SAVE_IMAGE and names SdCardPermission as its checker.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * 通过H5 保存图片场景
 */
internal class SaveImagePermissionSpec : PermissionServiceProvider.Permission {

    override fun getString(): String = "android.permission.WRITE_EXTERNAL_STORAGE"

    override fun getDesc(): String = "存储"

    override fun getRequestCode(): Int = SdCardPermission.SCENE_SAVE_IMAGE

    override fun isCompulsive(): Boolean = false

    /**
     * Apart from the request code, this is the only difference from ScanQrPermissionSpec.
     */
    override fun checkOnPageStarted(): Boolean = false

    override fun getScene(): Int = 5

    override fun getCheckerClz(): Class<SdCardPermission> = SdCardPermission::class.java
}
