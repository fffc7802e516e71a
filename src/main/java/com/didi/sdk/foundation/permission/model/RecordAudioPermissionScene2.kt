/*
 * Microphone permission with request code 2. It is the scene whose checkOnPageStarted() is true,
 * so goToPermissionSettingsPage registers the callback with the system checker before opening
 * settings.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

class RecordAudioPermissionScene2 internal constructor() : PermissionServiceProvider.Permission {

    override fun getString() = Manifest.permission.RECORD_AUDIO

    override fun getDesc() = "麦克风"

    override fun getRequestCode() = 2

    override fun getScene() = 4

    override fun getCheckerClz() = RecordPermission::class.java

    override fun isCompulsive() = true

    override fun checkOnPageStarted() = true
}
