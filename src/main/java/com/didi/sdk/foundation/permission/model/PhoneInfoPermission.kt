/*
 * Runs the phone-state permission flow as one shared instance built on AbsPermission. Before the
 * request it shows a usage tip, on grant it hides the tip and reports success, and on denial it
 * reports failure and offers a dialog leading to the settings page. H5 requests get their
 * descriptor from getOnH5Take.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.getAsString

class PhoneInfoPermission : AbsPermission(),
        PermissionServiceProvider.PhoneInfoPermission {
    /**
     * 授予权限时的处理
     */
    override fun handlePermissionGranted(activity: FragmentActivity,
                                         callback: RequestCallback?, permission: Permission) {
        // Removes the tip shown by performShowPermissionRequestDesc before reporting success.
        hidePermissionTips(activity)
        callback?.onGranted(permission)
    }

    /**
     * 拒绝权限时的处理
     */
    override fun handlePermissionDenied(activity: FragmentActivity,
                                        callback: RequestCallback?, permission: Permission) {
        // The callback hears the denial at once; the dialog that follows only gives the user a way
        // to grant it later.
        callback?.onDenied(permission)
        val title: String
        val message: String
        // Both branches read the same title and message resources, so the request code does not
        // change the dialog text.
        if (permission.getRequestCode() != H5_TAKE) {
            title = getAsString(R.string.driver_sdk_permission_description_background_denied_state_phone_title)
            message = getAsString(R.string.driver_sdk_permission_description_background_denied_state_phone_default)
        } else {
            title = getAsString(R.string.driver_sdk_permission_description_background_denied_state_phone_title)
            message = getAsString(R.string.driver_sdk_permission_description_background_denied_state_phone_default)
        }
        // Only the positive button gets an action here; it opens the settings page for this
        // permission and passes the callback along.
        showDialog(activity, title, message,
                getAsString(R.string.not_open),
                positiveBtn = getAsString(R.string.go_open),
                positiveClick = Runnable { goToPermissionSettingsPage(activity, permission, callback) })
    }

    /**
     * 提示权限的用处
     */
    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission) {
        if (permission.getRequestCode() != H5_TAKE) {
        }
        // The tip text is fixed and does not depend on the request code.
        showPermissionTips(activity, "设备权限使用说明",
                "用于检测您的设备是否被盗，保障人车一致和账号安全")
    }

    override fun getOnH5Take(): Permission {
        return H5TakePermission()
    }

    companion object {
        const val H5_TAKE = 0
        /**
         * Built on the first get() call and reused afterwards; lazy's default mode synchronizes
         * that first build.
         */
        private val instance: PhoneInfoPermission by lazy { PhoneInfoPermission() }

        /**
         * 获取实例
         */
        @JvmStatic
        fun get(): PhoneInfoPermission {
            return instance
        }
    }
}
