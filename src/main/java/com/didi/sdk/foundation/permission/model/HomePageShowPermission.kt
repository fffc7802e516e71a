/*
 * Describes fine location as a fixed Permission value checked by LocationPermission, with scene 1
 * and request code 0, neither compulsive nor checked when a page starts.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider.Permission

class HomePageShowPermission : Permission{
    override fun getCheckerClz(): Class<LocationPermission> {
        return LocationPermission::class.java
    }

    /**
     * Asks for fine location on every API level, unlike the descriptors that switch to background
     * location on newer levels.
     */
    override fun getString(): String {
        return Manifest.permission.ACCESS_FINE_LOCATION
    }

    override fun getDesc(): String {
        return "定位"
    }

    override fun getRequestCode(): Int {
        return 0
    }

    override fun getScene(): Int {
        return 1
    }

    override fun isCompulsive(): Boolean {
        return false
    }

    override fun checkOnPageStarted(): Boolean {
        return false
    }
}
