/*
 * Microphone permission with request code 0 and scene 4, handled by RecordPermission. Being
 * compulsive, it skips request()'s earlier-denial shortcut, and it opens settings without
 * registering a page-start observer.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

class RecordAudioPermissionScene0 internal constructor() : PermissionServiceProvider.Permission {

    override fun getString() = Manifest.permission.RECORD_AUDIO

    override fun getDesc() = "麦克风"

    override fun getRequestCode() = 0

    override fun getScene() = 4

    override fun getCheckerClz() = RecordPermission::class.java

    override fun isCompulsive() = true

    override fun checkOnPageStarted() = false
}
