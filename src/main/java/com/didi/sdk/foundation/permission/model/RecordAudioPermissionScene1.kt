/*
 * Same microphone settings as the other scenes except for request code 1. Because
 * checkOnPageStarted is false, no observer is registered before settings open.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

class RecordAudioPermissionScene1 internal constructor() : PermissionServiceProvider.Permission {

    override fun getString() = Manifest.permission.RECORD_AUDIO

    override fun getDesc() = "麦克风"

    override fun getRequestCode() = 1

    override fun getScene() = 4

    override fun getCheckerClz() = RecordPermission::class.java

    override fun isCompulsive() = true

    override fun checkOnPageStarted() = false
}
