/*
 * Shows the app's permissions as a list, with one row for each PermissionItem. Each row has a
 * name, a description and a status label. Tapping a status label logs the tap and opens the
 * matching settings page. The two custom "kf." keys are handled by FloatWindowManager and
 * NotificationUtil, while every other key goes to the app's system permission page. onStart then
 * rewrites each label as opened or closed. Labels are found by list position, so the order of the
 * permissions list must match the order of the rows added in onCreate.
 */
package com.peltelin.driver.gsui.more.settings

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.BusinessEventRegistry
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.FloatWindowManager
import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.business.view.BaseRawActivity
import com.didi.sdk.foundation.tools.NotificationUtil
import com.didi.sdk.util.ResourceUtil
import com.peltelin.driver.sdk.util.PermissionSettingsUtil
import com.didi.sdk.tools.utils.Schedulers
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R

class PermissionManageActivity : BaseRawActivity() {

    companion object {

        /**
         * Not an Android permission: this key is only compared against PermissionItem.permission
         * to send the floating-window row to FloatWindowManager.
         */
        private const val KF_PERMISSION_FLOAT_WINDOW = "kf.permission.FLOAT_WINDOW"

        private const val KF_PERMISSION_NOTIFICATION = "kf.permission.NOTIFICATION"

        @JvmStatic
        fun actionStart(context: Context?) {
            // A null context falls back to the application context, so callers without an Activity
            // can still open this screen.
            val realContext: Context = context ?: ContextProviderService.getInstance().appContext
            val intent = Intent(realContext, PermissionManageActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; an
            // Activity context starts it in the caller's task.
            if (realContext !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            realContext.startActivity(intent)
        }

        /**
         * The event is sent through Schedulers.execute. It records the row name and the label text
         * at the moment of the tap, so it shows whether the user tapped an opened or a closed row.
         */
        private fun trackClick(itemName: String, statusText: String) {
            Schedulers.execute {
                BusinessEventRegistry.getInstance().trackEvent(
                    "kf_personal_info_app_rights_ck", mapOf(
                        "item_name" to itemName,
                        "btn_txt" to statusText
                    )
                )
            }
        }
    }

    // 权限列表
    private val permissions = arrayListOf(
        PermissionItem(
            Manifest.permission.ACCESS_FINE_LOCATION,
            ResourceUtil.getString(R.string.kf_permission_foreground_loc),
            ResourceUtil.getString(R.string.kf_permission_foreground_loc_desc)
        ),
        PermissionItem(
            Manifest.permission.RECORD_AUDIO,
            ResourceUtil.getString(R.string.kf_permission_mic),
            ResourceUtil.getString(R.string.kf_permission_mic_desc)
        ),
        PermissionItem(
            Manifest.permission.CAMERA,
            ResourceUtil.getString(R.string.kf_permission_camera),
            ResourceUtil.getString(R.string.kf_permission_camera_desc)
        ),
        PermissionItem(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ResourceUtil.getString(R.string.kf_permission_storage),
            ResourceUtil.getString(R.string.kf_permission_storage_desc)
        ),
        PermissionItem(
            KF_PERMISSION_FLOAT_WINDOW,
            ResourceUtil.getString(R.string.kf_permission_float_window),
            ResourceUtil.getString(R.string.kf_permission_float_window_desc),
            isToggle = true
        ),
        PermissionItem(
            KF_PERMISSION_NOTIFICATION,
            ResourceUtil.getString(R.string.kf_permission_notification),
            ResourceUtil.getString(R.string.kf_permission_notification_desc),
            isToggle = true
        )
    ).apply {
        // On Android Q and later, background location is inserted at index 1, right after
        // foreground location. That makes 7 rows instead of 6 and moves every later row down by
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.add(
                1,
                PermissionItem(
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    ResourceUtil.getString(R.string.kf_permission_background_loc),
                    ResourceUtil.getString(R.string.kf_permission_background_loc_desc)
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        windowConfig = BaseRawActivity.WindowConfig.Builder().setLightStatusBar(true).build()
        setContentView(R.layout.activity_permission_manage)

        titleBar.setTitleHasBack(getString(R.string.permission_manage), View.OnClickListener { onBackPressed() })
        val tipsTv = findViewById<KfTextView>(R.id.tipsTv)
        tipsTv!!.text = getString(R.string.kf_permission_manager_tips, AppInfoService.getInstance().appName)
        // Each row is inflated without attaching, so the parent's layout params are used, and then
        // added explicitly. The row at child index i belongs to permissions[i].
        permissions.forEach { permissionItem ->
            val itemView = layoutInflater.inflate(
                R.layout.layout_settings_permission_item,
                findViewById(R.id.permissionItemsLayout),
                false
            )
            itemView.findViewById<KfTextView>(com.peltelin.driver.twentytwo.R.id.titleView)?.text = permissionItem.name
            itemView.findViewById<KfTextView>(com.peltelin.driver.twentytwo.R.id.descView)?.text = permissionItem.desc
            // The label text is read before navigating, so the logged text is the state the user
            // saw.
            itemView.findViewById<KfTextView>(com.peltelin.driver.twentytwo.R.id.statusView)?.setOnClickListener {
                trackClick(permissionItem.name, (it as TextView).text.toString())
                goToTargetSettingsPage(permissionItem)
            }
            findViewById<LinearLayout>(R.id.permissionItemsLayout)!!.addView(
                itemView,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
    }

    /**
     * An item must have both isToggle and the matching key to reach the float-window or
     * notification pages. Any other item, including a toggle with some other key, goes to the
     * system permission settings.
     */
    private fun goToTargetSettingsPage(permissionItem: PermissionItem) {
        if (permissionItem.isToggle && KF_PERMISSION_FLOAT_WINDOW == permissionItem.permission) {
            goToFloatWindowSettingsPage()
        } else if (permissionItem.isToggle && KF_PERMISSION_NOTIFICATION == permissionItem.permission) {
            goToNotificationSettingsPage()
        } else {
            goToSystemPermissionSettingsPage(permissionItem)
        }
    }

    private fun goToFloatWindowSettingsPage() {
        FloatWindowManager.getInstance().goToSettingsPage(null)
    }

    private fun goToNotificationSettingsPage() {
        // If notification settings cannot be opened, the callback shows a toast asking the user to
        // turn notifications on in settings by hand.
        NotificationUtil.goToNotificationSettings(this) {
            ToastManager.getInstance().showToast("跳转失败，请前往设置开启通知开关")
        }

    }

    private fun goToSystemPermissionSettingsPage(permissionItem: PermissionItem) {
        // The failure toast includes the row name, for example the camera name, so the user knows
        // which permission to turn on.
        PermissionSettingsUtil.goToAppPermissionSettings(this, Runnable {
            ToastManager.getInstance().showToast("跳转失败，请前往设置开启${permissionItem.name}权限")
        })
    }

    /**
     * onStart runs after onCreate has built the rows, and again each time the user returns from a
     * settings page. This lets the labels pick up changes made there.
     */
    override fun onStart() {
        super.onStart()
        refreshPermissionGrantState()
    }

    /**
     * 刷新权限授权状态
     */
    private fun refreshPermissionGrantState() {
        // getChildAt(index) assumes the layout holds only these rows, in list order. If another
        // child came first, every label would be written to the wrong row.
        permissions.forEachIndexed { index, permissionItem ->
            val statusTv = findViewById<LinearLayout>(R.id.permissionItemsLayout)!!.getChildAt(index)
                .findViewById<TextView>(com.peltelin.driver.twentytwo.R.id.statusView)
            val isGranted = if (permissionItem.isToggle && KF_PERMISSION_FLOAT_WINDOW == permissionItem.permission) {
                // A missing floating-window permission is reported to FloatWindowManager on every
                // refresh, not just once.
                FloatWindowManager.getInstance().hasPermission().also {
                    if (!it) {
                        FloatWindowManager.getInstance().onPermissionDenied()
                    }
                }
            } else if (permissionItem.isToggle && KF_PERMISSION_NOTIFICATION == permissionItem.permission) {
                NotificationUtil.areNotificationsEnabled()
            } else {
                // Runtime permissions count as granted only when checkSelfPermission returns
                // PERMISSION_GRANTED.
                ContextCompat.checkSelfPermission(
                    this,
                    permissionItem.permission
                ) == PackageManager.PERMISSION_GRANTED
            }
            statusTv!!.text = if (isGranted) ResourceUtil.getString(R.string.opened_already) else ResourceUtil.getString(R.string.closed_already)
        }
    }

    /**
     * permission is either an Android permission name or one of the two "kf." keys. isToggle marks
     * the rows whose state is not checked with checkSelfPermission.
     */
    private class PermissionItem(
        val permission: String,
        val name: String,
        val desc: String,
        val isToggle: Boolean = false
    )


}
