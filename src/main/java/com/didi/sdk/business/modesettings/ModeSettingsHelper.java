/*
 * Static entry point for the listen-mode settings. requestConfig fetches the settings through
 * ListenModeRequest, and ListenModeNetCallback records success in the shared configSaved flag.
 * showSettings and openSettings open the fragment or the activity only once configSaved is true;
 * otherwise they show a failure toast. saveListenMode submits edited settings behind a loading
 * indicator. SaveResponseCallback hides the indicator and passes replies to handleSaveResponse. On
 * success it updates ModeSettingSp and schedules a refresh; on failure it shows a reminder dialog,
 * a hook dialog or a toast. A hook dialog action can resubmit through saveListenModeWithFlag with
 * the flag set.
 */
package com.didi.sdk.business.modesettings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.modesettings.request.ListenModeRequest;
import com.didi.sdk.business.modesettings.model.ListenModeResponse;
import com.didi.sdk.business.modesettings.view.ModeSettingActivity;
import com.didi.sdk.business.modesettings.view.a.ModeSettingFragment;
import com.didi.sdk.tools.utils.ActivityUtil;
import com.didi.sdk.util.ThreadUtil;

/**
 * 模式管理对外暴露类
 * */
public final class ModeSettingsHelper {

    private final static String LOG_TAG = "ModeSettingsHelper -> ";

    /**
     * 模式管理配置正确返回
     */
    static boolean configSaved = false;

    private ModeSettingsHelper() {
    }

    /**
     * Reads a static flag on ModeSettingFragment, not configSaved.
     */
    public static boolean isModeEnabled() {
        return ModeSettingFragment.isVisible;
    }

    /**
     * The activity is captured by the lambda and used only if the config has already been fetched.
     */
    public static void showSettings(final FragmentActivity activity) {
        runIfConfigSaved(() -> showSettingsInternal(activity));
    }

    private static void showSettingsInternal(FragmentActivity activity) {
        showOrderSettingsDialog(activity);
    }

    private static void showOrderSettingsDialog(FragmentActivity activity) {

        EventTracker.log(LOG_TAG + "showOrderSettings");

        // commitAllowingStateLoss lets the fragment be added even after the activity has saved its
        // state, at the cost of that transaction not being restored.
        activity.getSupportFragmentManager().beginTransaction()
                .add(ModeSettingFragment.newInstance(), "dialog")
                .setCustomAnimations(R.anim.slider_from_left_bottom, 0, 0, R.anim.slider_from_right_top)
                .commitAllowingStateLoss();

        ModeSettingsOmegaUtil.trackPageShown("mode_settings");
    }

    public static void openSettings(final Context context) {
        runIfConfigSaved(() -> openSettingsInternal(context));

    }

    private static void openSettingsInternal(Context context) {
        startSettingsActivity(context);
    }

    /**
     * Falls back to the application context when the given activity is already destroyed.
     */
    private static void startSettingsActivity(Context context) {
        Context caller = context;
        // 页面已不可用时改用应用上下文启动
        if (context instanceof Activity && ActivityUtil.isDestroyed((Activity) context)) {
            caller = EventTracker.getAppContext();
        }

        Intent intent = new Intent(caller, ModeSettingActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the application context used above.
        if (!(caller instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        caller.startActivity(intent);
    }

    private static void runIfConfigSaved(SuccessAction action) {
        if (!configSaved) {
            EventTracker.showToast(R.string.config_fail_toast);
        } else {
            action.onSuccess();
        }
    }

    /**
     * Without a current user no fetch is made, so configSaved keeps its earlier value.
     */
    public static void requestConfig() {

        if (EventTracker.getCurrentUser() == null) {
            return;
        }

        new ListenModeRequest().fetchModeSettings(new ListenModeNetCallback());
    }

    public static boolean isConfigSaved() {
        return configSaved;
    }

    public static void saveListenMode(final ListenModeResponse response,
            final SaveCallback callback) {
        saveListenModeWithFlag(response, false, callback);
    }

    /**
     * flag is passed to submitModeSettings unchanged. It is false from saveListenMode and true
     * from HookDialogCallback.
     */
    public static void saveListenModeWithFlag(final ListenModeResponse response,
            final boolean flag, final SaveCallback callback) {

        // The loading indicator is hidden by SaveResponseCallback on both its success and failure
        // paths.
        EventTracker.showLoading();

        new ListenModeRequest().submitModeSettings(response, flag,
                new SaveResponseCallback(callback, response));
    }

    /**
     * request is the settings that were submitted and response is the server reply. The callback
     * hears success only for errno 0. A failed save never clears configSaved.
     */
    static void handleSaveResponse(ListenModeResponse request,
            ListenModeResponse response, SaveCallback callback) {

        switch (response.errno) {
            case 0:
                configSaved = true;
                ModeSettingSp.getInstance().update(response);
                scheduleRefresh();
                break;
            // This errno shows the grab-mode reminder dialog and also toasts the server message.
            case 22222:
                EventTracker.log(LOG_TAG + "handleSaveResponse error.  errCode: " + response.errno
                        + "errMsg: " + response.errmsg);
                ModeSettingDialogs.showGrabModeRemindDialog();
                EventTracker.showToastMessage(response.errmsg);
                break;
            default:
                EventTracker.log(LOG_TAG + "handleSaveResponse error.  errCode: " + response.errno
                        + "errMsg: " + response.errmsg);

                // When a hook dialog is shown, the toast is skipped so the dialog alone reports
                // the error.
                if (!retryWithHook(request, response, callback)) {
                    EventTracker.showToastMessage(response.errmsg);
                }
                break;
        }

        if (callback != null) {
            if (response.errno == 0) {
                callback.onSaveSuccess(response);
            } else {
                callback.onSaveFailure(response);
            }
        }
    }

    /**
     * Returns true only when the reply carries intercept info and showHookDialog returns a
     * non-null object. The submitted request becomes the hook dialog's resubmission payload.
     */
    private static boolean retryWithHook(ListenModeResponse request,
            ListenModeResponse response, SaveCallback callback) {
        Object dialogInfo = null;
        if (response.hasInterceptInfo()) {
            dialogInfo = EventTracker.showHookDialog(EventTracker.getCurrentActivity(),
                    response.data.interceptData.hookInfo,
                    new HookDialogCallback(response, request, callback));
        }
        return dialogInfo != null;
    }

    private static final int REFRESH_DELAY_MS = 400;

    public static void scheduleRefresh() {
        // The refresh runs through ThreadUtil after a fixed 400 ms delay.
        ThreadUtil.postDelayed(EventTracker::refresh, REFRESH_DELAY_MS);
    }

    /**
     * onSaveFailure can receive null when the network call fails or returns no body.
     */
    public interface SaveCallback {
        void onSaveSuccess(ListenModeResponse response);
        void onSaveFailure(ListenModeResponse response);
    }

    interface SuccessAction {
        void onSuccess();
    }
}
