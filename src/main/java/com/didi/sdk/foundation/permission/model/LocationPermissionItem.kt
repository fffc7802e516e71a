/*
 * Describes the fine-location permission used when mode settings are opened: request code 2, scene
 * 1, not compulsive, not checked on page start, and handled by LocationPermission.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

class LocationPermissionItem : PermissionServiceProvider.Permission{
    override fun getString(): String {
        return Manifest.permission.ACCESS_FINE_LOCATION
    }

    override fun getDesc(): String {
        return "定位"
    }

    override fun getRequestCode(): Int {
       // Code 2 is neither 1 nor 3, so LocationPermission answers denial with a home card rather
       // than a dialog.
       return 2
    }

    override fun getScene(): Int {
       return 1
    }

    override fun isCompulsive(): Boolean {
        return false;
    }

    override fun getCheckerClz(): Class<LocationPermission> {
        return LocationPermission::class.java
    }

    override fun checkOnPageStarted(): Boolean {
        return false
    }
}
