/*
 * Decides what happens after the location permission is requested. When the permission is granted,
 * the device location switch is checked on the disk IO scheduler, and SwitchStateCheckAdapter
 * turns the result into onGranted or into the toggle-error path. Denials and bad switch states are
 * shown one of two ways, chosen by request code: codes 1 and 3 get a two-button dialog, and every
 * other code gets a home message card plus an immediate onDenied. Cards are keyed by permission
 * string, request code and scene, so hide must rebuild the same key that show used. Dialogs routed
 * through the permission-aware showDialog are tracked per request code, so showing a new one
 * dismisses the earlier one.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.HomeMsgCardManager
import com.didi.sdk.business.api.PageJumpService
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.PermissionTexts
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.tools.utils.Schedulers
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Location module
 */
class LocationPermission private constructor() : AbsPermission(), PermissionServiceProvider.LocationPermission {

    companion object {
        /**
         * Both showHomeMsgCard and hideHomeMsgCard pass this type and subtype pair, so the two
         * values must stay in step.
         */
        private const val HOME_MSG_TYPE = 1
        private const val HOME_MSG_SUB_TYPE = 200

        /**
         * Values reported by Permission.getScene(); LocationPermissionItem reports 1, which
         * matches SCENE_MODE_SETTINGS.
         */
        const val SCENE_HOME_PAGE = 0

        const val SCENE_MODE_SETTINGS = 1

        const val SCENE_SERVING = 2

        const val SCENE_START_OFF = 3

        /**
         * The private constructor plus lazy, which is synchronized by default, gives one instance
         * even if get() is first reached from several threads.
         */
        private val instance: LocationPermission by lazy { LocationPermission() }

        /**
         * Get the singleton of LocationPermission
         *
         * @return singleton of LocationPermission
         */
        @JvmStatic
        fun get(): LocationPermission = instance
    }

    /**
     * Each getter builds a new Permission object on every call; nothing is cached.
     */
    override fun getOnHomePageShow(): PermissionServiceProvider.Permission {
        return HomePageShowPermission()
    }

    override fun getOnOrderServing(): PermissionServiceProvider.Permission {
        return OrderServingPermission()
    }

    /**
     * The mode-settings entry uses LocationPermissionItem, whose request code 2 sends denials to
     * the home card path.
     */
    override fun getOnClickModeSettings(): PermissionServiceProvider.Permission {
        return LocationPermissionItem()
    }

    override fun getOnStartOff(): PermissionServiceProvider.Permission {
        return StartOffPermission()
    }

    /**
     * The permission argument is ignored, so every location permission shows the same request
     * description.
     */
    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
        showPermissionTips(
            activity,
            PermissionTexts.requestDescTitle,
            PermissionTexts.requestDescContent
        )
    }

    override fun handlePermissionGranted(
            activity: FragmentActivity,
            callback: PermissionServiceProvider.RequestCallback?,
            permission: PermissionServiceProvider.Permission
    ) {
        // The activity and callback are captured in the adapter because the switch result arrives
        // later, after this method has already returned.
        checkSwitchState(permission, SwitchStateCheckAdapter(this, callback, activity))
    }

    override fun handlePermissionDenied(
            activity: FragmentActivity,
            callback: PermissionServiceProvider.RequestCallback?,
            permission: PermissionServiceProvider.Permission
    ) {
        // Example: a permission with code 1 or 3 gets a dialog, and its callback goes to the
        // dialog's button runnables instead of being called here. LocationPermissionItem (code 2)
        // gets a card and onDenied straight away.
        when (permission.getRequestCode()) {
            1, 3 -> performShowPermissionDeniedDialog(activity, permission, callback)
            else -> {
                performShowPermissionDeniedHomeMsgCard(permission)
                callback?.onDenied(permission)
            }
        }
    }

    private fun performShowPermissionDeniedHomeMsgCard(permission: PermissionServiceProvider.Permission) {
        val title: String
        val content: String
        // Codes 1 and 3 use location-specific denial texts; all other codes use the generic denial
        // texts.
        when (permission.getRequestCode()) {
            1, 3 -> {
                title = PermissionTexts.locationDeniedTitle
                content = PermissionTexts.locationDeniedContent
            }
            else -> {
                title = PermissionTexts.deniedTitle
                content = PermissionTexts.deniedContent
            }
        }
        val button = com.didi.sdk.foundation.permission.getAsString(R.string.go_to_settings_page)
        // The card button's target is resolved through PageJumpService under the key
        // permis_settings.
        val buttonClick = PageJumpService.getInstance().getPath("permis_settings")
        showHomeMsgCard(
            permission,
            title,
            content,
            button,
            buttonClick
        )
    }

    private fun performShowPermissionDeniedDialog(
        activity: FragmentActivity,
        permission: PermissionServiceProvider.Permission,
        callback: PermissionServiceProvider.RequestCallback?
    ) {
        // This calls the overload without a permission argument, so this dialog is not recorded in
        // _dialogs and clearDialog will never dismiss it.
        showDialog(
            activity,
            PermissionTexts.settingsDialogTitle,
            PermissionTexts.settingsDialogContent,
            com.didi.sdk.foundation.permission.getAsString(R.string.cancel),
            PermissionDeniedRunnable2(callback, permission),
            com.didi.sdk.foundation.permission.getAsString(R.string.go_to_settings_page),
            ShowRequestRunnable(this, activity, permission, callback)
        )
    }

    /**
     * toggleState comes from the adapter: 0 means the switch is off and 1 means GPS only. Any
     * other value falls through to the "other" texts.
     */
    internal fun handlePermissionToggleError(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission,
        toggleState: Int
    ) {
        when (permission.getRequestCode()) {
            1, 3 -> performShowToggleErrorDialog(
                activity,
                permission,
                toggleState,
                callback
            )
            else -> {
                performShowToggleErrorHomeMsgCard(permission, toggleState)
                callback?.onDenied(permission)
            }
        }
    }

    private fun performShowToggleErrorHomeMsgCard(permission: PermissionServiceProvider.Permission, toggleState: Int) {
        val title: String
        val content: String
        val buttonRes: Int
        // Example: toggleState 1 selects the adjust title and content with the go_adjust button,
        // and 5 selects the other texts, also with go_adjust.
        when (toggleState) {
            0 -> {
                title = PermissionTexts.openStateTitle
                content = PermissionTexts.openStateContent
                buttonRes = R.string.go_open
            }
            1 -> {
                title = PermissionTexts.adjustStateTitle
                content = PermissionTexts.adjustStateContent
                buttonRes = R.string.go_adjust
            }
            else -> {
                title = PermissionTexts.otherStateTitle
                content = PermissionTexts.otherStateContent
                buttonRes = R.string.go_adjust
            }
        }
        val button = com.didi.sdk.foundation.permission.getAsString(buttonRes)
        // Every toggle-error card points at the path registered as loc_toggle_page, whatever the
        // state.
        val buttonClick = PageJumpService.getInstance().getPath("loc_toggle_page")
        showHomeMsgCard(
            permission,
            title,
            content,
            button,
            buttonClick
        )
    }

    private fun performShowToggleErrorDialog(
        activity: FragmentActivity,
        permission: PermissionServiceProvider.Permission,
        toggleState: Int,
        callback: PermissionServiceProvider.RequestCallback?
    ) {
        val title: String
        val content: String
        val buttonRes: Int
        when (toggleState) {
            0 -> {
                title = PermissionTexts.openDialogTitle
                content = PermissionTexts.openDialogContent
                buttonRes = R.string.go_open
            }
            1 -> {
                title = PermissionTexts.adjustDialogTitle
                content = PermissionTexts.adjustDialogContent
                buttonRes = R.string.go_adjust
            }
            else -> {
                title = PermissionTexts.otherDialogTitle
                content = PermissionTexts.otherDialogContent
                buttonRes = R.string.go_adjust
            }
        }
        // Like the denial dialog, this one is not tracked in _dialogs. ServiceStartRunnable
        // receives toggleState so the positive action knows which state triggered it.
        showDialog(
            activity,
            title,
            content,
            com.didi.sdk.foundation.permission.getAsString(R.string.cancel),
            PermissionDeniedNotifyRunnable(callback, permission),
            com.didi.sdk.foundation.permission.getAsString(buttonRes),
            ServiceStartRunnable(this, activity, toggleState, permission)
        )
    }

    /**
     * The message is chosen by toggleState: 1 gives the GPS-only message, 2 the power-save
     * message, and anything else the generic GPS message.
     */
    internal fun showOpenTogglePageFailTipsDialog(activity: FragmentActivity, toggleState: Int, permission: PermissionServiceProvider.Permission) {
        val msg = when (toggleState) {
            1 -> com.didi.sdk.foundation.permission.getAsString(R.string.txt_dialog_gps_only_error_msg)
            2 -> com.didi.sdk.foundation.permission.getAsString(R.string.txt_dialog_power_save_mode_error_msg)
            else -> com.didi.sdk.foundation.permission.getAsString(R.string.txt_dialog_gps_error_msg)
        }
        // Positionally, msg fills the title, content is null, and the acknowledgement text fills
        // the negative-button slot with no click action; the positive button and its action are
        // null. This goes through the tracked overload, so any earlier tracked dialog for this
        // request code is dismissed first.
        showDialog(
            permission,
            activity,
            msg,
            null,
            com.didi.sdk.foundation.permission.getAsString(R.string.i_know),
            null,
            null,
            null
        )
    }

    private fun showHomeMsgCard(
        permission: PermissionServiceProvider.Permission,
        title: String,
        content: String,
        button: String,
        buttonClick: String
    ) {
        // Example key for LocationPermissionItem: "android.permission.ACCESS_FINE_LOCATION" + 2 +
        // 1 gives "android.permission.ACCESS_FINE_LOCATION21".
        HomeMsgCardManager.instance.show(
            permission.getString() + permission.getRequestCode() + permission.getScene(),
            HOME_MSG_TYPE,
            HOME_MSG_SUB_TYPE,
            title,
            content,
            "kfdriver_location_permission_home_msg",
            button,
            buttonClick,
            true
        )
    }

    internal fun hideHomeMsgCard(permission: PermissionServiceProvider.Permission) {
        // This must match the key built in showHomeMsgCard, or the card shown earlier will not be
        // found. The key is passed twice.
        val key = permission.getString() + permission.getRequestCode() + permission.getScene()
        HomeMsgCardManager.instance.hide(
            key,
            HOME_MSG_TYPE,
            HOME_MSG_SUB_TYPE,
            key
        )
    }

    private fun checkSwitchState(permission: PermissionServiceProvider.Permission, callback: SwitchStateCheckCallback) {
        // The closure gets the permission and callback, and the outcome comes back through
        // SwitchStateCheckCallback rather than as a return value.
        Schedulers.executeOnDiskIO(LocationPermissionCheckSwitchStateClosure(callback, permission))
    }

    /**
     * Holds a strong reference to the activity until one of its methods runs.
     */
    private class SwitchStateCheckAdapter(
        private val client: LocationPermission,
        private val callback: PermissionServiceProvider.RequestCallback?,
        private val activity: FragmentActivity
    ) : SwitchStateCheckCallback {

        /**
         * Removes any card left by an earlier denial for this permission key before reporting the
         * grant.
         */
        override fun onSwitchOn(permission: PermissionServiceProvider.Permission) {
            client.hideHomeMsgCard(permission)
            callback?.onGranted(permission)
        }

        /**
         * State 0 selects the "open" texts and the go_open button downstream.
         */
        override fun onSwitchOff(permission: PermissionServiceProvider.Permission) {
            // Switch off handling
            client.handlePermissionToggleError(activity, callback, permission, 0)
        }

        /**
         * State 1 selects the "adjust" texts and the GPS-only failure message downstream.
         */
        override fun onGpsOnly(permission: PermissionServiceProvider.Permission) {
            // GPS only handling
            client.handlePermissionToggleError(activity, callback, permission, 1)
        }

        /**
         * Network-only positioning is treated the same as switch-on: the card is hidden and the
         * permission is granted.
         */
        override fun onNetworkOnly(permission: PermissionServiceProvider.Permission) {
            // Network only handling
            client.hideHomeMsgCard(permission)
            callback?.onGranted(permission)
        }

    }

    /**
     * Implemented by SwitchStateCheckAdapter and handed to
     * LocationPermissionCheckSwitchStateClosure together with the permission being checked.
     */
    interface SwitchStateCheckCallback {
        /**
         * Called when the location switch is on
         *
         * @param permission location permission, non-null
         */
        fun onSwitchOn(permission: PermissionServiceProvider.Permission)

        /**
         * Called when the location switch is off
         *
         * @param permission location permission, non-null
         */
        fun onSwitchOff(permission: PermissionServiceProvider.Permission)

        /**
         * Called when only GPS positioning is enabled
         *
         * @param permission location permission, non-null
         */
        fun onGpsOnly(permission: PermissionServiceProvider.Permission)

        /**
         * Called when only network positioning is enabled
         *
         * @param permission location permission, non-null
         */
        fun onNetworkOnly(permission: PermissionServiceProvider.Permission)
    }

    // Dialog currently shown for each request code, dismissed before a new one is shown
    private val _dialogs = WeakHashMap<Int, WeakReference<DialogFragment>>()

    /**
     * Dismisses the previously tracked dialog for this request code, shows the new one through the
     * base overload, and records it only if the result is non-null. A null result leaves nothing
     * tracked for that code.
     */
    private fun showDialog(
        permission: PermissionServiceProvider.Permission,
        activity: FragmentActivity,
        title: String? = null,
        content: String? = null,
        negativeBtn: String? = null,
        negativeClick: Runnable? = null,
        positiveBtn: String? = null,
        positiveClick: Runnable? = null,
        pageShowEvent: DialogServiceProvider.DialogInfo.TrackEvent? = null
    ): DialogFragment? {
        clearDialog(permission)
        val dialog = showDialog(
            activity,
            title,
            content,
            negativeBtn,
            negativeClick,
            positiveBtn,
            positiveClick,
            pageShowEvent
        )
        if (dialog != null) {
            _dialogs[permission.getRequestCode()] = WeakReference(dialog)
        }
        return dialog
    }

    private fun clearDialog(permission: PermissionServiceProvider.Permission) {
        // The entry is removed before dismissing. If the dialog was already collected, ref.get()
        // is null and nothing is dismissed. dismissAllowingStateLoss avoids the exception a plain
        // dismiss throws after the activity's state is saved.
        val ref = _dialogs[permission.getRequestCode()] ?: return
        _dialogs.remove(permission.getRequestCode())
        ref.get()?.dismissAllowingStateLoss()
    }
}
