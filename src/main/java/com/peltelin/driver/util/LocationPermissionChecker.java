/*
 * Checks that the app may use location and that the device location service is usable, and prompts
 * the user when either is not. checkLocationPermissions asks for fine location first and, on API
 * 29 and above, for background location only after fine location is granted, then starts the
 * switch check. When the remote toggle is on, checkLocationSwitch runs PermissionStateTask in the
 * background, which posts PermissionStateCallbackTask to the main thread, which calls
 * handleSwitchState to show a dialog for a bad state and report a result. The static dialog and
 * dialogCallback hold the single dialog on screen and the action for its confirm button.
 */
package com.peltelin.driver.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.peltelin.driver.R;
import com.peltelin.driver.config.ConfigFacade;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.a.ScheduleHelper;
import com.peltelin.driver.sdk.util.PermissionSettingsUtil;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.sdk.widget.dialog.ConfirmDialog;
import com.peltelin.driver.sdk.util.PermissionDescManager;
import com.peltelin.driver.sdk.widget.dialog.DialogCallback;

/**
 * 定位权限检测工具
 */
public final class LocationPermissionChecker {

    /**
     * 权限弹框
     */
    @SuppressLint("StaticFieldLeak")
    static ConfirmDialog dialog;

    /**
     * 弹框回调
     */

    static PermissionDialogCallback dialogCallback;

    /**
     * 延迟执行任务的时间
     */
    private static final long RETRY_DELAY_MS = 5000L;

    /**
     * 权限弹框相关逻辑
     */
    static DialogCallback dialogListener = new PermissionDialogListener();

    private LocationPermissionChecker() {

    }

    /**
     * 延迟几秒后执行任务
     */
    public static void retryCheckLater() {
        MainThreadUtils.postDelayed(new LocationPermissionRetryTask(), RETRY_DELAY_MS);
    }

    /**
     * 定位权限检测
     */
    public static boolean checkLocationPermissions() {
        // With no current activity, both permission checks are skipped, the method falls through
        // to the switch check and returns true.
        AppCompatActivity rawActivity = RawActivity.getCurrentActivity();
        if (rawActivity != null) {
            //只判断基础权限是否同意，同意之后才判断定位系统权限
            String[] deniedPermission = PermissionSettingsUtil.filterDeniedPermissions(rawActivity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
            // A denied fine-location permission ends the check here, so background location is
            // never asked for before fine location is granted.
            if (deniedPermission.length > 0) {
                // When the permission is permanently rejected, an explanation is shown on the top
                // activity instead of the system request.
                if (PermissionSettingsUtil.isLocationPermanentlyRejected(RawActivity.getTopActivity())) {
                    PermissionDescManager.getInstance().show(RawActivity.getTopActivity(), AppContext.getApplication().getString(R.string.driver_sdk_permission_description_location));
                } else {
                    // Only the first denied permission is requested, with request code 1.
                    PermissionSettingsUtil.requestPermissionFromSystem(rawActivity, deniedPermission[0], 1);
                }
                return false;
            } else if (Build.VERSION.SDK_INT >= 29) {
                //后台定位授权
                String[] deniedBackgroundLocationPermission = PermissionSettingsUtil.filterDeniedPermissions(rawActivity,
                    new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION});
                if (deniedBackgroundLocationPermission.length > 0) {
                    if (PermissionSettingsUtil.isBackgroundLocationPermanentlyRejected(RawActivity.getTopActivity())) {
                        PermissionDescManager.getInstance().show(RawActivity.getTopActivity(), AppContext.getApplication().getString(R.string.driver_sdk_permission_description_background_location));
                    } else {
                        PermissionSettingsUtil.requestPermissionFromSystem(rawActivity, deniedBackgroundLocationPermission[0], 1);
                    }
                    return false;
                }
            }
        }
        // The switch check runs asynchronously with no callback, so true here only means the
        // permissions passed; a switch dialog may still appear later.
        checkLocationSwitch(null);
        return true;
    }

    /**
     * 检测定位开关状态，开关检测未开启时直接回调成功
     */
    public static void checkLocationSwitch(final PermissionResultCallback callback) {
        // With the toggle off, the callback gets true at once on the caller's thread and no state
        // is read.
        if (!ConfigFacade.getInstance().isToggleOn("driver_check_location_permission_toggle")) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        // The switch state is read off the main thread; the result comes back on the main thread
        // because handleSwitchState shows a dialog.
        ScheduleHelper.getInstance().executeBackground(new PermissionStateTask(callback));
    }

    /**
     * 权限判定回调
     */
    public interface PermissionResultCallback {
        void onResult(boolean result);
    }

    /**
     * Must run on the main thread, since it may create a dialog. Any state other than the three
     * checked, including null, yields true with no dialog.
     */
    static void handleSwitchState(PermissionSwitchUtils.PermissionSwitchState state,
                                  final PermissionResultCallback callback) {
        boolean result = true;
        if (PermissionSwitchUtils.PermissionSwitchState.LOCATION_SWITCH_CLOSE == state) {
            // 定位开关未开启
            LocationPermissionChecker.showDialog(StringUtils.getString(DriverApplication.getInstance(), R.string.txt_title_permission_location_switch_close), StringUtils.getString(DriverApplication.getInstance(), R.string.txt_content_permission_location_switch_close), StringUtils.getString(DriverApplication.getInstance(), R.string.txt_dialog_permission_open), null, new LocationSwitchCloseAction(state));
            result = false;
        } else if (PermissionSwitchUtils.PermissionSwitchState.LOCATION_SWITCH_GPS_ONLY == state) {
            // GPS模式：GPS only
            LocationPermissionChecker.showDialog(StringUtils.getString(DriverApplication.getInstance(), R.string.txt_titlet_permission_location_service_error), StringUtils.getString(DriverApplication.getInstance(), R.string.txt_content_permission_location_switch_gps_only), StringUtils.getString(DriverApplication.getInstance(), R.string.txt_dialog_permission_change), null, new LocationGpsOnlyAction(state));
            result = false;
        } else if (PermissionSwitchUtils.PermissionSwitchState.LOCATION_SWITCH_NETWORK_ONLY == state) {
            // GPS模式：省电模式 Battery saving    Network only
            LocationPermissionChecker.showDialog(StringUtils.getString(DriverApplication.getInstance(), R.string.txt_titlet_permission_location_service_error), StringUtils.getString(DriverApplication.getInstance(), R.string.txt_content_permission_power_save_mode), StringUtils.getString(DriverApplication.getInstance(), R.string.txt_dialog_permission_change), null, new LocationNetworkOnlyAction(state));
            result = false;
        }
        // The callback fires right after the dialog is shown, not after the user confirms, so
        // false only means the user was prompted.
        if (callback != null) {
            callback.onResult(result);
        }
    }

    /**
     * 权限弹框 回调
     */
    interface PermissionDialogCallback {
        void onConfirm();
    }

    /**
     * A previous dialog is dismissed first, so the static field holds one dialog and
     * dialogCallback is replaced by the newest action.
     */
    public static void showDialog(String title, String msg, String confirmBtnText, String cancelBtnText, final PermissionDialogCallback dialogCallback) {
        if (dialog != null) {
            dialog.dismissDialog();
            dialog = null;
        }

        LocationPermissionChecker.dialog = new ConfirmDialog(RawActivity.getCurrentActivity());
        LocationPermissionChecker.dialogCallback = dialogCallback;
        // An empty or null cancel text gives a confirm-only dialog; every call in
        // handleSwitchState passes null, so those dialogs have only a confirm button.
        if (StringUtils.isEmpty(cancelBtnText)) {
            LocationPermissionChecker.dialog.showWithConfirm(title, msg, confirmBtnText, null, LocationPermissionChecker.dialogListener);
        } else {
            LocationPermissionChecker.dialog.showWithAllTexts(title, msg, confirmBtnText, cancelBtnText, false, LocationPermissionChecker.dialogListener);
        }
    }

}
