/*
 * Requests runtime permissions and the overlay (float-window) setting for an activity, and reports
 * the outcome through PermissionCallback. Public request methods first check the current state.
 * They then attach a headless fragment to the activity (the support-library one for a
 * FragmentActivity, otherwise the platform one) and register the callback under a fixed request
 * code in that fragment's PermissionRequestHandler. The handler answers from the permission
 * result, from the activity result for the overlay code, or from the fragment's onStart, where
 * flagged entries are re-checked against the live state. Grant checks use ContextCompat on API 23+
 * and AppOpsManager below that, and a preference store remembers which permissions were checked
 * before so a permanent denial can be told apart.
 */
package com.peltelin.driver.gsui.audiorecorder.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.foreground.ForegroundStateListener;
import com.peltelin.driver.R;
import com.peltelin.driver.gsui.audiorecorder.dialog.InterceptPageHelper;
import com.peltelin.driver.gsui.main.ForegroundMonitor;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.prefs.PreferenceRepository;
import com.peltelin.driver.sdk.prefs.PreferenceStore;
import com.peltelin.driver.sdk.util.PermissionSettingsUtil;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.util.ActivityUtils;
import com.peltelin.driver.util.FloatWindowUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class PermissionUtil {
    /**
     * A pseudo-permission name for the overlay setting, not a platform permission. It is routed to
     * a settings screen and checked through FloatWindowUtil instead of checkSelfPermission.
     */
    public static final String FLOAT_WINDOW_PERMISSION_KEY = "permission_float_window";
    private static final String LOG_TAG = "PermissionUtil -> ";
    /**
     * The request codes 273 to 276 key every pending entry in PermissionRequestHandler.
     * getRequestCodeByPermission is the mapping from permission name to code.
     */
    private static final int REQUEST_CODE_RECORD_AUDIO = 273;
    private static final int REQUEST_CODE_WRITE_STORAGE = 274;
    /**
     * Preference store that records, per permission name, the last rationale result.
     * isPermissionDenied reads it and writes it.
     */
    private static final PreferenceRepository LOG = PreferenceStore.create("PermissionUtil -> ");
    /**
     * handleActivityResult acts only on this code.
     */
    private static final int REQUEST_CODE_FLOAT_WINDOW = 275;
    private static final int REQUEST_CODE_SYSTEM_ALERT_WINDOW = 276;

    /**
     * Headless fragment for FragmentActivity hosts. It receives permission and activity results
     * and passes them, with its host activity, to its own PermissionRequestHandler.
     */
    public static class PermisCheckSupportFragment extends Fragment {
        private static final String TAG = "PermisCheckFragment";
        /**
         * Pending requests belong to this handler, and getOrAddFragment reuses one tagged fragment
         * per activity, so requests from the same activity share one set of pending entries.
         */
        private PermissionDelegate permissionDelegate = new PermissionRequestHandler();

        /**
         * Plain requests are registered without the onStart re-check, so only a permission or
         * activity result reports them.
         */
        public void requestPermission(Activity activity, String permission, int requestCode, PermissionCallback permissionCallback) {
            requestPermissionInternal(activity, permission, requestCode, permissionCallback, false);
        }

        /**
         * checkOnPageStart marks the entry for a re-check in onStart. The float-window key always
         * sets it, because its outcome is read after leaving a settings screen. Registration
         * happens before the request starts, so the entry exists when a result arrives. Only the
         * overlay path falls back to the fragment's host when the activity is null.
         */
        public void requestPermissionInternal(Activity activity, String permission, int requestCode, PermissionCallback permissionCallback, boolean checkOnPageStart) {
            if (PermissionUtil.isFloatWindowPermission(permission)) {
                this.permissionDelegate.registerPendingRequest(permission, requestCode, permissionCallback, true);
                PermissionUtil.openFloatWindowSettings(activity == null ? getActivity() : activity, requestCode);
            } else {
                this.permissionDelegate.registerPendingRequest(permission, requestCode, permissionCallback, checkOnPageStart);
                PermissionSettingsUtil.requestPermissionFromSystem(activity, permission, requestCode);
            }
        }

        /**
         * Registers a callback without starting any request. The next onStart that runs the check
         * reports the permission's live state to it.
         */
        public void registerObserver(String permission, PermissionCallback permissionCallback) {
            this.permissionDelegate.registerPendingRequest(permission, PermissionUtil.getRequestCodeByPermission(permission), permissionCallback, true);
        }

        @Override // androidx.fragment.app.Fragment
        public void onStart() {
            super.onStart();
            // Entries flagged checkOnPageStart are evaluated here, for example after the user
            // returns from the overlay settings screen.
            this.permissionDelegate.onPageStart(getActivity());
        }

        @Override // androidx.fragment.app.Fragment
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            this.permissionDelegate.onRequestPermissionsResultReceived(getActivity(), requestCode, permissions, grantResults);
        }

        @Override // androidx.fragment.app.Fragment
        public void onActivityResult(int requestCode, int resultCode, Intent intent) {
            super.onActivityResult(requestCode, resultCode, intent);
            this.permissionDelegate.onActivityResultReceived(getActivity(), requestCode, resultCode, intent);
        }

        /**
         * Looks the fragment up by tag so repeated requests share one instance. On API 24+
         * commitNowAllowingStateLoss attaches it at once. Below that the commit is queued and
         * executePendingTransactions runs it, so the fragment is attached before the caller uses
         * it. The state-loss variants avoid an exception when the activity has already saved its
         * state.
         */
        private static PermisCheckSupportFragment getOrAddFragment(FragmentActivity fragmentActivity) {
            Fragment fragment = fragmentActivity.getSupportFragmentManager().findFragmentByTag("PermisCheckFragment");
            if (fragment == null) {
                fragment = new PermisCheckSupportFragment();
                androidx.fragment.app.FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction().add(fragment, "PermisCheckFragment");
                if (Build.VERSION.SDK_INT >= 24) {
                    transaction.commitNowAllowingStateLoss();
                } else {
                    transaction.commitAllowingStateLoss();
                    fragmentActivity.getSupportFragmentManager().executePendingTransactions();
                }
            }
            return (PermisCheckSupportFragment) fragment;
        }
    }

    /**
     * Same role as PermisCheckSupportFragment, but for activities that are not a FragmentActivity,
     * using the platform fragment API.
     */
    public static class PermisCheckFragment extends android.app.Fragment {
        private static final String TAG = "PermisCheckFragment";
        private final PermissionDelegate permissionDelegate = new PermissionRequestHandler();

        public void requestPermission(Activity activity, String permission, int requestCode, PermissionCallback permissionCallback) {
            requestPermissionInternal(activity, permission, requestCode, permissionCallback, false);
        }

        public void requestPermissionInternal(Activity activity, String permission, int requestCode, PermissionCallback permissionCallback, boolean checkOnPageStart) {
            // As in the support fragment, the float-window key is always checked when the page
            // starts again.
            this.permissionDelegate.registerPendingRequest(permission, requestCode, permissionCallback, checkOnPageStart || PermissionUtil.isFloatWindowPermission(permission));
            if (PermissionUtil.isFloatWindowPermission(permission)) {
                PermissionUtil.openFloatWindowSettings(activity == null ? getActivity() : activity, requestCode);
            } else {
                // Below API 23 this throws for every permission except the overlay key. The outer
                // requestPermissionInternal catches the exception and goes to
                // showSettingsFallback.
                if (Build.VERSION.SDK_INT < 23) {
                    throw new IllegalStateException("Unsupported permission request operation.");
                }
                PermissionSettingsUtil.requestPermissionFromSystem(activity, permission, requestCode);
            }
        }

        public void registerObserver(String permission, PermissionCallback permissionCallback) {
            this.permissionDelegate.registerPendingRequest(permission, PermissionUtil.getRequestCodeByPermission(permission), permissionCallback, true);
        }

        @Override // android.app.Fragment
        public void onStart() {
            super.onStart();
            this.permissionDelegate.onPageStart(getActivity());
        }

        @Override // android.app.Fragment
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            this.permissionDelegate.onRequestPermissionsResultReceived(getActivity(), requestCode, permissions, grantResults);
        }

        @Override // android.app.Fragment
        public void onActivityResult(int requestCode, int resultCode, Intent intent) {
            super.onActivityResult(requestCode, resultCode, intent);
            this.permissionDelegate.onActivityResultReceived(getActivity(), requestCode, resultCode, intent);
        }

        /**
         * Same tag lookup and immediate attach as the support variant, using the platform
         * FragmentManager.
         */
        private static PermisCheckFragment getOrAddFragment(Activity activity) {
            android.app.Fragment fragment = activity.getFragmentManager().findFragmentByTag("PermisCheckFragment");
            if (fragment == null) {
                fragment = new PermisCheckFragment();
                FragmentTransaction transaction = activity.getFragmentManager().beginTransaction().add(fragment, "PermisCheckFragment");
                if (Build.VERSION.SDK_INT >= 24) {
                    transaction.commitNowAllowingStateLoss();
                } else {
                    transaction.commitAllowingStateLoss();
                    activity.getFragmentManager().executePendingTransactions();
                }
            }
            return (PermisCheckFragment) fragment;
        }
    }

    public interface PermissionCallback {
        /**
         * deniedForever is the result of isPermissionDenied. The overlay activity-result path
         * always passes false.
         */
        void onPermissionDenied(Activity activity, String permission, boolean deniedForever);

        void onPermissionGranted(Activity activity, String permission);
    }

    public interface PermissionDelegate {
        void onActivityResultReceived(Activity activity, int requestCode, int resultCode, Intent intent);

        void onPageStart(Activity activity);

        void onRequestPermissionsResultReceived(Activity activity, int requestCode, String[] permissions, int[] grantResults);

        void registerPendingRequest(String permission, int requestCode, PermissionCallback permissionCallback, boolean checkOnPageStart);
    }

    /**
     * Pending requests are held in three parallel sparse arrays keyed by request code. Registering
     * the same code again replaces the earlier permission, callback and flag.
     */
    private static class PermissionRequestHandler implements ForegroundStateListener, PermissionDelegate {
        private final SparseArray<PermissionCallback> pendingCallbacks;
        private final SparseBooleanArray pendingFlags;
        private final SparseArray<String> pendingPermissions;
        /**
         * Starts true, so the first onStart after creation runs the re-check. onPageStart clears
         * it, and only a foreground-state change sets it again.
         */
        private boolean isForeground = true;

        public PermissionRequestHandler() {
            this.pendingPermissions = new SparseArray<>();
            this.pendingCallbacks = new SparseArray<>();
            this.pendingFlags = new SparseBooleanArray();
            // Listens to foreground changes so onForegroundStateChanged can set the re-check flag
            // again.
            ForegroundMonitor.getInstance().addListener(this);
        }

        @Override // com.didi.sdk.business.api.foreground.ForegroundStateListener
        public void onForegroundStateChanged(int state) {
            // Only state value 2 sets the flag; every other state leaves it as it is.
            if (state == 2) {
                this.isForeground = true;
            }
        }

        @Override // com.peltelin.driver.gsui.audiorecorder.utils.PermissionUtil.PermissionDelegate
        public void registerPendingRequest(String permission, int requestCode, PermissionCallback permissionCallback, boolean checkOnPageStart) {
            this.pendingFlags.put(requestCode, checkOnPageStart);
            this.pendingPermissions.put(requestCode, permission);
            this.pendingCallbacks.put(requestCode, permissionCallback);
        }

        @Override // com.peltelin.driver.gsui.audiorecorder.utils.PermissionUtil.PermissionDelegate
        public void onPageStart(Activity activity) {
            // Runs at most once each time the flag is set. Example: an overlay request is
            // registered under code 275 with its flag true. When the user returns from settings,
            // onStart runs here, and hasFloatWindowPermission decides between onPermissionGranted
            // and onPermissionDenied.
            if (this.isForeground) {
                this.isForeground = false;
                for (int i = 0; i < this.pendingFlags.size(); i++) {
                    if (this.pendingFlags.valueAt(i)) {
                        int requestCode = this.pendingFlags.keyAt(i);
                        PermissionCallback permissionCallback = this.pendingCallbacks.get(requestCode);
                        if (permissionCallback != null) {
                            String permission = this.pendingPermissions.get(requestCode);
                            // The float-window key cannot go through checkSelfPermission, so the
                            // overlay check is used for it.
                            boolean granted = PermissionUtil.FLOAT_WINDOW_PERMISSION_KEY.equals(permission) ? PermissionUtil.hasFloatWindowPermission() : PermissionUtil.hasPermission(permission);
                            AppHelper.logMessage("PermissionUtil -> onPageStart -> ", "hasPermission = " + granted, ", permission = ", permission);
                            if (granted) {
                                permissionCallback.onPermissionGranted(activity, permission);
                            } else {
                                permissionCallback.onPermissionDenied(activity, permission, PermissionUtil.isPermissionDenied(activity, permission));
                            }
                        }
                    }
                }
                // Every pending entry is cleared here, including those whose flag was false and
                // which got no callback in this pass.
                this.pendingFlags.clear();
                this.pendingPermissions.clear();
                this.pendingCallbacks.clear();
            }
        }

        @Override // com.peltelin.driver.gsui.audiorecorder.utils.PermissionUtil.PermissionDelegate
        public void onRequestPermissionsResultReceived(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
            // A destroyed activity gets no callback, but the entry is removed either way, so that
            // callback is not reported later.
            if (!ActivityUtils.isActivityDestroyed(activity)) {
                handlePermissionResult(activity, requestCode, permissions, grantResults);
            }
            this.pendingFlags.delete(requestCode);
            this.pendingPermissions.remove(requestCode);
            this.pendingCallbacks.remove(requestCode);
        }

        @Override // com.peltelin.driver.gsui.audiorecorder.utils.PermissionUtil.PermissionDelegate
        public void onActivityResultReceived(Activity activity, int requestCode, int resultCode, Intent intent) {
            handleActivityResult(activity, requestCode, resultCode, intent);
            // The entry is removed whatever the request code, so an activity result consumes the
            // pending request.
            this.pendingFlags.delete(requestCode);
            this.pendingPermissions.remove(requestCode);
            this.pendingCallbacks.remove(requestCode);
        }

        private void handlePermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
            String permission;
            // Only the first entry of each array is read. A null or empty array gives a null
            // permission and the result -2, which is not 0 (PERMISSION_GRANTED) and so is reported
            // as a denial.
            if (permissions == null || permissions.length == 0) {
                permission = null;
            } else {
                permission = String.valueOf(permissions[0]);
            }
            int grantResult = (grantResults == null || grantResults.length == 0) ? -2 : grantResults[0];
            AppHelper.logMessage("PermissionUtil -> handlePermisReqResult -> ", "permissions = ", permission, ", grantResult = " + grantResult);
            PermissionCallback permissionCallback = this.pendingCallbacks.get(requestCode);
            if (permissionCallback != null) {
                if (grantResult == 0) {
                    permissionCallback.onPermissionGranted(activity, permission);
                } else {
                    // The permanent-denial check uses the permission stored at registration, not
                    // the one from the result array, which may be null.
                    permissionCallback.onPermissionDenied(activity, permission, PermissionUtil.isPermissionDenied(activity, this.pendingPermissions.get(requestCode)));
                }
            }
        }

        private void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            AppHelper.logMessage("PermissionUtil -> handlePermisReqResult -> ", "requestCode = " + requestCode, ", resultCode = " + resultCode);
            PermissionCallback permissionCallback = this.pendingCallbacks.get(requestCode);
            // Only the overlay code 275 is answered here; other request codes get no callback on
            // this path.
            if (permissionCallback != null && requestCode == PermissionUtil.REQUEST_CODE_FLOAT_WINDOW) {
                if (PermissionUtil.hasFloatWindowPermission()) {
                    permissionCallback.onPermissionGranted(activity, PermissionUtil.FLOAT_WINDOW_PERMISSION_KEY);
                } else {
                    permissionCallback.onPermissionDenied(activity, PermissionUtil.FLOAT_WINDOW_PERMISSION_KEY, false);
                }
            }
        }
    }

    private PermissionUtil() {
    }

    public static boolean hasWriteStoragePermission() {
        return hasPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static void requestWriteStoragePermission(@NonNull Activity activity, @NonNull PermissionCallback permissionCallback) {
        requestPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE", permissionCallback);
    }

    public static void requestWriteStoragePermissionWithGuide(@NonNull Activity activity, @NonNull PermissionCallback permissionCallback) {
        requestPermissionWithGuide(activity, "android.permission.WRITE_EXTERNAL_STORAGE", permissionCallback);
    }

    public static boolean hasRecordAudioPermission() {
        return hasPermission("android.permission.RECORD_AUDIO");
    }

    public static void requestRecordAudioPermission(@NonNull Activity activity, @NonNull PermissionCallback permissionCallback) {
        requestPermission(activity, "android.permission.RECORD_AUDIO", permissionCallback);
    }

    public static void requestRecordAudioPermissionWithGuide(@NonNull Activity activity, @NonNull PermissionCallback permissionCallback) {
        requestPermissionWithGuide(activity, "android.permission.RECORD_AUDIO", permissionCallback);
    }

    /**
     * Told only whether the permission ended up granted.
     */
    public interface PermissionListener {
        void onGranted();

        void onFailed();
    }

    /**
     * Adapter for callers that need only success or failure. The permission name and deniedForever
     * are dropped.
     */
    public static void requestRecordAudioPermissionWithGuide(@NonNull Activity activity, @NonNull final PermissionListener permissionListener) {
        requestRecordAudioPermissionWithGuide(activity, new PermissionCallback() {
            @Override
            public void onPermissionDenied(Activity deniedActivity, String permission, boolean deniedForever) {
                permissionListener.onFailed();
            }

            @Override
            public void onPermissionGranted(Activity grantedActivity, String permission) {
                permissionListener.onGranted();
            }
        });
    }

    /**
     * Goes straight to the fragment request, without the already-granted check that
     * requestPermission makes.
     */
    public static void requestFloatWindowPermission(@NonNull Activity activity, @NonNull PermissionCallback permissionCallback) {
        requestPermissionInternal(activity, FLOAT_WINDOW_PERMISSION_KEY, permissionCallback);
    }

    /**
     * Checks against the application context, so the result does not depend on the activity passed
     * to a request.
     */
    public static boolean hasFloatWindowPermission() {
        return FloatWindowUtil.hasPermission(DriverApplication.getInstance().getApplicationContext());
    }

    /**
     * SYSTEM_ALERT_WINDOW goes through the fragments as an ordinary permission. Only
     * FLOAT_WINDOW_PERMISSION_KEY is routed to the overlay settings screen.
     */
    public static void requestSystemAlertWindowPermission(@NonNull Activity activity, @NonNull PermissionCallback permissionCallback) {
        requestPermissionInternal(activity, "android.permission.SYSTEM_ALERT_WINDOW", permissionCallback);
    }

    public static boolean hasSystemAlertWindowPermission() {
        return hasPermission("android.permission.SYSTEM_ALERT_WINDOW");
    }

    public static boolean hasPermission(String permission) {
        return checkPermission(permission);
    }

    /**
     * Reports a permission already held as granted, as the guided request does. Otherwise reports
     * a denial right away, without prompting, when the permission was asked for before and no
     * rationale is due now.
     */
    public static void requestPermission(@NonNull Activity activity, @NonNull String permission, PermissionCallback permissionCallback) {
        if (hasPermission(permission)) {
            permissionCallback.onPermissionGranted(activity, permission);
            return;
        }
        // This call also writes the rationale result to the preference store, so each request
        // leaves the record that later calls use to detect a permanent denial.
        boolean denied = isPermissionDenied(activity, permission);
        if (denied) {
            permissionCallback.onPermissionDenied(activity, permission, denied);
        } else {
            requestPermissionInternal(activity, permission, permissionCallback);
        }
    }

    public static void requestPermissionWithGuide(@NonNull Activity activity, @NonNull String permission, @NonNull PermissionCallback permissionCallback) {
        // A null or finishing activity ends the call with no callback at all.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (hasPermission(permission)) {
            permissionCallback.onPermissionGranted(activity, permission);
            return;
        }
        // Only the microphone permission can show the guide page. When PermissionSettingsUtil says
        // a guide is needed, PermissionRetryAction runs requestPermission after the page reports
        // success, and nothing more happens in this call.
        if (StringUtils.isEqual(permission, "android.permission.RECORD_AUDIO")) {
            Activity activity2 = activity;
            if (PermissionSettingsUtil.needsPermissionGuide(activity2)) {
                InterceptPageHelper.showInterceptPage(activity2, activity2.getString(R.string.driver_permission_guide_microphone_title), activity2.getString(R.string.driver_permission_guide_microphone_content), new PermissionRetryAction(activity, permission, permissionCallback));
                return;
            }
        }
        requestPermission(activity, permission, permissionCallback);
    }

    /**
     * Any exception during the check gives false. On API 23+ a checkSelfPermission result of 0
     * (PERMISSION_GRANTED) means granted; below that the app-ops check decides.
     */
    private static boolean checkPermission(String permission) {
        boolean granted = false;
        try {
            // Starts at -1, so a failed pre-23 check stays not granted.
            int result = -1;
            if (Build.VERSION.SDK_INT >= 23) {
                result = ContextCompat.checkSelfPermission(DriverApplication.getInstance(), permission);
                AppHelper.logMessage(LOG_TAG, "checkSelfPermission：", result + "");
            } else {
                if (checkRuntimePermission(permission)) {
                    result = 0;
                }
                AppHelper.logMessage(LOG_TAG, "checkRuntimePermission：", result + "");
            }
            if (result == 0) {
                granted = true;
            }
        } catch (Exception e) {
            AppHelper.logMessage(LOG_TAG, "Failed to check pkgPermis. ", e.getMessage());
        }
        return granted;
    }

    /**
     * Returns true below API 19 and when no AppOpsManager is available. Otherwise an op mode of 0
     * (MODE_ALLOWED) counts as granted.
     */
    private static boolean checkRuntimePermission(String permission) {
        if (Build.VERSION.SDK_INT < 19) {
            return true;
        }
        DriverApplication application = DriverApplication.getInstance();
        AppOpsManager appOpsManager = (AppOpsManager) application.getSystemService("appops");
        if (appOpsManager == null) {
            AppHelper.logMessage(LOG_TAG, "checkRuntimePermission canceled.");
            return true;
        }
        return (Build.VERSION.SDK_INT >= 23 ? checkOpsPermissionApi23(appOpsManager, permission, application.getPackageName()) : checkOpsPermissionApi19(appOpsManager, permission, application.getPackageName())) == 0;
    }

    /**
     * Reads the op number from a named AppOpsManager field and calls checkOp(int, int, String) by
     * reflection. Any failure returns 0, which checkRuntimePermission treats as granted. That
     * includes getAppOpsFieldName throwing for a permission it does not map, such as
     * SYSTEM_ALERT_WINDOW.
     */
    @TargetApi(19)
    private static int checkOpsPermissionApi19(AppOpsManager appOpsManager, String permission, String packageName) {
        try {
            Field declaredField = AppOpsManager.class.getDeclaredField(getAppOpsFieldName(permission));
            declaredField.setAccessible(true);
            int op = declaredField.getInt(appOpsManager);
            Method declaredMethod = AppOpsManager.class.getDeclaredMethod("checkOp", Integer.TYPE, Integer.TYPE, String.class);
            declaredMethod.setAccessible(true);
            return ((Integer) declaredMethod.invoke(appOpsManager, Integer.valueOf(op), Integer.valueOf(Binder.getCallingUid()), packageName)).intValue();
        } catch (Exception e) {
            AppHelper.logMessage(LOG_TAG, "Failed to checkOpsPermission for targetApi 19. ", e.getMessage());
            return 0;
        }
    }

    /**
     * Maps only the record-audio and write-storage permissions to field names. The hash comparison
     * just selects a branch and equals confirms the string; 65535 marks no match, which leads to
     * IllegalArgumentException.
     */
    @TargetApi(19)
    @NonNull
    private static String getAppOpsFieldName(String permission) {
        String fieldName;
        char index = 65535;
        int hashCode = permission.hashCode();
        if (hashCode != 1365911975) {
            if (hashCode == 1831139720 && permission.equals("android.permission.RECORD_AUDIO")) {
                index = 0;
            }
        } else if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
            index = 1;
        }
        switch (index) {
            case 0:
                fieldName = "OP_RECORD_AUDIO";
                break;
            case 1:
                fieldName = "OP_WRITE_EXTERNAL_STORAGE";
                break;
            default:
                fieldName = null;
                break;
        }
        if (TextUtils.isEmpty(fieldName)) {
            throw new IllegalArgumentException("Failed to convert permission to AppOps field name. " + permission);
        }
        return fieldName;
    }

    /**
     * Uses the public checkOp with an op string. Any failure, including an unmapped permission,
     * returns 0 and so counts as granted.
     */
    @TargetApi(23)
    private static int checkOpsPermissionApi23(AppOpsManager appOpsManager, String permission, String packageName) {
        try {
            return appOpsManager.checkOp(getAppOpsStringName(permission), Binder.getCallingUid(), packageName);
        } catch (Exception e) {
            AppHelper.logMessage(LOG_TAG, "Failed to checkOpsPermission for targetApi 23. ", e.getMessage());
            return 0;
        }
    }

    /**
     * Maps three permissions to app-op strings. Each hash branch is confirmed by equals, and any
     * other permission throws IllegalArgumentException.
     */
    @TargetApi(23)
    @NonNull
    private static String getAppOpsStringName(String permission) {
        String opName;
        char index = 65535;
        int hashCode = permission.hashCode();
        if (hashCode != -1561629405) {
            if (hashCode != 1365911975) {
                if (hashCode == 1831139720 && permission.equals("android.permission.RECORD_AUDIO")) {
                    index = 0;
                }
            } else if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                index = 1;
            }
        } else if (permission.equals("android.permission.SYSTEM_ALERT_WINDOW")) {
            index = 2;
        }
        switch (index) {
            case 0:
                opName = "android:record_audio";
                break;
            case 1:
                opName = "android:write_external_storage";
                break;
            case 2:
                opName = "android:system_alert_window";
                break;
            default:
                opName = null;
                break;
        }
        if (TextUtils.isEmpty(opName)) {
            throw new IllegalArgumentException("Failed to convert permission to AppOps string. " + permission);
        }
        return opName;
    }

    // True when no rationale is shown although the permission was asked for before, i.e. it was denied for good.
    public static boolean isPermissionDenied(@NonNull Activity activity, @NonNull String permission) {
        // An exception from the rationale query leaves this false.
        boolean shouldShowRationale = false;
        try {
            shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        } catch (Exception e) {
            AppHelper.logMessage(LOG_TAG, "Failed to get shouldShowRequestPermissionRationale. ", e.getLocalizedMessage());
        }
        boolean denied;
        try {
            // Example: on the first call the key is absent, so the result is false and the key is
            // stored. After the user chooses not to be asked again, the rationale is false and the
            // key exists, so the result is true. The write happens in finally, after contains has
            // been read.
            denied = !shouldShowRationale && LOG.contains(permission);
        } finally {
            LOG.putBoolean2(permission, shouldShowRationale);
        }
        return denied;
    }

    /**
     * Maps the four supported keys to request codes 273 to 276. 0 is the no-match value, and any
     * other permission throws IllegalArgumentException. Hash values only select a branch before
     * equals confirms it.
     */
    private static int getRequestCodeByPermission(String permission) {
        int requestCode;
        char index = 65535;
        int hashCode = permission.hashCode();
        if (hashCode != -1561629405) {
            if (hashCode != 866476963) {
                if (hashCode != 1365911975) {
                    if (hashCode == 1831139720 && permission.equals("android.permission.RECORD_AUDIO")) {
                        index = 0;
                    }
                } else if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    index = 1;
                }
            } else if (permission.equals(FLOAT_WINDOW_PERMISSION_KEY)) {
                index = 2;
            }
        } else if (permission.equals("android.permission.SYSTEM_ALERT_WINDOW")) {
            index = 3;
        }
        switch (index) {
            case 0:
                requestCode = REQUEST_CODE_RECORD_AUDIO;
                break;
            case 1:
                requestCode = REQUEST_CODE_WRITE_STORAGE;
                break;
            case 2:
                requestCode = REQUEST_CODE_FLOAT_WINDOW;
                break;
            case 3:
                requestCode = REQUEST_CODE_SYSTEM_ALERT_WINDOW;
                break;
            default:
                requestCode = 0;
                break;
        }
        if (requestCode == 0) {
            throw new IllegalArgumentException("Failed to getRequestCodeByPermission. " + permission);
        }
        return requestCode;
    }

    /**
     * Tries the support fragment first for a FragmentActivity. If that throws, or the host is a
     * plain Activity, the platform fragment is used. If that also throws, showSettingsFallback
     * makes the system request directly. For an unmapped permission, getRequestCodeByPermission
     * throws inside each try and again in the fallback, which has no try.
     */
    private static void requestPermissionInternal(Activity activity, String permission, PermissionCallback permissionCallback) {
        if (activity instanceof FragmentActivity) {
            try {
                PermisCheckSupportFragment.getOrAddFragment((FragmentActivity) activity).requestPermission(activity, permission, getRequestCodeByPermission(permission), permissionCallback);
                return;
            } catch (Exception e) {
                AppLogger.getInstance().logException("PermissionUtil -> Failed to request permission by PermisCheckSupportFragment. ", e);
            }
        }
        try {
            PermisCheckFragment.getOrAddFragment(activity).requestPermission(activity, permission, getRequestCodeByPermission(permission), permissionCallback);
        } catch (Exception e) {
            AppLogger.getInstance().logException("PermissionUtil -> Failed to request permission by PermisCheckFragment. ", e);
            showSettingsFallback(activity, permission);
        }
    }

    private static void showSettingsFallback(Activity activity, String permission) {
        // The overlay key cannot go through the system permission request, and a null activity has
        // nothing to request from. Both return here with no callback.
        if (FLOAT_WINDOW_PERMISSION_KEY.equals(permission) || activity == null) {
            return;
        }
        PermissionSettingsUtil.requestPermissionFromSystem(activity, permission, getRequestCodeByPermission(permission));
    }

    /**
     * Registers a re-check without making a request. Below API 23 a plain Activity gets only a log
     * line.
     */
    public static void injectPermissionObserver(Activity activity, String permission, PermissionCallback permissionCallback) {
        if (activity instanceof FragmentActivity) {
            PermisCheckSupportFragment.getOrAddFragment((FragmentActivity) activity).registerObserver(permission, permissionCallback);
        } else if (Build.VERSION.SDK_INT >= 23) {
            PermisCheckFragment.getOrAddFragment(activity).registerObserver(permission, permissionCallback);
        } else {
            AppHelper.logInfo("Cancel injectPermissionObserver.");
        }
    }

    private static boolean isFloatWindowPermission(String permission) {
        return FLOAT_WINDOW_PERMISSION_KEY.equals(permission);
    }

    /**
     * On API 23+ opens this package's overlay settings with startActivityForResult so the request
     * code is attached. If that throws, or on older versions, FloatWindowUtil opens its own
     * settings screen.
     */
    private static void openFloatWindowSettings(Activity activity, int requestCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, requestCode);
                return;
            } catch (Exception e) {
                AppLogger.getInstance().logMessage("PermissionUtil -> ", "PermissionUtil -> Failed to performRequestFloatWindowPermission. " + e.getLocalizedMessage());
            }
        }
        FloatWindowUtil.openSettings(activity);
    }
}
