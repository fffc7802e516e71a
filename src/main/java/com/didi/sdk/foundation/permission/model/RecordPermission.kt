/*
 * Handles the RECORD_AUDIO permission through one lazily created shared instance. Each scene gets
 * a Permission descriptor from the getOn* methods. The permission check reads the global context.
 * Grant and deny results are logged and then handed to closures posted on the main thread. Each
 * scene's show*Dialog method first dismisses any dialog tracked in _dialogs under the permission's
 * request code, then shows a cancel / go-to-settings dialog whose button actions receive this
 * instance, the activity, the permission and the callback.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.RecordService
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.SystemPermissionChecker
import com.didi.sdk.foundation.permission.PermissionDialogTexts
import com.didi.sdk.foundation.permission.getAsString
import com.didi.sdk.tools.utils.Schedulers
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**Business: Record audio*/
class RecordPermission : AbsPermission(), PermissionServiceProvider.RecordPermission {

    /**
     * `by lazy` uses Kotlin's default synchronized mode, so the instance is built once on first
     * use, even under concurrent calls.
     */
    companion object {
        private val instance by lazy { RecordPermission() }

        /**
         * Every call returns that same instance, so _dialogs and the timeout Runnable are shared
         * by all callers.
         */
        @JvmStatic
        fun get(): RecordPermission {
            return instance
        }

        /**
         * These scene numbers are what descriptors report from getScene; getOnStartRecord uses
         * SCENE_TRIP_RECORD.
         */
        const val SCENE_JS_CALL = 0

        const val SCENE_LISTENING_ORDER = 1

        const val SCENE_START_OFF = 2

        const val SCENE_TRIP_RECORD = 3
    }

    /**
     * Each call builds a fresh anonymous descriptor. Its request code 0x03 is the same as the
     * start-record descriptor's, so both map to one _dialogs entry in clearRelatedDialog.
     */
    override fun getOnJsCall(): PermissionServiceProvider.Permission {
        return object: PermissionServiceProvider.Permission {
            override fun getString(): String {
                return Manifest.permission.RECORD_AUDIO
            }

            override fun getDesc(): String {
                return "麦克风"
            }

            override fun getRequestCode(): Int {
                return 0x03
            }

            override fun getScene(): Int {
                return 4
            }

            /**
             * Returning false marks this request as not compulsive.
             */
            override fun isCompulsive(): Boolean {
                return false
            }

            /**
             * The checker class points back to RecordPermission, so checks for this descriptor go
             * through this class.
             */
            override fun getCheckerClz(): Class<RecordPermission> {
                return RecordPermission::class.java
            }

            override fun checkOnPageStarted(): Boolean {
                return true
            }

        }
    }

    /**
     * The listening-order and start-off scenes use their own descriptor classes and are not built
     * inline.
     */
    override fun getOnListeningOrder(): PermissionServiceProvider.Permission {
        return RecordAudioPermissionScene1()
    }

    override fun getOnStartOff(): PermissionServiceProvider.Permission {
        return RecordAudioPermissionScene2()
    }

    override fun getOnStartRecord(): PermissionServiceProvider.Permission {
        return object: PermissionServiceProvider.Permission {
            override fun getString(): String {
                return Manifest.permission.RECORD_AUDIO
            }

            override fun getDesc(): String {
                return "麦克风"
            }

            override fun getRequestCode(): Int {
                return 0x03
            }

            override fun getScene(): Int {
                return SCENE_TRIP_RECORD
            }

            override fun isCompulsive(): Boolean {
                return false
            }

            override fun getCheckerClz(): Class<*> {
                return RecordPermission::class.java
            }

            override fun checkOnPageStarted(): Boolean {
                return true
            }

        }
    }

    /**
     * This depends on ContextProviderService already holding a context, because no activity is
     * passed in.
     */
    override fun checkSelfPermission(): Boolean {
        return SystemPermissionChecker.checkSelfPermission(ContextProviderService.getInstance().context,
                Manifest.permission.RECORD_AUDIO)
    }

    /**
     * The permission argument is not read, so every scene gets the same request title and content.
     */
    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
        showPermissionTips(activity, PermissionDialogTexts.getRequestTitle(),
                PermissionDialogTexts.getRequestContent())
    }

    /**
     * The callback may be null and is passed on unchanged. The closure, not this method, decides
     * what happens on the main thread after logging.
     */
    override fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        RecordService.getInstance().logger.log(4, "1")
        Schedulers.executeOnMainThread(RecordPermissionHandlePermissionGrantedClosure(this, callback, permission))

    }

    /**
     * Unlike the granted path, the activity is passed into the closure, so the deny handling can
     * show an activity-bound dialog.
     */
    override fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        RecordService.getInstance().logger.log(4, "1")
        Schedulers.executeOnMainThread(RecordPermissionHandlePermissionDeniedClosure(this, permission, callback, activity))
    }

    /**
     * A single Runnable instance is kept in this field, and each run of it only writes one log
     * entry.
     */
    internal val _tripDialogTimeoutTask = Runnable {
        RecordService.getInstance().logger.log(12, "5")
    }

    // Dialogs currently shown, keyed by request code
    internal val _dialogs = WeakHashMap<Int, WeakReference<DialogFragment>>()

    /**
     * The existing dialog for this request code is cleared before the new one is shown. The result
     * may be null, because the caller receives whatever showDialog returns.
     */
    internal fun showAutoEndOffDialog(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission): DialogFragment? {
        clearRelatedDialog(permission)
        return showDialog(activity, PermissionDialogTexts.getDialogTitle(),
                PermissionDialogTexts.getAutoEndOffContent(), getAsString(R.string.cancel), RecordEventLogRunnable,
                getAsString(R.string.go_to_settings_page), LogAndRetryRunnable(this, activity, permission, callback))
    }

    /**
     * Same pattern as above, with JS-call text. Cancel only reports an event, while the settings
     * button both reports and handles the request.
     */
    internal fun showJsCallTipsDialog(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission): DialogFragment? {
        clearRelatedDialog(permission)
        return showDialog(activity, PermissionDialogTexts.getDialogTitle(),
                PermissionDialogTexts.getJsCallContent(), getAsString(R.string.cancel),
                ReportRecordEvent3Task, getAsString(R.string.go_to_settings_page), ReportRecordEvent4AndHandleTask(this, activity, permission, callback))
    }

    /**
     * Both buttons here receive this instance, so their actions can reach shared state such as
     * _dialogs.
     */
    internal fun showStartOffInterceptDialog(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission): DialogFragment? {
        clearRelatedDialog(permission)
        return showDialog(activity, PermissionDialogTexts.getDialogTitle(),
                PermissionDialogTexts.getStartOffContent(), getAsString(R.string.cancel),
                DenyFullRecordCancelRunnable(this),  getAsString(R.string.go_to_settings_page),
                DenyFullRecordSetRunnable(this, activity, permission, callback))
    }

    /**
     * Titles and content come from string resources instead of PermissionDialogTexts. The cancel
     * action is null, so only the settings button runs code.
     */
    internal fun showTripRecordDeniedDialog(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission): DialogFragment? {
        clearRelatedDialog(permission)
        return showDialog(activity,
                getAsString(R.string.kf_mic_permission_tips_dialog_title),
                getAsString(R.string.kf_mic_permission_tips_dialog_content_for_trip_check),
                getAsString(R.string.cancel), null,
                getAsString(R.string.go_to_settings_page),
                HandlePermissionTask(this, activity, permission, callback)
                )
    }

    /**
     * If no entry exists for the code, nothing happens. The entry is removed before dismissing. If
     * the weak reference has already been cleared, get() returns null and no dismiss is attempted.
     * dismissAllowingStateLoss avoids the exception a plain dismiss throws after the activity
     * state is saved.
     */
    override fun clearRelatedDialog(permission: PermissionServiceProvider.Permission) {
        _dialogs[permission.getRequestCode()]?.let {
            _dialogs.remove(permission.getRequestCode())
            it.get()?.dismissAllowingStateLoss()
        }
    }
}
