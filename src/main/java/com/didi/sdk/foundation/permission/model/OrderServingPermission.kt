/*
 * Describes a compulsive location permission checked by LocationPermission, with request code 3
 * and scene 2, that is also checked when a page starts.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import android.os.Build
import com.didi.sdk.business.api.PermissionServiceProvider.Permission

class OrderServingPermission : Permission {
    override fun getString(): String {
        // Background location is its own runtime permission from API 29 (Q), so that is what gets
        // asked there; older levels ask for fine location.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        } else {
            Manifest.permission.ACCESS_FINE_LOCATION
        }
    }

    override fun getCheckerClz(): Class<LocationPermission> {
        return LocationPermission::class.java
    }

    override fun getDesc(): String {
        return "定位"
    }

    override fun getRequestCode(): Int {
        return 3
    }

    override fun getScene(): Int {
        return 2
    }

    override fun isCompulsive(): Boolean {
        return true
    }

    override fun checkOnPageStarted(): Boolean {
        return true
    }
}
