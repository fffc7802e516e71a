/*
 * Base controller that requests and checks runtime permissions and leaves the reactions to
 * subclasses. request() tests the current grant, then the rationale flag, then the prior-denial
 * record. Only when none of these applies does it show the subclass's description and launch the
 * system request, whose answer comes later through a PermissionRequestCallback holding this
 * controller. The check methods read the grant once and pass it either to the subclass handlers or
 * to the caller's callback. Helpers manage a tips card, dialogs and the settings page.
 */
package com.didi.sdk.foundation.permission.model

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.DriverServiceManager
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.PermissionManager
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.SystemPermissionChecker
import com.didi.sdk.tools.widgets.KfTextView

abstract class AbsPermission : PermissionServiceProvider.RequestHandler, PermissionServiceProvider.CheckHandler {

    private val checkTimeLazy = lazy { HashMap<String, Long>() }

    private val checkTime: HashMap<String, Long>
        get() = checkTimeLazy.value

    // 执行权限请求
    override fun request(activity: FragmentActivity, permission: PermissionServiceProvider.Permission, callback: PermissionServiceProvider.RequestCallback?): Int {
        // Returns 0 only when the permission is already held. Every other path returns -1,
        // including a launched request whose outcome arrives later through the callback.
        if (SystemPermissionChecker.checkSelfPermission(null, permission.getString())) {
            // 已有权限，直接处理回调
            handlePermissionGranted(activity, callback, permission)
            return 0
        } else if (SystemPermissionChecker.shouldShowRequestPermissionRationale(activity, permission.getString())) {
            // 无权限，按拒绝处理
            handlePermissionDenied(activity, callback, permission)
            return -1
        } else if (!permission.isCompulsive() && PermissionManager.isPermissionHasDenied(permission)) {
            // 弱制权限 再次请求权限时只要收到拒绝回调就结束
            handlePermissionDenied(activity, callback, permission)
            return -1
        }

        // If launching fails, the explanation tips would stay on screen, so the catch hides them
        // and reports denial instead.
        try {
            // Runs before the system request so the subclass can present its description first.
            performShowPermissionRequestDesc(activity, permission)
            SystemPermissionChecker.request(activity, permission, PermissionRequestCallback(this, activity, callback))
        } catch (e: Exception) {
            e.printStackTrace()
            hidePermissionTips(activity)
            handlePermissionDenied(activity, callback, permission)
        }
        return -1
    }

    /**
     * @param needPreHandle 为 true 时，检查完成后调用 handlePermissionGranted 或 handlePermissionDenied
     */
    override fun checkAsync(activity: FragmentActivity?, permission: PermissionServiceProvider.Permission,
                            needPreHandle: Boolean, callback: PermissionServiceProvider.CheckCallback?) {
        val permissionGranted = SystemPermissionChecker.checkSelfPermission(null, permission.getString())

        // With needPreHandle the callback is never called, and if no FragmentActivity can be found
        // nothing happens at all. Without it, only the callback is notified.
        if(needPreHandle) {
            val topActivity = acquireActivity(activity)
            if (topActivity != null) {
                if(permissionGranted) {
                    handlePermissionGranted(topActivity, null, permission)
                } else {
                    handlePermissionDenied(topActivity, null, permission)
                }
            }
        } else {
            if (permissionGranted) {
                callback?.onGranted(permission)
            } else {
                callback?.onDenied(permission)
            }
        }

    }

    /**
     * @param needPreHandle 为 true 时，检查完成后调用 handlePermissionGranted 或 handlePermissionDenied
     */
    override fun checkSync(activity: FragmentActivity?, permission: PermissionServiceProvider.Permission,
                           needPreHandle: Boolean): Boolean {
        val permissionGranted = SystemPermissionChecker.checkSelfPermission(null, permission.getString())
        // Pre-handling only adds side effects. The returned value is the raw grant state either
        // way, and a missing activity just skips the handlers.
        if(needPreHandle) {
            val topActivity = acquireActivity(activity)
            if (topActivity != null) {
                if(permissionGranted) {
                    handlePermissionGranted(topActivity, null, permission)
                } else {
                    handlePermissionDenied(topActivity, null, permission)
                }
            }
        }
        return permissionGranted
    }

    abstract fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission)

    /**
     * Receives a null callback when invoked from checkSync or checkAsync. request() passes its
     * caller's callback.
     */
    abstract fun handlePermissionGranted(activity: FragmentActivity,
                                         callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission)

    /**
     * Invoked for a missing grant, a rationale-flagged or earlier-denied non-compulsive
     * permission, and when launching the request throws.
     */
    abstract fun handlePermissionDenied(activity: FragmentActivity,
                                        callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission)

    fun showPermissionTips(activity: FragmentActivity, title: String, content: String) {
        // Does nothing when the decor view is not a FrameLayout, since the card is attached there.
        val decorView = activity.window.decorView as? FrameLayout ?: return
        // The card is looked up by id, so repeated calls reuse one view instead of stacking
        // copies.
        var tipsView = decorView.findViewById<View>(R.id.permissionTips)
        if (tipsView == null) {
            tipsView = LayoutInflater.from(activity).inflate(R.layout.layout_permission_tips_card, decorView, true)
        }
        tipsView.findViewById<KfTextView>(R.id.permissionTipsTitleView)!!.text = title
        tipsView.findViewById<KfTextView>(R.id.permissionTipsContentView)!!.text = content
        tipsView.visibility = View.VISIBLE
    }

    fun hidePermissionTips(activity: FragmentActivity) {
        val decorView = activity.window.decorView as? FrameLayout ?: return
        val tipsView = decorView.findViewById<View>(R.id.permissionTips)
        // Hidden with GONE rather than removed, so the next showPermissionTips finds and reuses
        // it. A missing card is ignored.
        tipsView?.visibility = View.GONE
    }

    open fun showDialog(activity: FragmentActivity, title: String? = null,
                   content: String? = null,
                   negativeBtn: String? = null,
                   negativeClick: Runnable? = null,
                   positiveBtn: String? = null,
                   positiveClick: Runnable? = null,
                   pageShowEvent: DialogServiceProvider.DialogInfo.TrackEvent? = null): DialogFragment? {
        val builder = DialogServiceProvider.DialogInfo.DialogInfoBuilder().title(title).content(content).trackEvent(pageShowEvent)
        // Each button is added only when its label is non-null, negative first and then positive.
        // Only the positive one is set to auto-dismiss.
        negativeBtn?.let {
            builder.addButton(DialogServiceProvider.DialogInfo.DialogButtonInfo.DialogButtonInfoBuilder()
                .text(negativeBtn).buttonType(2).build())
        }
        positiveBtn?.let {
            builder.addButton(DialogServiceProvider.DialogInfo.DialogButtonInfo.DialogButtonInfoBuilder()
                .text(positiveBtn).buttonType(1).autoDismiss(true).build())
        }
        return DriverServiceManager.getInstance().show(activity, builder.build(),
            DialogClickListener(positiveClick, negativeClick))
    }

    fun goToPermissionSettingsPage(activity: FragmentActivity, permission: PermissionServiceProvider.Permission, callback: PermissionServiceProvider.RequestCallback?) {
        // Only when checkOnPageStarted() is true is the callback registered with the system
        // checker, and this happens before the settings page opens. For example,
        // RecordAudioPermissionScene2 registers it, while Scene0 just opens the page.
        if (permission.checkOnPageStarted()) {
            SystemPermissionChecker.observeStateChangedOnPageStart(activity, permission, callback)
        }
        PermissionManager.gotoAppSettingPage(activity, permission.getDesc())
    }

    /**
     * Prefers the given activity, otherwise the current top activity. Returns null when that is
     * absent or is not a FragmentActivity, which makes the pre-handle paths skip their handlers.
     */
    private fun acquireActivity(activityArg: FragmentActivity?): FragmentActivity? {
        return activityArg ?: ContextProviderService.getInstance().topActivity as? FragmentActivity
    }
}
