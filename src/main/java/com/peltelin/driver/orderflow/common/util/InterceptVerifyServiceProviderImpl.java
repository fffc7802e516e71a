/*
 * Implements InterceptPageNavigator with two ways to show an intercept. The scene overload, for
 * SCENE_ALERT only, registers a one-shot local receiver and broadcasts a request on
 * ACTION_RESULT_PREFIX plus the scene. The handler reports back through sendRunSuccessBroadcast,
 * and the receiver turns that into resultCallback.onSuccess and unregisters itself. The dialog
 * overload picks a dialog by info.windowSize and wires InterceptDialogCallback, plus
 * InterceptWindowCallback for windowSize 1. orderId and resultCallback are instance state shared
 * with the receiver, so a second scene call before the reply overwrites them.
 */
package com.peltelin.driver.orderflow.common.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.model.NInterceptPageInfo;
import com.peltelin.driver.sdk.app.InterceptPageNavigator;
import com.peltelin.driver.ui.intercept.AbnormalInterceptDialog;
import com.peltelin.driver.ui.intercept.InterceptDialog;
import com.peltelin.driver.ui.intercept.InterceptPageDialog;
import com.peltelin.driver.ui.intercept.InterceptState;
import com.peltelin.driver.util.ActivityUtils;

@com.didichuxing.foundation.factory.annotation.ServiceProvider(InterceptPageNavigator.class)
public class InterceptVerifyServiceProviderImpl implements InterceptPageNavigator {
    public static final String ACTION_RESULT_PREFIX = "action_common_interrupt_result_callback_";
    private static final String ACTION_RUN_SUCCESS = "action_common_interrupt_callback_run_success";
    private static final String KEY_RUN_INFO = "data_run_info";
    private static final String KEY_IS_SUCCESS = "is_success";
    public static final int SCENE_ALERT = 1;

    String orderId;
    InterceptCallback resultCallback;

    private BroadcastReceiver runSuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();

            switch (action) {
                case ACTION_RUN_SUCCESS:
                    if (resultCallback != null) {
                        BaseNetResponse runInfo;
                        // A success flag takes precedence over any attached response: a new
                        // errno-0 response carrying the localized verify message is built instead.
                        if (intent.getBooleanExtra(KEY_IS_SUCCESS, false)) {
                            runInfo = new BaseNetResponse();
                            runInfo.errno = 0;
                            runInfo.errmsg = AppContext.getApplication().getResources().getString(R.string.msg_verify_access);
                        } else {
                            // On failure the attached response is used as is, and it is null when
                            // none was sent; an errno of 0 here has its message cleared.
                            runInfo = (BaseNetResponse) intent.getSerializableExtra(KEY_RUN_INFO);
                            if(runInfo != null && runInfo.errno == 0){
                                runInfo.errmsg = null;
                            }
                        }
                        // Both outcomes reach the caller through onSuccess, and the caller tells
                        // them apart only by the response's errno and errmsg.
                        resultCallback.onSuccess(orderId, runInfo, null);
                    }
                    break;
                default:
                    break;
            }
            // Unregisters after any delivered intent, so each registration serves one reply.
            LocalBroadcastManager.getInstance(AppContext.getApplication()).unregisterReceiver(runSuccessReceiver);
        }
    };

    @Override
    public void showInterceptPage(int scene, String sceneOid, String info, InterceptCallback callback) {
        orderId = sceneOid;
        resultCallback = callback;

        switch (scene) {
            case SCENE_ALERT:
                IntentFilter filter = new IntentFilter();
                filter.addAction(ACTION_RUN_SUCCESS);
                LocalBroadcastManager.getInstance(AppContext.getApplication()).registerReceiver(runSuccessReceiver, filter);

                // Example: scene 1 broadcasts the action
                // action_common_interrupt_result_callback_1.
                Intent intent = new Intent(ACTION_RESULT_PREFIX + scene);
                intent.putExtra("params_scene", scene);
                intent.putExtra("params_oid", sceneOid);
                intent.putExtra("params_msg", info);
                LocalBroadcastManager.getInstance(AppContext.getApplication()).sendBroadcast(intent);
                break;
            // Other scenes register nothing and never call the callback, but the callback and the
            // id are still stored.
            default:
                break;
        }
    }

    @Override
    public void showInterceptPage(Context context, String orderId, NInterceptPageInfo info, InterceptState state, InterceptCallback callback) {
        // Requires a live FragmentActivity and page info; otherwise the callback gets an immediate
        // failure with a null response and a null command.
        if (context == null || !(context instanceof FragmentActivity) || ActivityUtils.isActivityDestroyed((Activity) context) || info == null) {
            if(callback != null){
                callback.onFailure(orderId, null, null);
            }
            return;
        }

        InterceptPageDialog dialog;

        // windowSize 1 gives InterceptDialog and 2 gives AbnormalInterceptDialog; any other value
        // fails the callback without showing anything.
        switch (info.windowSize) {
            case 1:
                dialog = new InterceptDialog();
                break;
            case 2:
                dialog = new AbnormalInterceptDialog();
                break;
            default:
                if (callback != null) {
                    callback.onFailure(orderId, null, null);
                }
                return;
        }

        dialog.setResultListener(new InterceptDialogCallback(this, callback, orderId));
        dialog.showPage(info);
        // Gravity overrides from state apply only to the windowSize 1 dialog.
        if (state != null && info.windowSize == 1) {
            dialog.setFragmentListener(new InterceptWindowCallback(this, state));
        }
        dialog.showOnActivity((FragmentActivity) context);
    }

    /**
     * Counterpart of the SCENE_ALERT receiver; it has an effect only while that receiver is
     * registered.
     */
    public static void sendRunSuccessBroadcast(boolean success, BaseNetResponse info) {
        Intent intent = new Intent(ACTION_RUN_SUCCESS);
        if(info != null) {
            intent.putExtra(KEY_RUN_INFO, info);
        }
        intent.putExtra(KEY_IS_SUCCESS, success);
        LocalBroadcastManager.getInstance(AppContext.getApplication()).sendBroadcast(intent);
    }

    public interface InterceptResultCallback {
        void onInterceptResult(int scene, String sceneOid, String content);
    }
}
