/*
 * Answers whether the app holds a runtime permission, and runs permission requests through a
 * fragment with no UI that is attached to the calling activity. checkSelfPermission picks one of
 * three paths: the platform check when both the device and targetSdk are at API 23 or above, a
 * reflective AppOps lookup when only the device is, and plain true below API 23. request and
 * observeStateChangedOnPageStart find or attach a single CheckFragment per activity by tag. That
 * fragment caches each permission and callback under its request code and routes
 * onRequestPermissionsResult back to the stored callback. Entries marked for page-start checking
 * are rechecked in onStart once a foreground state event has armed a flag, then cleared.
 */
package com.didi.sdk.foundation.permission

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Binder
import android.os.Build
import android.util.SparseArray
import androidx.annotation.Nullable
import androidx.core.app.ActivityCompat
import androidx.core.util.forEach
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.AppStateService
import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.Tracker
import com.didi.sdk.tools.utils.SystemUtils

/**
 * 对应 [android.Manifest.permission]
 *
 */
class SystemPermissionChecker {

    companion object {

        /**
         * A null context falls back to the app context. For example, on an API 29 device with
         * targetSdk 22, a CAMERA check goes through checkSelfRuntimePermission, so the AppOps mode
         * decides the result instead of the platform check.
         */
        @JvmStatic
        @JvmOverloads
        fun checkSelfPermission(@Nullable context: Context? = null, permission: String): Boolean {
            val ctx: Context = context ?: ContextProviderService.getInstance().appContext
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (SystemUtils.AppVersion.getTargetSdkVersion(ctx) >= Build.VERSION_CODES.M) {
                    ctx.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
                } else { // targetSdk 低于 M 时改用 AppOps 检查
                    checkSelfRuntimePermission(ctx, permission)
                }
            } else {
                // Below API 23 permissions are granted at install time, so no runtime check is
                // made.
                true
            }
        }

        /**
         * Returns true only when the AppOps mode is MODE_ALLOWED. A permission with no op mapping,
         * or a missing AppOpsManager, also yields true. The package name comes from AppInfoService
         * rather than from ctx.
         */
        @JvmStatic
        @JvmOverloads
        private fun checkSelfRuntimePermission(@Nullable context: Context? = null, permission: String): Boolean {
            val opsName = convertPermissionToOpsFieldName(permission)
                ?: return true
            val ctx: Context = context ?: ContextProviderService.getInstance().appContext

            return (ctx.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager)?.run {
                val pkgName = AppInfoService.getInstance().packageName
                checkRuntimePermissionV19(this, opsName, pkgName) == AppOpsManager.MODE_ALLOWED
            } ?: true
        }

        fun shouldShowRequestPermissionRationale(activity: Activity, permission: String): Boolean {
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        }

        /**
         * The callback fires later from onRequestPermissionsResult, except for CAMERA below API
         * 23, where it fires at once from the camera probe.
         */
        @Throws(Exception::class)
        fun request(
            activity: FragmentActivity,
            permission: PermissionServiceProvider.Permission,
            callback: PermissionServiceProvider.RequestCallback?
        ) {
            CheckFragment.findOrAttachFragment(activity).requestPermission(permission, callback)
        }

        /**
         * Registers for a recheck on a later onStart without showing any prompt.
         */
        fun observeStateChangedOnPageStart(
            activity: FragmentActivity,
            permission: PermissionServiceProvider.Permission,
            callback: PermissionServiceProvider.RequestCallback?
        ) {
            CheckFragment.findOrAttachFragment(activity)
                .observeStateChangedOnPageStart(permission, callback)
        }

        /**
         * Each returned name must match an AppOpsManager field, since it is looked up by
         * reflection. Any other permission returns null and is treated as granted.
         */
        @TargetApi(Build.VERSION_CODES.KITKAT)
        private fun convertPermissionToOpsFieldName(permission: String): String? {
            return when (permission) {
                Manifest.permission.ACCESS_FINE_LOCATION -> {
                    "OP_FINE_LOCATION"
                }
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    "OP_WRITE_EXTERNAL_STORAGE"
                }
                Manifest.permission.RECORD_AUDIO -> {
                    "OP_RECORD_AUDIO"
                }
                Manifest.permission.CAMERA -> {
                    "OP_CAMERA"
                }
                Manifest.permission.READ_PHONE_STATE -> {
                    "OP_READ_PHONE_STATE"
                }
                else -> null
            }
        }

        /**
         * Checks a permission with app ops (only for mode_allowed or mode_ignored
         *
         * @param manager      : app ops manager obtained with context by calling context.getSystemService(Context.APP_OPS_SERVICE)
         * @param opsFieldName : field from AppOpsManager, sharing the same prefix, starting with "OP_", eg. AppOpsManager.OP_WRITE_EXTERNAL_STORAGE
         * @param packageName  : use context.getPackageName to obtain
         * @return (AppOpsManager.MODE_ALLOWED) if permission is granted or if the check fails with an `Exception`, otherwise
         * (AppOpsManager.MODE_IGNORED) if denied
         * (AppOpsManager.MODE_ERRORED) other error
         */
        @TargetApi(Build.VERSION_CODES.KITKAT)
        private fun checkRuntimePermissionV19(
            manager: AppOpsManager, opsFieldName: String,
            packageName: String
        ): Int {
            return try {
                // The field and checkOp(int, int, String) are both found by name. If either is
                // missing, control lands in the catch block.
                val fieldValue = AppOpsManager::class.java.getDeclaredField(opsFieldName)
                    .apply { isAccessible = true }
                    .get(manager) as Int
                // Outside a binder call, Binder.getCallingUid returns this process's own uid.
                AppOpsManager::class.java
                    .getDeclaredMethod(
                        "checkOp",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                    ).apply { isAccessible = true }
                    .invoke(manager, fieldValue, Binder.getCallingUid(), packageName) as Int
            } catch (e: Exception) {
                Tracker.getInstance().logError(
                    "SystemPermissionChecker -> Failed to checkOpsPermission" +
                        " for targetApi ${Build.VERSION_CODES.KITKAT}. ",
                    e.message
                )
                // Any failure is logged and reads as allowed, as the KDoc states.
                AppOpsManager.MODE_ALLOWED
            }
        }
    }

    /**
     * Per-activity holder of pending requests. Because it is found by a fixed tag, every request
     * from one activity shares one set of arrays.
     */
    class CheckFragment : Fragment(), AppStateServiceProvider.ForegroundStateChangeListener {

        init {
            // The listener is registered in the constructor and removed in onDestroy.
            AppStateService.getInstance().addForegroundStateChangeListener(this)
        }

        /**
         * Requests in flight, keyed by requestCode. Entries are removed when a result arrives.
         * SparseArray.append replaces an existing key, so a second request with the same code
         * drops the earlier callback.
         */
        private val permissions = SparseArray<PermissionServiceProvider.Permission>()
        private val callbacks = SparseArray<PermissionServiceProvider.RequestCallback?>()
        /**
         * Entries to recheck in onStart. They outlive the request when the result is a denial.
         */
        private val permissionsToCheckOnStart = SparseArray<PermissionServiceProvider.Permission>()
        private val callbacksToCheckOnStart = SparseArray<PermissionServiceProvider.RequestCallback?>()
        /**
         * Starts true so the first onStart after attach drains any registered entries.
         */
        private var _foregroundStateChangedFlag = true

        override fun onForegroundStateChanged(state: Int) {
            // Only state value 2 arms the flag; every other value is ignored.
            if (state == 2) {
                _foregroundStateChangedFlag = true
            }
        }

        @JvmOverloads
        fun requestPermission(
            per: PermissionServiceProvider.Permission,
            callback: PermissionServiceProvider.RequestCallback?,
        ) {
            if (Manifest.permission.CAMERA == per.string) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    // Below API 23 CAMERA is probed by opening the camera instead of issuing a
                    // request.
                    checkPermissionByCamera(per, callback)
                } else {
                    performRequestPermission(per, callback)
                }
            } else {
                performRequestPermission(per, callback)
            }
        }

        private fun checkPermissionByCamera(
            per: PermissionServiceProvider.Permission,
            callback: PermissionServiceProvider.RequestCallback?,
        ) {
            var mCamera: Camera? = null
            try {
                mCamera = Camera.open()
                // Reading and writing the parameters exercises the device. The callback depends
                // only on whether any step throws.
                mCamera.parameters = mCamera.parameters
                callback?.onGranted(per)
            } catch (e: Exception) {
                callback?.onDenied(per)
            } finally {
                // Release errors are swallowed so they cannot replace the callback already
                // delivered.
                runCatching { mCamera?.release() }
            }
        }

        private fun performRequestPermission(
            per: PermissionServiceProvider.Permission,
            callback: PermissionServiceProvider.RequestCallback?,
            checkOnPageStart: Boolean = false,
        ) {
            // The entry is cached before the request so the result handler can find the callback.
            cachePermission(per, callback)
            // Each request carries exactly one permission, identified by its requestCode.
            requestPermissions(arrayOf(per.string), per.requestCode)
        }

        private fun cachePermission(
            per: PermissionServiceProvider.Permission, callback: PermissionServiceProvider.RequestCallback?,
        ) {
            val reqCode = per.requestCode
            permissions.append(reqCode, per)
            callbacks.append(reqCode, callback)
            // Requests that opt in are also queued for the onStart recheck.
            if (per.checkOnPageStarted()) {
                permissionsToCheckOnStart.append(reqCode, per)
                callbacksToCheckOnStart.append(reqCode, callback)
            }
        }

        override fun onRequestPermissionsResult(
            requestCode: Int, permis: Array<out String>, grantResults: IntArray,
        ) {
            super.onRequestPermissionsResult(requestCode, permis, grantResults)
            // Only the first permission and result are read. Empty arrays leave the cached entries
            // in place, since nothing below runs.
            val perm = permis.getOrNull(0)
            val result = grantResults.getOrNull(0)
            if (perm != null && result != null) {
                this.permissions.get(requestCode)?.takeIf { requestCode == it.requestCode }
                    ?.let { targetPermItem ->
                        val callback = callbacks.get(requestCode)
                        if (result == PackageManager.PERMISSION_GRANTED) {
                            callback?.onGranted(targetPermItem)
                            // A grant removes the entry from the recheck queue. A denial keeps it,
                            // so with code 7 denied, the next armed onStart rechecks code 7.
                            permissionsToCheckOnStart.remove(requestCode)
                            callbacksToCheckOnStart.remove(requestCode)
                        } else {
                            // The denied flag is stored before onDenied runs.
                            PermissionManager.storePermissionDeniedFlag(targetPermItem)
                            callback?.onDenied(targetPermItem)
                        }
                    }
                // Removal happens for both outcomes, and also when no entry matched.
                this@CheckFragment.permissions.remove(requestCode)
                this@CheckFragment.callbacks.remove(requestCode)
            }
        }

        companion object {
            private const val PERMISSION_FRAGMENT_TAG = "KfCheckFragment"

            /**
             * Looks up the fragment by tag and casts whatever is found to CheckFragment.
             */
            fun findOrAttachFragment(activity: FragmentActivity): CheckFragment {
                activity.supportFragmentManager.run {
                    val fragment = findFragmentByTag(PERMISSION_FRAGMENT_TAG)
                    return if (fragment == null) {
                        CheckFragment().also {
                            val trans = beginTransaction().add(it, PERMISSION_FRAGMENT_TAG)
                            // On N and later the add is committed synchronously; before N the
                            // posted commit is run at once, so on both the fragment is attached and
                            // requestPermissions can be called on it at once. State loss is allowed
                            // so an attach after onSaveInstanceState does not throw.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // Committed synchronously so requestPermissions can be called
                                // right after this returns.
                                trans.commitNowAllowingStateLoss()
                            } else {
                                trans.commitAllowingStateLoss()
                                executePendingTransactions()
                            }
                        }
                    } else fragment as CheckFragment
                }
            }
        }

        fun observeStateChangedOnPageStart(
            per: PermissionServiceProvider.Permission,
            callback: PermissionServiceProvider.RequestCallback?,
        ) {
            // Adds only to the recheck queue. No request is made and the in-flight arrays are
            // untouched.
            permissionsToCheckOnStart.append(per.requestCode, per)
            callbacksToCheckOnStart.append(per.requestCode, callback)
        }

        override fun onStart() {
            super.onStart()
            // With the flag false, onStart does nothing, so later onStarts skip the recheck until
            // state 2 arrives again.
            if (!_foregroundStateChangedFlag) return
            _foregroundStateChangedFlag = false // 仅由 onForegroundStateChanged 事件触发
            permissionsToCheckOnStart.forEach { reqCode, permItem ->
                if (checkSelfPermission(requireActivity(), permItem.string)) {
                    callbacksToCheckOnStart.get(reqCode)?.onGranted(permItem)
                } else {
                    callbacksToCheckOnStart.get(reqCode)?.onDenied(permItem)
                }
            }
            // Cleared after the loop, so each registration fires at most once.
            permissionsToCheckOnStart.clear()
            callbacksToCheckOnStart.clear()
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }

        override fun onDestroy() {
            super.onDestroy()
            // Removes the listener added in init.
            AppStateService.getInstance().removeForegroundStateChangeListener(this)
        }
    }
}
