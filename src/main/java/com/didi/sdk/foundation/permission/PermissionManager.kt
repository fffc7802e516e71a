/*
 * Routes permission requests and checks to a handler chosen by the permission's checkerClz, and
 * uses the current activity only when it is a FragmentActivity. Each public entry point looks up
 * the activity, picks the handler and delegates to it. When there is no suitable activity, the
 * call throws if AppInfoService reports debug mode. Otherwise it falls back to a permissive
 * default: 0, granted or true. Denial flags are kept in the "kfpermis" key-value storage under
 * each permission's key, and the settings hint is handed to ContextTaskRunner with the caller's
 * context.
 */
package com.didi.sdk.foundation.permission

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.KVStorageService
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.model.AbsPermission
import com.didi.sdk.foundation.permission.model.CameraPermission
import com.didi.sdk.foundation.permission.model.LocationPermission
import com.didi.sdk.foundation.permission.model.PhoneInfoPermission
import com.didi.sdk.foundation.permission.model.RecordPermission
import com.didi.sdk.foundation.permission.model.SdCardPermission
import com.didi.sdk.tools.utils.ContextTaskRunner

/**
 * Only supports FragmentActivity
 * 管理{@link PermissionServiceProvider.Permission}相关的操作，包括权限申请 和 权限检查 两类操作
 */
object PermissionManager {
    // permission request codes
    const val REQUEST_CODE_AUDIO_RECORD = 0x1

    const val REQUEST_CODE_BACKGROUND_LOCATION = 0x2

    const val REQUEST_CODE_CAMERA = 0x3

    const val REQUEST_CODE_FINE_LOCATION = 0x4

    const val REQUEST_CODE_PHONE_STATE = 0x5

    const val REQUEST_CODE_SD_CARD = 0x6


    /**
     * storePermissionDeniedFlag writes and isPermissionHasDenied reads the same permission.key, so
     * both must use the same key for a flag to be found.
     */
    val storage = KVStorageService.getInstance().getStorage("kfpermis")

    /**
     * Each handler is fetched once when this object initializes and reused afterwards. A
     * permission whose checkerClz is not one of these five classes makes every entry point throw
     * NullPointerException whenever a FragmentActivity is present.
     */
    private val requestHandler = hashMapOf<Class<out AbsPermission>, AbsPermission>(
            LocationPermission::class.java to LocationPermission.get(),
            CameraPermission::class.java to CameraPermission.get(),
            RecordPermission::class.java to RecordPermission.get(),
            SdCardPermission::class.java to SdCardPermission.get(),
            PhoneInfoPermission::class.java to PhoneInfoPermission.get()
    )

    /**
     * Requests [permission] through the handler registered for its checker class.
     *
     * @param[permission] - which permission the caller wants to require.
     * @return - result of the handler, or 0 when there is no activity outside of debug mode.
     */
    @JvmOverloads
    @JvmStatic
    fun requestPermission(permission: PermissionServiceProvider.Permission, callback: PermissionServiceProvider.RequestCallback? = null): Int {
        // The as? cast treats an activity that is not a FragmentActivity the same as no activity,
        // so it falls through to the debug or fallback branch.
        val activity = ContextProviderService.getInstance().currentActivity as? FragmentActivity
        return when {
            // Only request from activity currently
            activity != null -> {
                // If no handler is registered for checkerClz, the ?: branch throws instead of
                // returning a code.
                requestHandler[permission.checkerClz]?.request(activity, permission, callback)
                        ?: throw NullPointerException("No permission request handler was found.")
            }
            // Without an activity only debug mode fails
            AppInfoService.getInstance().isDebug -> throw IllegalStateException("No Activity context was found.")
            else -> 0
        }
    }

    /**
     * Checks [permission] and reports the result through [callback].
     */
    @JvmOverloads
    @JvmStatic
    fun checkPermissionAsync(permission: PermissionServiceProvider.Permission, needPreHandle: Boolean = false, callback: PermissionServiceProvider.CheckCallback? = null) {
        val activity = ContextProviderService.getInstance().currentActivity as? FragmentActivity
        when {
            // Only request from activity currently
            activity != null -> {
                // Throws when no handler matches checkerClz, the same as requestPermission.
                requestHandler[permission.checkerClz]?.checkAsync(activity, permission, needPreHandle, callback)
                        ?: throw NullPointerException("No permission checker was found.")
            }
            // Without an activity only debug mode fails
            AppInfoService.getInstance().isDebug -> throw IllegalStateException("No Activity context was found.")
            else -> {
                // Outside debug mode with no FragmentActivity, the permission is reported as
                // granted without any check. Nothing is reported when callback is null.
                callback?.onGranted(permission)
            }
        }
    }

    /**
     * Synchronous counterpart of checkPermissionAsync. It returns the handler's checkSync answer,
     * throws in debug mode when there is no FragmentActivity, and otherwise returns true so
     * callers proceed as if the permission were granted.
     */
    @JvmOverloads
    @JvmStatic
    fun checkPermissionSync(permission: PermissionServiceProvider.Permission, needPreHandle: Boolean = false): Boolean {
        val activity = ContextProviderService.getInstance().currentActivity as? FragmentActivity
        return when {
            // Only request from activity currently
            activity != null -> {
                requestHandler[permission.checkerClz]?.checkSync(activity, permission, needPreHandle)
                        ?: throw NullPointerException("No permission checker was found.")
            }
            // Without an activity only debug mode fails
            AppInfoService.getInstance().isDebug -> throw IllegalStateException("No Activity context was found.")
            else -> true
        }
    }

    /**
     * The flag is only ever set to true here, and nothing in this object clears it.
     */
    fun storePermissionDeniedFlag(permission: PermissionServiceProvider.Permission) =
            storage.putBoolean(permission.key, true)

    /**
     * Defaults to false, so a permission that was never stored reads as not denied.
     */
    fun isPermissionHasDenied(permission: PermissionServiceProvider.Permission) =
            storage.getBoolean(permission.key, false)

    /**
     * Opens no settings screen itself. The runnable only shows a toast that asks the user to go
     * there, with permissionDesc inserted into the message.
     */
    @JvmStatic
    fun gotoAppSettingPage(context: Context, permissionDesc: String) {
        val runnable = SettingsRunnable(context, permissionDesc)
        ContextTaskRunner.execute(context, runnable)
    }
}
