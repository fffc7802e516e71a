/*
 * Checks runtime permissions and, when one is missing, either asks the system or shows a dialog
 * that leads to the app's settings page. Most requests go through requestPermissionWithCode or
 * requestPermissionWithDialog. These first check the grant, then use isPermissionRejected to
 * choose between a system request and a settings dialog. A preference store keyed by permission
 * name records which permissions were requested or checked. Read together with
 * shouldShowRequestPermissionRationale, it separates a first request from a refusal the system no
 * longer prompts for. Dialog buttons are handled by PermissionDialogCallback or
 * SettingsDialogCallback, and the static instance exists to own that store.
 */
package com.peltelin.driver.sdk.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.didi.sdk.business.api.AppEnvironment;
import com.peltelin.driver.R;
import com.peltelin.driver.sdk.prefs.PreferenceRepository;
import com.peltelin.driver.sdk.prefs.PreferenceStore;
import com.peltelin.driver.sdk.widget.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 系统权限设置交互Util
 */
public final class PermissionSettingsUtil {

    /**
     * Callback for showPermissionDialog and requestPermissionWithDialog; on confirm it is told
     * before the settings page opens.
     */
    public interface PermissionSettingsListener {

        void onConfirm();

        void onCancel();

    }

    /**
     * Callback for showGoSettingDialog; PermissionDialogCallback forwards the press and then
     * dismisses the dialog.
     */
    public interface PermissionResultListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Cached target SDK of the app; 0 means not read yet or the lookup failed, and
     * getTargetSdkVersion then tries again.
     */
    private static int targetSdkVersion;

    /**
     * Store named "permissions" whose keys are permission names; a key being present marks the
     * permission as already requested or checked, which isPermissionRejected and
     * isPermanentlyRejected rely on.
     */
    private final PreferenceRepository store;
    private static final String PERMISSIONS_KEY = "permissions";
    private static final String REQUEST_FLAG_KEY = "request_flag";

    private static final String LOCATION_GUIDE_KEY = "location_guide";
    private static final String MICROPHONE_GUIDE_KEY = "microphone_guide";

    /**
     * Maps a permission to a string resource, formatted with the app name and shown as a
     * description while the system permission dialog is up.
     */
    private static final Map<String, Integer> permissionExcuses;
    /**
     * Created in the static block after the map is built; the static methods reach the store only
     * through it.
     */
    private static final PermissionSettingsUtil instance;

    static {
        // Filled as a mutable map, then wrapped unmodifiable so the shared table cannot change
        // after class initialization.
        Map<String, Integer> permissions = new HashMap<>();
        permissions.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.storage_excuse);
        permissions.put(Manifest.permission.ACCESS_FINE_LOCATION, R.string.location_excuse);
        // ACCESS_BACKGROUND_LOCATION exists only from Android Q, so it gets a description entry
        // only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions.put(Manifest.permission.ACCESS_BACKGROUND_LOCATION, R.string.background_location_excuse);
        }
        permissions.put(Manifest.permission.CAMERA, R.string.camera_excuse);
        permissions.put(Manifest.permission.RECORD_AUDIO, R.string.audio_excuse);
        permissions.put(Manifest.permission.READ_CONTACTS, R.string.contacts_excuse);
        permissionExcuses = Collections.unmodifiableMap(permissions);

        instance = new PermissionSettingsUtil();
    }

    private PermissionSettingsUtil() {
        // Runs once, during class initialization, when the static instance is built.
        store = PreferenceStore.create(PERMISSIONS_KEY);
    }


    /**
     * 如果检查到权限不足则引导用户跳转系统设置  以权限名的hashCode为请求CODE
     */
    public static boolean requestPermissionIfNeeded(@NonNull Activity activity, @NonNull String permission, @NonNull String explanation) {
        // Example: for CAMERA the request code is the hashCode of its permission string, so a
        // result handler must compare against that same hash.
        return requestPermissionWithCode(activity, permission, explanation, permission.hashCode());
    }

    /**
     * 如果检查到权限不足则引导用户跳转系统设置
     */
    public static boolean requestPermissionWithCode(@NonNull Activity activity, @NonNull String permission, @NonNull String explanation, int needCode) {
        // Granted means true with no UI; every other path returns false and leaves the outcome to
        // the permission result or the dialog.
        if (isPermissionGranted(activity, permission)) {
            return true;
        }
        if (isPermissionRejected(activity, permission)) {
            // 此权限在先前被请求过并且被驳回过了
            // 如果用户选了不再提醒/不再询问则需要告知用户应该到系统设置页面设置权限
            // 用户点击设置按钮后将会跳转到系统设置页面
            if (isPermanentlyRejected(activity, permission)) {
                // Reached whenever this branch runs: isPermissionRejected returned true only with
                // the rationale false and has just stored a key, so this check agrees unless the
                // rationale changes in between.
                promptOpenAppSettings(activity, explanation);
            }
        } else {
            // Never refused yet: requestPermissionFromSystem records the request and shows the
            // description overlay.
            requestPermissionFromSystem(activity, permission, needCode);
        }
        return false;
    }

    /**
     * 如果检查到权限不足则引导用户跳转系统设置
     */
    public static boolean requestPermissionWithDialog(Activity activity, String permission, String title, String explanation, String gotoSettingLabel, String cancelLabel, boolean couldCancel, int needCode, PermissionSettingsListener settingsListener) {
        if (isPermissionGranted(activity, permission)) {
            return true;
        }
        // On refusal the caller's own texts are shown; confirming opens app settings through
        // SettingsDialogCallback.
        if (isPermissionRejected(activity, permission)) {
            // 此权限在先前被请求过并且被驳回过了
            // 如果用户选了不再提醒/不再询问则需要告知用户应该到系统设置页面设置权限
            // 用户点击设置按钮后将会跳转到系统设置页面
            showPermissionDialog(activity, title, explanation, gotoSettingLabel, cancelLabel, couldCancel, settingsListener);
        } else {
            // Asks the system directly, so nothing is stored and no description overlay appears;
            // the store key comes only from isPermissionRejected.
            ActivityCompat.requestPermissions(activity, new String[]{permission}, needCode);
        }
        return false;
    }

    /**
     * True the first time the microphone guide page is due (the permission is not yet granted);
     * the guide is then marked shown, so later requests go straight to the system dialog.
     */
    public static boolean needsPermissionGuide(@NonNull Activity activity) {
        if (isPermissionGranted(activity, Manifest.permission.RECORD_AUDIO)
                || instance.store.getBoolean(MICROPHONE_GUIDE_KEY, false)) {
            return false;
        }
        // The flag is saved before returning true, so the guide is not offered again even if the
        // caller never shows it.
        instance.store.putBoolean2(MICROPHONE_GUIDE_KEY, true);
        return true;
    }

    @NonNull
    public static String[] filterDeniedPermissions(@NonNull Activity activity, @NonNull String... permissions) {
        // Keeps the input order; an empty input or all-granted input gives an empty array, never
        // null.
        ArrayList<String> ret = new ArrayList<>();
        for (String p : permissions) {
            if (!isPermissionGranted(activity, p)) {
                ret.add(p);
            }
        }
        return ret.toArray(new String[ret.size()]);
    }

    /**
     * 检查和请求 CAMERA 权限
     */
    public static boolean requestCamera(@NonNull Activity activity) {
        int needCode = Manifest.permission.CAMERA.hashCode();
        return requestCameraWithCode(activity, needCode);
    }

    /**
     * 检查和请求 CAMERA 权限
     */
    public static boolean requestCameraWithCode(@NonNull Activity activity, int needCode) {
        // Each wrapper loads its explanation from resources and delegates; that text is shown only
        // in the settings dialog after a lasting refusal.
        String explain = activity.getString(R.string.driver_sdk_permission_description_camera);
        return requestPermissionWithCode(activity, Manifest.permission.CAMERA, explain, needCode);
    }

    /**
     * 检查和请求 WRITE_EXTERNAL_STORAGE 权限
     */
    public static boolean requestStorage(@NonNull Activity activity) {
        int needCode = Manifest.permission.WRITE_EXTERNAL_STORAGE.hashCode();
        return requestStorageWithCode(activity, needCode);
    }

    /**
     * 检查和请求 WRITE_EXTERNAL_STORAGE 权限
     */
    public static boolean requestStorageWithCode(@NonNull Activity activity, int needCode) {
        String explain = activity.getString(R.string.driver_sdk_permission_description_writestore);
        return requestPermissionWithCode(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, explain, needCode);
    }

    /**
     * 检查和请求 ACCESS_FINE_LOCATION 权限
     */
    public static boolean requestLocation(@NonNull Activity activity) {
        int needCode = Manifest.permission.ACCESS_FINE_LOCATION.hashCode();
        return requestLocationWithCode(activity, needCode);
    }

    /**
     * 以 ACCESS_BACKGROUND_LOCATION 的请求CODE检查和请求 ACCESS_FINE_LOCATION 权限
     */
    public static boolean requestBackgroundLocation(@NonNull Activity activity) {
        int needCode = Manifest.permission.ACCESS_BACKGROUND_LOCATION.hashCode();
        return requestLocationWithCode(activity, needCode);
    }

    /**
     * 检查和请求 ACCESS_FINE_LOCATION 权限
     */
    public static boolean requestLocationWithCode(@NonNull Activity activity, int needCode) {
        String explain = activity.getString(R.string.driver_sdk_permission_description_location);
        return requestPermissionWithCode(activity, Manifest.permission.ACCESS_FINE_LOCATION, explain, needCode);
    }

    /**
     * 检查和请求 ACCESS_BACKGROUND_LOCATION 权限
     */
    public static boolean requestBackgroundLocationWithCode(@NonNull Activity activity, int needCode) {
        // Unlike requestBackgroundLocation, this asks for ACCESS_BACKGROUND_LOCATION itself, with
        // its own explanation text.
        String explain = activity.getString(R.string.driver_sdk_permission_description_background_location);
        return requestPermissionWithCode(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION, explain, needCode);
    }

    /**
     * 检查和请求 CALL_PHONE 权限
     */
    public static boolean requestCallPhone(@NonNull Activity activity) {
        int needCode = Manifest.permission.CALL_PHONE.hashCode();
        return requestCallPhoneWithCode(activity, needCode);
    }

    /**
     * 检查和请求 CALL_PHONE 权限
     */
    public static boolean requestCallPhoneWithCode(@NonNull Activity activity, int needCode) {
        String explain = activity.getString(R.string.driver_sdk_permission_description_callphone);
        return requestPermissionWithCode(activity, Manifest.permission.CALL_PHONE, explain, needCode);
    }

    /**
     * 检查和请求 READ_CALL_LOG 权限
     */
    public static boolean requestReadCallLog(@NonNull Activity activity) {
        int needCode = Manifest.permission.READ_CALL_LOG.hashCode();
        // Below JELLY_BEAN it returns false without asking; requestReadCallLogWithCode repeats the
        // check for callers that pass their own code.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && requestReadCallLogWithCode(activity, needCode);
    }

    /**
     * 检查和请求 READ_CALL_LOG 权限
     */
    public static boolean requestReadCallLogWithCode(@NonNull Activity activity, int needCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            String explain = activity.getString(R.string.driver_sdk_permission_description_readcalllog);
            return requestPermissionWithCode(activity, Manifest.permission.READ_CALL_LOG, explain, needCode);
        }
        return false;
    }

    /**
     * 检查和请求 READ_SMS 权限
     */
    public static boolean requestReadSms(@NonNull Activity activity) {
        int needCode = Manifest.permission.READ_SMS.hashCode();
        return requestReadSmsWithCode(activity, needCode);
    }

    /**
     * 检查和请求 READ_SMS 权限
     */
    public static boolean requestReadSmsWithCode(@NonNull Activity activity, int needCode) {
        String explain = activity.getString(R.string.driver_sdk_permission_description_readsms);
        return requestPermissionWithCode(activity, Manifest.permission.READ_SMS, explain, needCode);
    }

    /**
     * 检查和请求 READ_CONTACTS 权限
     */
    public static boolean requestReadContacts(@NonNull Activity activity) {
        int needCode = Manifest.permission.READ_CONTACTS.hashCode();
        return requestReadContactsWithCode(activity, needCode);
    }

    /**
     * 检查和请求 READ_CONTACTS 权限
     */
    public static boolean requestReadContactsWithCode(@NonNull Activity activity, int needCode) {
        String explain = activity.getString(R.string.driver_sdk_permission_description_readcontact);
        return requestPermissionWithCode(activity, Manifest.permission.READ_CONTACTS, explain, needCode);
    }

    /**
     * 检查和请求 READ_PHONE_STATE 权限
     */
    public static boolean requestReadPhoneState(@NonNull Activity activity) {
        int needCode = Manifest.permission.READ_PHONE_STATE.hashCode();
        return requestReadPhoneStateWithCode(activity, needCode);
    }

    /**
     * 检查和请求 READ_PHONE_STATE 权限
     */
    public static boolean requestReadPhoneStateWithCode(@NonNull Activity activity, int needCode) {
        String explain = activity.getString(R.string.driver_sdk_permission_description_phonestate);
        return requestPermissionWithCode(activity, Manifest.permission.READ_PHONE_STATE, explain, needCode);
    }

    /**
     * 检查和请求 RECORD_AUDIO 权限
     */
    public static boolean requestRecordAudio(@NonNull Activity activity) {
        int needCode = Manifest.permission.RECORD_AUDIO.hashCode();
        return requestRecordAudioWithCode(activity, needCode);
    }

    /**
     * 检查和请求 RECORD_AUDIO 权限
     */
    public static boolean requestRecordAudioWithCode(@NonNull Activity activity, int needCode) {
        String explain = activity.getString(R.string.driver_sdk_permission_description_recording);
        return requestPermissionWithCode(activity, Manifest.permission.RECORD_AUDIO, explain, needCode);
    }

    /**
     * 检查并请求 BLUETOOTH 权限
     */
    public static boolean requestBluetooth(@NonNull Activity activity) {
        // The default code is the hash of the BLUETOOTH permission name, the same pattern as the
        // other wrappers.
        return requestBluetoothWithCode(activity, Manifest.permission.BLUETOOTH.hashCode());
    }

    /**
     * 检查并请求 BLUETOOTH 权限
     */
    public static boolean requestBluetoothWithCode(@NonNull Activity activity, int needCode) {
        String explain = activity.getString(R.string.driver_sdk_permission_description_bluetooth);
        return requestPermissionWithCode(activity, Manifest.permission.BLUETOOTH, explain, needCode);
    }


    /**
     * 当权限请求失败时应该展示一个带有说明性质的dialog明确告知用户作出选择
     */
    public static void showGoSettingDialog(@NonNull Activity activity, @NonNull String explain, @NonNull PermissionResultListener listener) {
        // Delegates with couldCancel set to true.
        showGoSettingDialogCancelable(activity, explain, true, listener);
    }

    /**
     * 当权限请求失败时应该展示一个带有说明性质的dialog明确告知用户作出选择
     */
    public static void showGoSettingDialogCancelable(@NonNull Activity activity, @NonNull String explain, boolean couldCancel, @NonNull PermissionResultListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        // Button labels come from the SDK's resources; PermissionDialogCallback forwards the press
        // and dismisses the dialog.
        dialog.showWithCancelFlag(explain, activity.getString(R.string.driver_sdk_go_setting), activity.getString(R.string.driver_sdk_cancel), couldCancel, new PermissionDialogCallback(listener, dialog));
    }

    public static void showPermissionDialog(@NonNull Activity activity, String title, String explain, String goLabel, String cancelLabel, boolean couldCancel, PermissionSettingsListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        // SettingsDialogCallback notifies the listener and opens app settings on confirm, so the
        // caller does not open settings itself.
        dialog.showWithAllTexts(title, explain, goLabel, cancelLabel, couldCancel, new SettingsDialogCallback(listener, activity, dialog));
    }


    public static void promptOpenAppSettings(@NonNull Activity activity, @NonNull String explain) {
        // OpenSettingsCallback opens this app's settings page on confirm and does nothing on
        // cancel.
        showGoSettingDialog(activity, explain, new OpenSettingsCallback(activity));
    }

    /**
     * Opens this app's page in the system settings; onFail runs when no settings page can be
     * opened.
     */
    public static void goToAppPermissionSettings(@NonNull Activity activity, Runnable onFail) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package URI carrying this app's name selects its own details page.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Throwable throwable) {
            Log.e(PERMISSIONS_KEY, "start activity with action: " + Settings.ACTION_APPLICATION_DETAILS_SETTINGS, throwable);
            if (onFail != null) {
                onFail.run();
            }
        }
    }

    public static void openAppSettings(@NonNull Activity activity) {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Throwable throwable) {
            Log.e(PERMISSIONS_KEY, "start activity with action: " + Settings.ACTION_APPLICATION_DETAILS_SETTINGS, throwable);
            // Falls back to the general settings screen; a second failure is only logged, so this
            // method never throws.
            try {
                activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
            } catch (Throwable throwable1) {
                Log.e(PERMISSIONS_KEY, "start activity with action: " + Settings.ACTION_SETTINGS, throwable1);
            }
        }
    }

    public static boolean isPermissionRejected(@NonNull Activity activity, @NonNull String permission) {
        // The rationale is true after the user refused once without choosing not to be asked
        // again.
        boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        boolean ret;
        // Trace: for a never-checked permission with the rationale false, no key exists, so the
        // result is false; the false stored below makes the next call with the rationale still
        // false return true.
        if (!shouldShowRationale) {
            try {
                ret = instance.store.contains(permission);
            } catch (Throwable throwable) {
                // Records the rationale even when reading the store fails, then rethrows the
                // original error.
                instance.store.putBoolean2(permission, shouldShowRationale);
                throw throwable;
            }
        } else {
            ret = false;
        }
        // Every call stores the current rationale, so a key exists after the first check whether
        // or not a request was ever made.
        instance.store.putBoolean2(permission, shouldShowRationale);
        return ret;
    }

    @SuppressLint("WrongConstant")
    public static boolean isPermissionGranted(@NonNull Context context, @NonNull String permission) {
        // Below Marshmallow permissions are granted at install time, so the result is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getTargetSdkVersion(context) >= Build.VERSION_CODES.M) {
                return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            } else {
                // For apps targeting below M, PermissionChecker is used because it also consults
                // app ops, where the user can revoke a grant.
                return androidx.core.content.PermissionChecker.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            }
        }
        return true;
    }

    public static final int getTargetSdkVersion(@NonNull Context context) {
        // A failed lookup leaves 0, so the next call repeats the package lookup.
        if (targetSdkVersion == 0) {
            synchronized (PermissionSettingsUtil.class) {
                try {
                    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    targetSdkVersion = info.applicationInfo.targetSdkVersion;
                } catch (Throwable throwable) {
                    targetSdkVersion = 0;
                }
            }
        }
        return targetSdkVersion;
    }

    public static boolean isActivityUsable(Activity activity) {
        boolean isActivityUsable = false;
        // Usable means non-null and not finishing.
        if (activity != null && !activity.isFinishing()) {
            isActivityUsable = true;
        }
        return isActivityUsable;
    }

    public static void requestPermissionFromSystem(Activity activity, String permission, int needCode) {
        // A null or empty permission is ignored.
        if (TextUtils.isEmpty(permission)) {
            return;
        }
        try {
            // Skips the request when an earlier request from here stored true and the system shows
            // no rationale; a false stored only by isPermissionRejected does not block the
            // request.
            if (instance.store.getBoolean(permission, false) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return;
            }
            // Marked before asking, so that a refusal can be recognized on the next call.
            instance.store.putBoolean2(permission, true);
            ActivityCompat.requestPermissions(activity, new String[]{permission}, needCode);
            // Only permissions in permissionExcuses get the description overlay; CALL_PHONE, for
            // example, is requested without one.
            if (permissionExcuses.containsKey(permission)) {
                PermissionDescManager.getInstance().show(activity, activity.getResources().getString(permissionExcuses.get(permission), AppEnvironment.getInstance().getAppName()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These shorthands call isPermanentlyRejected with a fixed permission.
     */
    public static boolean isStoragePermanentlyRejected(Activity activity) {
        return isPermanentlyRejected(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean isLocationPermanentlyRejected(Activity activity) {
        return isPermanentlyRejected(activity, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean isBackgroundLocationPermanentlyRejected(Activity activity) {
        return isPermanentlyRejected(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    public static boolean isCameraPermanentlyRejected(Activity activity) {
        return isPermanentlyRejected(activity, Manifest.permission.CAMERA);
    }

    public static boolean isRecordAudioPermanentlyRejected(Activity activity) {
        return isPermanentlyRejected(activity, Manifest.permission.RECORD_AUDIO);
    }

    public static boolean isPermanentlyRejected(Activity activity, String permission) {
        // A key stored by isPermissionRejected alone also counts, so a permission that was only
        // checked with the rationale false reads as permanently rejected.
        return instance.store.contains(permission) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
