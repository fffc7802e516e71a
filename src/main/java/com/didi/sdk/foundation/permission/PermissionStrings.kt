package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.AppInfoService

/**
 * The texts of the camera permission tips and dialog.
 */
object PermissionStrings {
    /**
     * Titles and the request text take no arguments.
     */
    fun cameraRequestTitle(): String = getAsString(R.string.permission_camera_request_title)
    fun cameraRequestContent(): String = getAsString(R.string.permission_camera_request_content)
    fun cameraDeniedTitle(): String = getAsString(R.string.permission_camera_denied_title)
    /**
     * The application name is read at each call.
     */
    fun cameraDeniedContent(): String =
            getAsString(R.string.permission_camera_denied_content, AppInfoService.getInstance().appName)
}
