package com.didi.sdk.foundation.permission

import android.content.Context
import com.didi.sdk.business.api.ToastManager

/**
 * A runnable to toast tip for user to open the application permission page.
 */
internal class SettingsRunnable(val context: Context, val permissionDesc: String) : Runnable {
    override fun run() {
        // The description fills the placeholder in the tip string, e.g. naming the camera
        // permission the user must enable.
        ToastManager.getInstance().show(context.getString(R.string.pls_go_settings_by_yourself, permissionDesc))
    }
}
