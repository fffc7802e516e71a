package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.AppInfoService

/**
 * The texts of the microphone permission tips and dialogs.
 */
object PermissionDialogTexts {
    /**
     * Read on every call, so each text shows the current name.
     */
    private val appName: String
        get() = AppInfoService.getInstance().appName

    fun getRequestTitle(): String = getAsString(R.string.permission_record_request_title)
    fun getRequestContent(): String = getAsString(R.string.permission_record_request_content)
    fun getDialogTitle(): String = getAsString(R.string.kf_mic_permission_tips_dialog_title)
    /**
     * These three fill the application name into their text's placeholder; the titles take no
     * argument.
     */
    fun getAutoEndOffContent(): String = getAsString(R.string.permission_record_auto_end_off_content, appName)
    fun getJsCallContent(): String = getAsString(R.string.permission_record_js_call_content, appName)
    fun getStartOffContent(): String = getAsString(R.string.permission_record_start_off_content, appName)
}
