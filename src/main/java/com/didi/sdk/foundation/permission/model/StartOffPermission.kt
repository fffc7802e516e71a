/*
 * Describes a compulsive location permission checked by LocationPermission, with request code 1
 * and scene 2. It matches OrderServingPermission except for the request code and not being checked
 * when a page starts.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import android.os.Build
import com.didi.sdk.business.api.PermissionServiceProvider.Permission

class StartOffPermission : Permission {

    override fun getString(): String {
        // API 29 and above asks for background location, older levels for fine location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Manifest.permission.ACCESS_BACKGROUND_LOCATION
        } else {
            return Manifest.permission.ACCESS_FINE_LOCATION
        }
    }

    override fun getCheckerClz(): Class<LocationPermission> {
        return LocationPermission::class.java
    }

    override fun getDesc(): String {
        return "定位"
    }

    override fun getRequestCode(): Int {
        return 1
    }

    override fun getScene(): Int {
        return 2
    }

    override fun isCompulsive(): Boolean {
        return true
    }

    override fun checkOnPageStarted(): Boolean {
        return false
    }
}
