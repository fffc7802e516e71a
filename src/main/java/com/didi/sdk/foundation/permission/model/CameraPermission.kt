/*
 * Supplies camera permission handling for three request cases: an H5 page taking a picture,
 * scanning a code and face verification. Each case is a Permission descriptor for the CAMERA
 * permission with its own request code, and all three report scene 3. Callers get the shared
 * instance through get() and pick a descriptor. The inherited AbsPermission flow then calls the
 * overrides below to show a request description, report a grant, or handle a denial.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.foundation.permission.PermissionStrings
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.getAsString

class CameraPermission : AbsPermission(), PermissionServiceProvider.CameraPermission {

    companion object {
        /**
         * H5获取图片
         */
        const val SCENE_H5_TAKE_PIC = 0
        /**
         * 刷脸
         */
        const val SCENE_FACE_VERITY = 1
        /**
         * 扫描二维码
         */
        const val SCENE_SCAN_CODE = 2

        /**
         * Kotlin's default lazy is synchronized, so the first get() from any thread builds the
         * single instance and every later call returns that same object.
         */
        private val instance by lazy { CameraPermission() }

        @JvmStatic
        fun get(): CameraPermission = instance
    }

    /**
     * Only the camera title and content strings vary here, and the inherited showPermissionTips
     * shows them.
     */
    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission) {
        showPermissionTips(activity, PermissionStrings.cameraRequestTitle(), PermissionStrings.cameraRequestContent())
    }

    override fun handlePermissionGranted(activity: FragmentActivity, callback: RequestCallback?, permission: Permission) {
        callback?.onGranted(permission)
    }

    /**
     * On denial the dialog offers two buttons: "not open" reports onDenied, and "go open" passes
     * the same callback on to the settings page flow instead of reporting a result here.
     */
    override fun handlePermissionDenied(activity: FragmentActivity, callback: RequestCallback?, permission: Permission) {
        showDialog(activity, PermissionStrings.cameraDeniedTitle(), PermissionStrings.cameraDeniedContent(),
            R.string.not_open.getAsString(), Runnable { callback?.onDenied(permission) },
            R.string.go_open.getAsString(), Runnable { goToPermissionSettingsPage(activity, permission, callback) })
    }

    /**
     * Each call builds a new anonymous descriptor, so instances are not shared between calls. Its
     * request code is SCENE_H5_TAKE_PIC, which is 0.
     */
    override fun getOnH5TakePic(): Permission = object : Permission {
        override fun getString(): String = Manifest.permission.CAMERA
        override fun getDesc(): String = "相机"
        override fun getRequestCode(): Int = SCENE_H5_TAKE_PIC
        override fun getScene(): Int = 3
        override fun getCheckerClz(): Class<CameraPermission> = CameraPermission::class.java
        override fun isCompulsive(): Boolean = false
        override fun checkOnPageStarted(): Boolean = true
    }

    override fun getOnScanCode(): Permission = object : Permission {
        override fun getString(): String = Manifest.permission.CAMERA
        override fun getDesc(): String = "相机"
        override fun getRequestCode(): Int = SCENE_SCAN_CODE
        override fun getScene(): Int = 3
        override fun getCheckerClz(): Class<CameraPermission> = CameraPermission::class.java
        override fun isCompulsive(): Boolean = false
        override fun checkOnPageStarted(): Boolean = true
    }

    /**
     * Face verification is the only descriptor whose checkOnPageStarted returns false; the other
     * two return true.
     */
    override fun getOnFaceVerify(): Permission = object : Permission {
        override fun getString(): String = Manifest.permission.CAMERA
        override fun getDesc(): String = "相机"
        override fun getRequestCode(): Int = SCENE_FACE_VERITY
        override fun getScene(): Int = 3
        override fun getCheckerClz(): Class<CameraPermission> = CameraPermission::class.java
        override fun isCompulsive(): Boolean = false
        override fun checkOnPageStarted(): Boolean = false
    }

}
