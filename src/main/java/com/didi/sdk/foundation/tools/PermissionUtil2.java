/*
 * Checks and requests Android permissions, plus a pseudo-permission string that stands for the
 * overlay (float window) permission, and reports outcomes through PermissionCallback. A check
 * passes only if both the package permission check and an AppOpsManager mode check pass. Requests
 * from a FragmentActivity go through a headless PermissionCheckFragment kept under a fixed tag.
 * That fragment records each request by request code in a PendingPermissionRequests store and
 * forwards onStart, permission results and activity results to it. Other activities fall back to
 * ActivityCompat.requestPermissions, where no callback fires. shouldShowRationale keeps the
 * previous rationale flag per permission in key-value storage, so every call both reads and
 * overwrites that stored value.
 */
package com.didi.sdk.foundation.tools;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.didi.sdk.business.api.ForegroundStateApi;
import com.didi.sdk.business.api.KVStorageApi;
import com.didi.sdk.tools.utils.ActivityUtils;
import com.didi.sdk.tools.utils.floatwindow.FloatWindowPermissionUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class PermissionUtil2 {

    // ---- 关键信息 ----

    public interface PermissionCallback {

        /**
         * 权限已被赋予，回调
         * @param activity : ctx
         * @param permission : 哪个权限
         */
        void onPermissionGranted(Activity activity, String permission);

        /**
         * 权限被拒绝
         * @param activity : ctx
         * @param permission : 哪个权限
         * @param showRequestPermission : 附带的拒绝状态标志
         */
        void onPermissionDenied(Activity activity,
                                String permission, boolean showRequestPermission);

    }

    /**
     * Contract the fragment uses to pass requests and lifecycle events to its pending-request
     * store; a request must be registered under its code before a dispatch for that code can find
     * its callback.
     */
    public interface PermissionDelegate {

        void registerRequest(String permission,
                             int requestCode, PermissionCallback callback, boolean forCheckOnly);

        void dispatchStart(Activity activity);

        void dispatchRequestPermissionsResult(Activity activity,
                                              int requestCode, String[] permissions, int[] grantResults);

        void dispatchActivityResult(Activity activity, int requestCode,
                                    int resultCode, Intent data);

    }

    /**
     * Static-only holder; the private constructor blocks instances.
     */
    private PermissionUtil2() {}

    // 日志相关
    private static final String LOG_TAG = "PermissionUtil -> ";
    /**
     * Used by shouldShowRationale as boolean storage keyed by the permission string, not for log
     * output.
     */
    private static final KVStorageApi.KVStorage LOGGER = SpiDepsApi.createKVStorage(LOG_TAG);

    // 虚拟权限
    public static final String FLOAT_WINDOW_PERMISSION = "permission_float_window";

    // ---- 权限逻辑 ----

    public static void requestFloatWindowPermission(@NonNull Activity activity,
                                                    @NonNull PermissionCallback permissionCallback) {
        // Routes the pseudo-permission through the same path as real permissions; for an activity
        // that is not a FragmentActivity the fallback skips it, so nothing is requested and no
        // callback fires.
        requestPermissionInternal(activity, FLOAT_WINDOW_PERMISSION, permissionCallback);
    }

    public static boolean hasFloatWindowPermission() {
        // The pseudo-permission string is not a platform permission, so it is checked through
        // FloatWindowPermissionUtils rather than hasPermission.
        return FloatWindowPermissionUtils.hasPermission(SpiDepsApi.getAppContext());
    }

    /**
     * For a permission with no AppOps mapping, such as CAMERA, the op lookup throws inside a try
     * and yields 0, which equals MODE_ALLOWED, so the result rests on the package check alone.
     */
    public static boolean hasPermission(String permission) {
        // 包权限 && 运行时权限
        return checkPackagePermission(permission) && checkRuntimePermission(permission);
    }

    /**
     * 请求权限
     * @param activity : ctx
     * @param permission : 哪个权限
     * @param permissionCallback : 回调
     */
    public static void requestPermission(
            @NonNull Activity activity, @NonNull String permission, PermissionCallback permissionCallback) {
        // 已被拒绝且不再询问时直接回调拒绝，否则发起申请
        boolean false_if_first_time = shouldShowRationale(activity, permission);
        // True only when the rationale flag stored last time was true and is false now, which is
        // read as a permanent denial, so the callback is denied at once without showing the system
        // dialog.
        if (false_if_first_time) {
            permissionCallback.onPermissionDenied(activity, permission, false_if_first_time);
        } else {
            // First-time requests and plain earlier denials go to the system request.
            requestPermissionInternal(activity, permission, permissionCallback);
        }
    }

    /**
     * 检查包权限
     * @param permission : 哪个权限
     * @return : 是否有权限
     */
    private static boolean checkPackagePermission(String permission) {
        boolean permitted = false;

        try {
            int permission_denied;
            // Both branches return PackageManager.PERMISSION_GRANTED (0) or a denial value for the
            // app context.
            if (Build.VERSION.SDK_INT >= 23 /* M */) {
                permission_denied = androidx.core.content.ContextCompat.checkSelfPermission(SpiDepsApi.getAppContext(), permission);
            } else {
                permission_denied = androidx.core.content.PermissionChecker.checkSelfPermission(SpiDepsApi.getAppContext(), permission);
            }
            // 0为得到权限
            permitted = (permission_denied == 0);
        } catch (Exception e) {
            // Any exception leaves permitted false, so the permission counts as missing.
            SpiDepsApi.logDebug(LOG_TAG + "Failed to check pkgPermis. ", e);
        }

        return permitted;
    }

    /**
     * 看看有没有申请到运行时权限
     * @param permission : 要看的权限
     * @return : 是否申请到
     */
    private static boolean checkRuntimePermission(String permission) {
        // 4.4以下不检查 appops, 返回true
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // AppOpsManager exists only from API 19, so older devices skip the op check and pass.
            return true;
        }

        boolean grant_permission = true;

        AppOpsManager appOpsManager =
                (AppOpsManager) SpiDepsApi.getAppContext().getSystemService(Context.APP_OPS_SERVICE);
        // 拿不到 appOpsManager 时按有权限处理
        if (appOpsManager == null) {
            SpiDepsApi.logDebug(LOG_TAG + "checkRuntimePermission canceled.");
            return grant_permission;
        }

        // appOps 检查一下权限
        int mode;
        // API 23 and later have a public string-based checkOp; API 19 to 22 reach the hidden
        // int-based op through reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mode = checkOpsPermission(
                    appOpsManager, permission, SpiDepsApi.getAppPackageName());
        } else {
            mode = checkOpsPermissionLegacy(
                    appOpsManager, permission, SpiDepsApi.getAppPackageName());
        }
        // Any other mode, such as MODE_IGNORED, MODE_ERRORED or MODE_DEFAULT, counts as denied.
        if (mode != AppOpsManager.MODE_ALLOWED) {
            grant_permission = false;
        }

        return grant_permission;
    }

    /**
     * 针对Android 4.4 (API 19) 检查 appops 权限
     * @param appOpsManager : 应用操作
     * @param permission : 哪个权限
     * @param packageName : 哪个包
     * @return : appops 模式, 出错时为 0
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static int checkOpsPermissionLegacy(
            AppOpsManager appOpsManager, String permission, String packageName) {
        // 0 equals AppOpsManager.MODE_ALLOWED, so a failed lookup makes checkRuntimePermission
        // treat the op as allowed.
        int access = 0;

        try {
            // 权限转 AppOps 字段名 xx -> OP_XX
            String appOpsFieldName = toAppOpsFieldName(permission);

            // 反射取 op 常量
            Field field = AppOpsManager.class.getDeclaredField(appOpsFieldName);
            field.setAccessible(true);
            // The OP_ constant is static, so Field.get ignores the instance argument.
            int appOps = (int) field.get(appOpsManager);
            // 检查相应权限
            Method method = AppOpsManager.class.getDeclaredMethod(
                    "checkOp", int.class, int.class, String.class);
            method.setAccessible(true);
            // Outside an incoming binder call, Binder.getCallingUid returns the app's own uid,
            // which matches packageName.
            access = (int) method.invoke(appOpsManager, appOps, Binder.getCallingUid(), packageName);
        } catch (Exception e) {
            SpiDepsApi.logDebug(LOG_TAG + "Failed to checkOpsPermission for targetApi 19. ", e);
        }

        return access;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static @NonNull String toAppOpsFieldName(String permission) {     // 权限 -> OP_XXX
        String fieldName = null;

        // Only RECORD_AUDIO and WRITE_EXTERNAL_STORAGE map here; any other permission throws, and
        // checkOpsPermissionLegacy catches that and returns 0.
        switch (permission) {
            case Manifest.permission.RECORD_AUDIO :
                fieldName = "OP_RECORD_AUDIO";
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE :
                fieldName = "OP_WRITE_EXTERNAL_STORAGE";
                break;
            default:
                break;
        }

        if (TextUtils.isEmpty(fieldName)) {
            throw new IllegalArgumentException(
                    "Failed to convert permission to AppOps field name. " + permission);
        }

        return fieldName;
    }

    /**
     * 针对目标 API >= 23 检查 appops 权限
     * @param appOpsManager : 应用操作
     * @param permission : 哪个权限
     * @param packageName : 哪个包
     * @return : appops 模式, 出错时为 0
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static int checkOpsPermission(
            AppOpsManager appOpsManager, String permission, String packageName) {
        int access = 0;

        try {
            // 权限转 AppOps 字符串
            String appOpsString = toAppOpsString(permission);

            // An IllegalArgumentException from toAppOpsString, or a SecurityException from
            // checkOp, lands in the catch and leaves 0.
            access = appOpsManager.checkOp(
                    appOpsString, Binder.getCallingUid(), packageName);
        } catch (Exception e) {
            SpiDepsApi.logDebug(LOG_TAG + "Failed to checkOpsPermission for targetApi 23. ", e);
        }

        return access;
    }

    /**
     * 权限转 AppOps 字符串
     * @param permission : 权限
     * @return : AppOps 字符串
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static @NonNull String toAppOpsString(String permission) {
        String appOpsString = null;

        // Three permissions map to OPSTR constants; any other permission, CAMERA included, throws
        // below.
        switch (permission) {
            case Manifest.permission.RECORD_AUDIO :
                appOpsString = AppOpsManager.OPSTR_RECORD_AUDIO;
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE :
                appOpsString = AppOpsManager.OPSTR_WRITE_EXTERNAL_STORAGE;
                break;
            case Manifest.permission.SYSTEM_ALERT_WINDOW :
                appOpsString = AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW;
                break;
            default:
                break;
        }

        if (TextUtils.isEmpty(appOpsString)) {
            throw new IllegalArgumentException(
                    "Failed to convert permission to AppOps string. " + permission);
        }

        return appOpsString;
    }

    /**
     * 权限是否已被拒绝且不再询问
     * @param activity : ctx
     * @param permission : 哪个权限
     * @return : 上次系统要求解释权限、这次不再要求时为 true
     */
    public static boolean shouldShowRationale(@NonNull Activity activity,
                                              @NonNull String permission) {
        // The platform flag is false before the first request, true after a denial, and false
        // again after a denial with "don't ask again". For example: first call, stored false and
        // current false, returns false and stores false; after one denial, current true, returns
        // false and stores true; after a permanent denial, current false and stored true, returns
        // true.
        boolean showExplanation;

        try {
            showExplanation = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        } catch (Exception e) {
            SpiDepsApi.logDebug(LOG_TAG + "Failed to get shouldShowRequestPermissionRationale. ", e);
            // A failed query counts as no rationale, which can only make this call return true if
            // true was stored last time.
            showExplanation = false;
        }

        // The return value is computed before finally writes, so the read sees the previous flag;
        // two calls in a row after a permanent denial give true and then false, because the second
        // read finds false.
        try {
            // 与上次记录的结果比较
            return !showExplanation && LOGGER.getBoolean(permission, false);
        } finally {
            // 记录本次结果
            LOGGER.putBoolean(permission, showExplanation);
        }
    }

    /**
     * Distinct nonzero codes, so 0 can mean an unmapped permission; they also serve as keys in
     * PendingPermissionRequests, so at most one request per permission is pending at a time.
     */
    private static final int REQUEST_CODE_RECORD_AUDIO = 0x111;
    private static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 0x112;
    private static final int REQUEST_CODE_FLOAT_WINDOW = 0x113;
    private static final int REQUEST_CODE_SYSTEM_ALERT_WINDOW = 0x114;
    private static final int REQUEST_CODE_CAMERA = 0x115;

    /**
     * [处理器] 从权限得到请求码
     * @param permission : 权限字符串
     * @return : int值, 具体见各常量
     */
    private static int getRequestCodeByPermission(String permission) {
        int requestCode = 0;

        switch (permission) {
            case Manifest.permission.CAMERA :
                requestCode = REQUEST_CODE_CAMERA;
                break;
            case Manifest.permission.RECORD_AUDIO :
                requestCode = REQUEST_CODE_RECORD_AUDIO;
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE :
                requestCode = REQUEST_CODE_WRITE_EXTERNAL_STORAGE;
                break;
            case Manifest.permission.SYSTEM_ALERT_WINDOW :
                requestCode = REQUEST_CODE_SYSTEM_ALERT_WINDOW;
                break;
            case FLOAT_WINDOW_PERMISSION :
                requestCode = REQUEST_CODE_FLOAT_WINDOW;
                break;
            default:
                break;
        }
        // Unmapped permissions throw. In requestPermissionInternal the first throw is caught, but
        // requestPermissionFallback calls this again, and that exception reaches the caller.
        if (requestCode == 0) {
            throw new IllegalArgumentException(
                    "Failed to getRequestCodeByPermission. " + permission);
        }

        return requestCode;
    }

    private static void requestPermissionInternal(Activity activity,
                                                  String permission, PermissionCallback permissionCallback) {
        // Only a FragmentActivity can host the check fragment that delivers results to
        // permissionCallback.
        if (activity instanceof FragmentActivity) {  // support 包下的activity
            try {
                // 获取到这个碎片
                PermissionCheckFragment fragment2 = PermissionCheckFragment.getOrCreateFragment(
                        (FragmentActivity) activity);
                // 请求权限, 由这个查权限的碎片负责
                fragment2.requestPermissionWithCode(
                        activity, permission, getRequestCodeByPermission(permission), permissionCallback);
                // Returns so the fallback does not send a second request for the same permission.
                return;
            } catch (Exception e) {
                // 通过碎片请求不成功 就直接请求权限
                SpiDepsApi.logDebug(LOG_TAG + "Failed to request permission by PermisCheckSupportFragment. ", e);
            }
        }

        // 不支持碎片 就直接申请权限（结果不会回调到 permissionCallback）
        // 该种情况下 会触发 activity onRequestPermissionsResult函数
        requestPermissionFallback(activity, permission);
    }

    /**
     * With the pseudo-permission the fallback does nothing at all, so the caller gets no callback.
     */
    private static void requestPermissionFallback(Activity activity, String permission) {
        // 悬浮窗权限不走系统权限申请
        if (!FLOAT_WINDOW_PERMISSION.equals(permission)) {
            ActivityCompat.requestPermissions(activity, new String[]{permission},
                    getRequestCodeByPermission(permission));
        }
    }

    // ---- 碎片管理权限检查结果 ----

    // 把回调注册进来
    public static void injectPermissionObserver(Activity activity,
                                                String permission, PermissionCallback permissionCallback) {
        // Records a check-only entry without requesting anything; the next dispatchStart that runs
        // reports the current state to the callback.
        if (activity instanceof FragmentActivity) {
            PermissionCheckFragment permissionCheckFragment =
                    PermissionCheckFragment.getOrCreateFragment((FragmentActivity) activity);
            permissionCheckFragment.registerObserver(permission, permissionCallback);
        } else {
            SpiDepsApi.logDebug("Cancel injectPermissionObserver.");
        }
    }

    /**
     * Headless fragment that issues requests from its own context so their results come back to
     * it. getOrCreateFragment keeps one instance per activity under TAG, and each instance owns
     * its own pending-request store.
     */
    public static class PermissionCheckFragment extends Fragment {

        private static final String TAG = "PermisCheckFragment";

        /**
         * Each store registers a foreground-state listener when it is constructed.
         */
        private final PermissionDelegate delegate = new PendingPermissionRequests();

        public void requestPermissionWithCode(Activity activity,
                                              String permission, int requestCode, PermissionCallback permissionCallback) {
            // 这个方法是申请权限时使用的
            requestPermissionWithCodeAndFlag(activity, permission, requestCode, permissionCallback, false);
        }

        /**
         * registerObserver becomes the check-only flag in the store; the float window branch
         * always passes true and the camera branch always passes false, whatever the caller sent.
         */
        public void requestPermissionWithCodeAndFlag(Activity activity,
                                                     String permission, int requestCode, PermissionCallback permissionCallback, boolean registerObserver) {
            // 悬浮窗权限 跳转设置页申请
            if (isFloatWindowPermission(permission)) {
                // Registered before the settings page opens, with the check-only flag, so
                // dispatchStart can report the outcome when the page starts again.
                this.delegate.registerRequest(permission, requestCode, permissionCallback, true);
                // Falls back to the host activity when the caller passes null.
                performRequestFloatWindowPermission(
                        activity != null ? activity : getActivity(), requestCode);
            }
            // 相机权限 单独处理
            else if (PermissionUtil2.isCameraPermission(permission)) {
                this.delegate.registerRequest(permission, requestCode, permissionCallback, false);
                // requestPermissionFromFragment may call the callback at once; when it does ask
                // the system it uses REQUEST_CODE_CAMERA, the same code registered just above, so
                // the result finds this callback.
                PermissionUtil2.requestPermissionFromFragment(this, permission, permissionCallback);
            }
            // 其他权限 交由系统申请
            else {
                this.delegate.registerRequest(permission, requestCode, permissionCallback, registerObserver);
                // Requesting through the fragment sends the result to this fragment's
                // onRequestPermissionsResult, not the activity's.
                requestPermissions(new String[]{permission}, requestCode);
            }
        }

        /**
         * Uses the permission's fixed code, so it replaces any pending request for the same
         * permission.
         */
        public void registerObserver(String permission, PermissionCallback permissionCallback) {
            // 登记回调, 页面回到前台时检查权限
            this.delegate.registerRequest(
                    permission, getRequestCodeByPermission(permission), permissionCallback, true);
        }

        @Override
        public void onStart() {
            super.onStart();

            // Called on every start, but the store acts only when its dispatch gate is open.
            this.delegate.dispatchStart(getActivity());
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            // 碎片收到权限申请结果 转交到委托类
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);

            // Passes the host activity so the callback receives the same kind of context as a
            // direct request.
            this.delegate.dispatchRequestPermissionsResult(
                    getActivity(), requestCode, permissions, grantResults);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);

            this.delegate.dispatchActivityResult(getActivity(), requestCode, resultCode, data);
        }

        /**
         * Reuses the fragment found under TAG, so repeated calls share one fragment and its
         * pending requests.
         */
        private static PermissionCheckFragment getOrCreateFragment(FragmentActivity activity) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment permissionCheckFragment = fragmentManager.findFragmentByTag(TAG);

            if (permissionCheckFragment == null) {
                permissionCheckFragment = new PermissionCheckFragment();

                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction = fragmentTransaction.add(permissionCheckFragment, TAG);
                // Both branches finish the add before returning, so the caller can request through
                // the fragment at once; the state-loss variants let this run after the activity
                // state is saved.
                if (Build.VERSION.SDK_INT >= 24 /*NOUGAT*/) {
                    fragmentTransaction.commitNowAllowingStateLoss();
                } else {
                    fragmentTransaction.commitAllowingStateLoss();
                    fragmentManager.executePendingTransactions();
                }
            }

            // Assumes that any fragment stored under TAG is this class.
            return (PermissionCheckFragment) permissionCheckFragment;
        }

    }

    public static void requestCameraPermission(@NonNull Activity activity,
                                               @NonNull PermissionCallback permissionCallback) {
        // Camera requests take the fragment's camera branch and fall back to a plain system
        // request otherwise.
        requestPermissionInternal(activity, Manifest.permission.CAMERA, permissionCallback);
    }

    private static boolean isCameraPermission(String permission) {
        return Manifest.permission.CAMERA.equals(permission);
    }

    /**
     * Resolves a request from an existing fragment. On API 23 and later it may call back at once
     * or ask the system; below that it calls back at once after probing the camera.
     */
    public static void requestPermissionFromFragment(@NonNull Fragment fragment,
                                                     @NonNull String permission, @NonNull PermissionCallback permissionCallback) {
        FragmentActivity activity = fragment.getActivity();

        // api 23 起需要动态申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only the package check is used here, not the AppOps check in hasPermission.
            if (checkPackagePermission(permission)) {
                permissionCallback.onPermissionGranted(activity, permission);
            } else if (activity != null && shouldShowRationale(activity, permission)) {
                // 已被拒绝且不再询问 直接回调拒绝
                permissionCallback.onPermissionDenied(activity, permission, true);
            } else {
                // 履行申请流程
                fragment.requestPermissions(new String[]{permission}, REQUEST_CODE_CAMERA);
            }
        } else {
            // api < 23, 尝试打开一下相机判断是否可用
            Camera camera = null;
            boolean getCameraSuccess = true;
            // 尝试打开相机后立刻释放
            try {
                // Camera.open returns null when there is no back-facing camera, and then
                // getParameters throws, so that case is also reported as denied.
                camera = Camera.open();
                Camera.Parameters parameters = camera.getParameters();
                camera.setParameters(parameters);
            } catch (Exception e) {
                getCameraSuccess = false;
            }
            // 释放
            if (camera != null) {
                // Releases the probe camera so other code can open it.
                try {
                    camera.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!getCameraSuccess) {
                // 打开失败 视为权限被拒绝
                permissionCallback.onPermissionDenied(activity, permission, true);
            } else {
                permissionCallback.onPermissionGranted(activity, permission);
            }
        }
    }

    // ---- 特殊权限 ----

    private static boolean isFloatWindowPermission(String permission) {
        return FLOAT_WINDOW_PERMISSION.equals(permission);
    }

    /**
     * Opens the app's own overlay permission page on API 23 and later; the request code ties the
     * result to the entry registered before this call.
     */
    private static void performRequestFloatWindowPermission(Activity activity, int requestCode) {
        // api >= 23 跳转系统悬浮窗权限设置页
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + SpiDepsApi.getAppPackageName()));
                // 结果在 onActivityResult 中处理
                activity.startActivityForResult(intent, requestCode);

                return;
            } catch (Exception e) {
                SpiDepsApi.logWarning(LOG_TAG + "Failed to performRequestFloatWindowPermission. ", e);
            }
        }

        // api < 23 或跳转失败时的兜底申请
        FloatWindowPermissionUtils.requestPermission(activity);
    }

    // 按请求码保存待处理的权限请求
    private static class PendingPermissionRequests implements
            ForegroundStateApi.ForegroundStateListener, PermissionDelegate {

        // ---- 数据 ----
        private final SparseArray<String> pendingPermissions = new SparseArray<>();
        /**
         * Holds callbacks in parallel with pendingPermissions and pendingFlags; all three are
         * written together in registerRequest and removed together on dispatch.
         */
        private final SparseArray<PermissionCallback> pendingCallbacks = new SparseArray<>();
        /**
         * The check-only flag per code; only entries with true are reported by dispatchStart.
         */
        private final SparseBooleanArray pendingFlags = new SparseBooleanArray();

        // ---- 状态 ----
        private boolean readyToDispatch = true;

        /**
         * The listener is registered here, once for each fragment's store.
         */
        public PendingPermissionRequests() {
            // 注册前后台状态监听
            SpiDepsApi.registerForegroundStateChangeListener(this);
        }

        // 实现监听接口
        @Override
        public void onForegroundStateChanged(int state) {
            // 2: 回到前台
            if (state == 2) {
                // Reopens the dispatch gate so the next onStart re-checks observed permissions;
                // dispatch starts open, so the first onStart also dispatches.
                readyToDispatch = true;
            }
        }

        @Override
        public void registerRequest(String permission, int requestCode,
                                    PermissionCallback permissionCallback, boolean registerObserver) {
            // SparseArray.put replaces an existing key, so a new request with the same code
            // overwrites the old entry.
            pendingFlags.put(requestCode, registerObserver);
            pendingPermissions.put(requestCode, permission);
            pendingCallbacks.put(requestCode, permissionCallback);
        }

        @Override
        public void dispatchStart(Activity activity) {
            // A closed gate means dispatch already ran since the last reopening.
            if (!readyToDispatch) {
                return;
            }
            // Closed before the loop, so callbacks that cause another onStart do not dispatch
            // twice.
            readyToDispatch = false;

            // Entries with a false flag are not reported but are still cleared below, so a later
            // permission result for their code finds no callback.
            for (int i = 0; i < pendingFlags.size(); i++) {
                boolean hasFlag = pendingFlags.valueAt(i);
                if (!hasFlag) {
                    continue;
                }

                int key = pendingFlags.keyAt(i);
                PermissionCallback permissionCallback = pendingCallbacks.get(key);
                if (permissionCallback == null) {
                    continue;
                }

                String permission = pendingPermissions.get(key);
                boolean hasPermission =
                        FLOAT_WINDOW_PERMISSION.equals(permission) ?
                                hasFloatWindowPermission() : hasPermission(permission);
                SpiDepsApi.logDebug(LOG_TAG + "onPageStart -> hasPermission = "
                        + hasPermission + ", permission = " + permission);
                if (hasPermission) {
                    permissionCallback.onPermissionGranted(activity, permission);
                } else {
                    boolean b = shouldShowRationale(activity, permission);
                    // The third argument is the negation of shouldShowRationale: false when the
                    // stored flag has just flipped to a permanent denial, true otherwise.
                    permissionCallback.onPermissionDenied(activity, permission, !b);
                }
            }
            // Clears every entry, reported or not, after one pass.
            pendingFlags.clear();
            pendingPermissions.clear();
            pendingCallbacks.clear();
        }

        @Override
        public void dispatchRequestPermissionsResult(Activity activity, int requestCode,
                                                     String[] permissions, int[] grantResults) {
            // Callbacks are skipped when ActivityUtils.isInvalid reports the activity, but the
            // entry is removed either way.
            if (!ActivityUtils.isInvalid(activity)) {
                handleRequestPermissionsResult(activity, requestCode, permissions, grantResults);
            }
            // Removal also runs when no callback was found, so a code is delivered at most once.
            pendingFlags.delete(requestCode);
            pendingPermissions.remove(requestCode);
            pendingCallbacks.remove(requestCode);
        }

        @Override
        public void dispatchActivityResult(Activity activity, int requestCode,
                                           int resultCode, Intent data) {
            handleActivityResult(activity, requestCode, resultCode, data);
            pendingFlags.delete(requestCode);
            pendingPermissions.remove(requestCode);
            pendingCallbacks.remove(requestCode);
        }

        private void handleRequestPermissionsResult(Activity activity, int requestCode,
                                                    String[] permissions, int[] grantResults) {
            // Only the first element is used, because each request here asks for a single
            // permission.
            String permission =
                    permissions == null || permissions.length == 0 ? null : String.valueOf(permissions[0]);
            // Missing results give -2, which is neither PERMISSION_GRANTED (0) nor
            // PERMISSION_DENIED (-1), so the request is reported as denied.
            int grantResult =
                    grantResults == null || grantResults.length == 0 ? -2 : grantResults[0];
            SpiDepsApi.logDebug(LOG_TAG + "handlePermisReqResult -> permissions = "
                    + permission + ", grantResult = " + grantResult);
            PermissionCallback permissionCallback = pendingCallbacks.get(requestCode);
            if (permissionCallback != null) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    permissionCallback.onPermissionGranted(activity, permission);
                } else {
                    // Reads the registered permission rather than the result array, which may have
                    // been empty and left permission null.
                    boolean b = shouldShowRationale(activity, pendingPermissions.get(requestCode));
                    permissionCallback.onPermissionDenied(activity, permission, !b);
                }
            }
        }

        private void handleActivityResult(Activity activity, int requestCode,
                                          int resultCode, Intent data) {
            SpiDepsApi.logDebug(LOG_TAG + "handlePermisReqResult -> requestCode = "
                    + requestCode + ", resultCode = " + resultCode);
            PermissionCallback permissionCallback = pendingCallbacks.get(requestCode);
            if (permissionCallback != null) {
                // Only the float window code gets a callback; other activity results just clear
                // their entry. A denial here always passes false.
                if (requestCode == REQUEST_CODE_FLOAT_WINDOW) {
                    if (hasFloatWindowPermission()) {
                        permissionCallback.onPermissionGranted(activity, FLOAT_WINDOW_PERMISSION);
                    } else {
                        permissionCallback.onPermissionDenied(activity, FLOAT_WINDOW_PERMISSION, false);
                    }
                }
            }
        }

    }

}
