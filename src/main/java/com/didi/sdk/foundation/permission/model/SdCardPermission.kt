/*
 * Storage-permission checker built on AbsPermission. It shows storage tips before a request and
 * forwards a grant straight to the caller. On a denial it tells the caller first, then shows a
 * dialog whose go-open button runs PermissionRetryRunnable to reach the settings page. It also
 * hands out the two scene specs, which both name this class as their checker, and exposes one
 * lazily created shared instance.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.PermissionTexts
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.getAsString

/**
 * SdCardPermission可以用来校验是否有SD卡的存储权限.
 */
internal class SdCardPermission : AbsPermission(), PermissionServiceProvider.SdCardPermission {

    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
        showPermissionTips(activity, PermissionTexts.sdCardRequestTitle(), PermissionTexts.sdCardRequestDesc())
    }

    override fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        callback?.onGranted(permission)
    }

    override fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        // The caller receives onDenied before the dialog appears, so it never waits on the user's
        // choice in that dialog.
        callback?.onDenied(permission)

        // Only the go-open button gets an action, a PermissionRetryRunnable that holds this
        // instance and the denied permission and callback. The not-open action and the last
        // argument are null.
        showDialog(activity, PermissionTexts.sdCardDeniedTitle(), PermissionTexts.sdCardDeniedDesc(),
                getAsString(R.string.not_open),
                null,
                getAsString(R.string.go_open),
                PermissionRetryRunnable(this, activity, permission, callback),
                null)
    }

    /**
     * Each call builds a new spec object. The same holds for getOnScanQrCode.
     */
    override fun getOnH5TakePic(): PermissionServiceProvider.Permission = SaveImagePermissionSpec()

    override fun getOnScanQrCode(): PermissionServiceProvider.Permission = ScanQrPermissionSpec()

    /**
     * The two constants serve as the specs' request codes, so 0 and 1 tell the save-image and
     * scan-QR scenes apart.
     */
    companion object {
        ///通过H5 保存图片场景
        const val SCENE_SAVE_IMAGE: Int = 0
        ///H5 扫码场景
        const val SCENE_SCAN_QR_CODE: Int = 1

        // Kotlin's default lazy mode is synchronized, so concurrent first calls to get() still
        // create only one instance.
        private val instance: SdCardPermission by lazy {
            SdCardPermission()
        }

        // @JvmStatic lets Java callers write SdCardPermission.get() without the Companion
        // qualifier.
        @JvmStatic
        fun get(): SdCardPermission {
            return instance
        }
    }


}
