/*
 * Describes the phone-state permission as a fixed Permission value checked by PhoneInfoPermission;
 * PhoneInfoPermission.getOnH5Take returns a new instance of it on each call.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider.Permission

class H5TakePermission : Permission{
    override fun getCheckerClz(): Class<PhoneInfoPermission> {
        return PhoneInfoPermission::class.java
    }

    override fun getString(): String {
        return Manifest.permission.READ_PHONE_STATE
    }

    override fun getDesc(): String {
        return "读取设备信息"
    }

    /**
     * Returns 0, which equals PhoneInfoPermission.H5_TAKE.
     */
    override fun getRequestCode(): Int {
        return 0
    }

    override fun getScene(): Int {
        return 6
    }

    /**
     * Neither compulsive nor checked when a page starts.
     */
    override fun isCompulsive(): Boolean {
        return false
    }

    override fun checkOnPageStarted(): Boolean {
        return false
    }

}
