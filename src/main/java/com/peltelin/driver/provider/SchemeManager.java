/*
 * Routes scheme URIs inside the app to screens and actions. A URI is reduced to its host plus path
 * and matched exactly against the jump paths of SchemeUriType; the matching type picks a handler.
 * Unknown paths fall through to an ACTION_VIEW intent limited to this package, after the default
 * scheme has been swapped for the internal one. When no context is given, the top activity is
 * used, or the application context if that activity is unusable. canProcessUri answers ahead of
 * time whether a URI would be handled.
 */
package com.peltelin.driver.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.didi.map.setting.sdk.MapQuickSettingWindowActivity;
import android.text.TextUtils;

import com.didi.sdk.business.api.AppContext;
import com.didi.sdk.business.api.AppInfoService;
import com.didi.sdk.business.api.DriverLocationServiceProvider;
import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.api.ModeSettingServiceProvider;
import com.didi.sdk.business.api.PageJumpService;
import com.didi.sdk.business.api.PermissionManager;
import com.didi.sdk.business.api.ToastManager;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.tools.utils.ActivityChecker;
import com.didichuxing.foundation.factory.ServiceLoader;
import com.peltelin.driver.login.LoginManager;
import com.peltelin.driver.push2.PushNotificationHelper;
import com.peltelin.driver.util.WebNavigator;
import com.peltelin.driver.R;
import com.peltelin.driver.gsui.DriverMsgActivity;
import com.peltelin.driver.gsui.main.MainActivity;
import com.peltelin.driver.gsui.more.settings.NotificationSettingsActivity;
import com.peltelin.driver.gsui.more.settings.PermissionManageActivity;
import com.peltelin.driver.gsui.more.settings.SettingsActivity;
import com.peltelin.driver.gsui.orderflow.tripend.view.TripEndActivity;
import com.peltelin.driver.gsui.statedetected.StateDetectActivity;
import com.peltelin.driver.sdk.util.SystemUtil2;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

class SchemeManager {

    public static final String TAG = "SchemeManager";

    private boolean enabled = false;
    private static SchemeManager instance;

    private static final String URL_PARAM = "url";

    private static final int TIMEOUT_MS = 3000;

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance, and
     * every later call returns that same instance.
     */
    static synchronized SchemeManager getInstance() {

        if (instance == null) {
            instance = new SchemeManager();
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Type 0 treats page as a web address. Any other type parses it as a scheme URI and passes the
     * given context, which may be null. msg is not used.
     */
    public void jumpByType(@Nullable Context context, int type, String page, String msg) {
        if (type == 0) {
            WebNavigator.openUrl(context, page);
        } else {
            processSchemeUri(context, Uri.parse(page));
        }
    }

    public void processUri(Uri uri) {
        processSchemeUri(null, uri);
    }

    public void processSchemeUri(@Nullable Context context, Uri uri) {

        String jumpPath = buildJumpPath(uri);
        LogService.getInstance().i(TAG, "processSchemeUri： jumpPath：" + jumpPath + ";uri:" + uri);
        // An empty path ends the call here, before any context is looked up. This covers a null
        // URI and one with neither host nor path.
        if (TextUtils.isEmpty(jumpPath)) {
            return;
        }

        if (context == null) {
            context = BaseRawActivity.getTopActivity();
            // context 为空时取当前 Activity，必要时回退到 Application
            if (ActivityChecker.isUnusable((Activity) context)) {
                context = AppContext.getInstance().getContext();
            }
        }

        SchemeUriType type = SchemeUriType.getTypeByJumpPath(jumpPath);
        switch (type) {

            case TYPE_MAIN:
                onHomeMain(context);
                break;

            case TYPE_NAVI_SETTING:
                onNaviSetting(context, uri);
                break;

            case TYPE_CAR_OUT_CHECK:
                // 车况检测 hhinternaldrivertwentytwo://home/caroutcheck
                onCheckCar(context);
                break;

            case TYPE_WEB:
                onWeb(context, uri);
                break;

            case TYPE_ORDER:
                onOrder(context, uri);
                break;

            case TYPE_CHANGE_PHONE_NUMBER:
                // home/changephonenum
                onHomeChangePhoneNumber(context);
                break;

            case TYPE_MODIFY_PWD:
                // passport/modifypwd
                onPassportModifyPwd(context);
                break;

            case TYPE_NOTIFICATION_MANAGER:
                // setting/notificationmanager
                onSettingNotifyManager(context);
                break;

            case TYPE_PERMISSION_MANAGER:
                // setting/permissionmanager
                onSettingPermissionManager(context);
                break;

            case TYPE_OL:
                // chuche
                onSendOnlineInfo();
                break;

            case TYPE_APP_SETTINGS:
                onOpenAppSettings(context);
                break;

            case TYPE_SETTING:
                onHomeSetting(context);
                break;

            case TYPE_MESSAGE_CENTER:
                onHomeMessage(context);
                break;

            case TYPE_MODE_SETTING:
                // modesetting
                onModeSetting();
                break;

            // These types are recognised but do nothing, so their URIs are consumed here instead
            // of reaching startViewIntent.
            case TYPE_NAVI_MAIN:
            case TYPE_NAVI_DETAIL:
            case TYPE_NAVI_MEETING_POINT_DETAIL:
            case TYPE_NAVI_RPC_IN_BATCH_DETAIL:
            case TYPE_NAVI_QRCODE:
                break;

            case TYPE_PRIVILEGE_SETTING:
                // permis_settings
                onPermisSettings(context);
                break;

            case TYPE_LOCATION_SETTING:
                // loc_toggle_page
                onLocToggle(context);
                break;

            case TYPE_CONTACT_CUSTOMER_SERVICE:
                SystemUtil2.showCustomerServiceDialog(context);
                break;

            case TYPE_DEFAULT:
            default:
                startViewIntent(context, uri);
                break;
        }
    }

    private void onLocToggle(@Nullable Context context) {
        if (context instanceof Activity) {
            // Needs an Activity, so the application-context fallback makes this a no-op. The first
            // loaded DriverLocationServiceProvider has ensureEnabled called with a null second
            // argument.
            ServiceLoader.load(DriverLocationServiceProvider.class).first().ensureEnabled((Activity) context, null);
        }
    }

    private void onHomeChangePhoneNumber(@Nullable Context context) {
        LoginManager.getInstance().getSession().onResume(context);
    }

    private void onOrder(@Nullable Context context, Uri uri) {
        // -1 means no usable scene. A missing or non-numeric parameter makes parseInt throw, the
        // exception is swallowed and no screen opens. For example, order?scene=2 starts
        // TripEndActivity with params_scene 2.
        int scene = -1;
        try {
            scene = Integer.parseInt(uri.getQueryParameter("scene"));
        } catch (Exception ignored) {
        }
        if (scene != -1) {
            Intent intent = new Intent(context, TripEndActivity.class);
            intent.putExtra("params_scene", scene);
            intent.putExtra("params_oid", uri.getQueryParameter(""));
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);

        }

    }

    private void onWeb(@Nullable Context context, Uri uri) {
        // The url parameter is decoded as UTF-8 before opening, and a missing or empty parameter
        // does nothing. The log line is written only after openUrl returns.
        String url = uri.getQueryParameter(URL_PARAM);
        if (!TextUtils.isEmpty(url)) {
            try {
                WebNavigator.openUrl(context, URLDecoder.decode(url, "UTF-8"));

                LogService.getInstance().i(TAG, "processSchemeUri： jump web  ");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    private void onNaviSetting(@Nullable Context context, Uri uri) {
        // Only a FragmentActivity context launches the quick settings window. A missing or empty
        // scene stays 0, and a non-number is logged and also gives 0. The launch flag is scene !=
        // 0, so scene=3 passes true.
        if (context != null && context instanceof FragmentActivity) {
            int scene = 0;
            try {
                String sceneValue = uri.getQueryParameter("scene");
                if (!TextUtils.isEmpty(sceneValue)) {
                    scene = Integer.valueOf(sceneValue);
                }
            } catch (NumberFormatException e) {
                LogService.getInstance().e(TAG, "TYPE_NAVI_SETTING-NumberFormatException", e);
            }
            MapQuickSettingWindowActivity.launch(context, scene != 0);
        }
    }


    private String buildJumpPath(Uri uri) {
        StringBuilder path = new StringBuilder();
        if (uri != null) {
            if (! TextUtils.isEmpty(uri.getHost())) {
                path.append(uri.getHost());
            }
            if (! TextUtils.isEmpty(uri.getPath())) {
                path.append(uri.getPath());
            }
        }
        return path.toString();
    }

    private void onCheckCar(@Nullable Context context) {
        StateDetectActivity.start(context);
    }

    private void onSendOnlineInfo() {
        PushNotificationHelper.showOnlineNotification();
    }

    private void onModeSetting() {
        // The first loaded ModeSettingServiceProvider opens mode settings; no context is used.
        ServiceLoader.load(ModeSettingServiceProvider.class).first().openModeSettings();
    }

    private void onHomeMessage(@Nullable Context context) {
        DriverMsgActivity.start(context);
    }

    private void onHomeMain(@Nullable Context context) {
        // Does nothing unless the user is logged in and BaseRawActivity reports no serving
        // activity on top. CLEAR_TASK is added whatever the context type.
        if (LoginManager.getInstance().isLoggedIn() && BaseRawActivity.getTopServingActivity() == null) {
            Intent intent = new Intent(context, MainActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    private void onPermisSettings(@Nullable Context context) {
        PermissionManager.getInstance().gotoAppSettingPage(context, "");
    }

    private void onOpenAppSettings(@Nullable Context context) {
        // 跳转系统设置页
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        // setFlags replaces all flags with NEW_TASK, which this call needs because the context may
        // be the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void onHomeSetting(@Nullable Context context) {
        SettingsActivity.start(context);
    }

    private void onSettingNotifyManager(@Nullable Context context) {
        NotificationSettingsActivity.start(context);
    }

    private void onSettingPermissionManager(@Nullable Context context) {
        PermissionManageActivity.actionStart(context);
    }

    private void onPassportModifyPwd(@Nullable Context context) {
        LoginManager.getInstance().getSession().detachContext(context);
    }

    private void startViewIntent(@Nullable Context context, Uri uri) {
        // The URI is rewritten first, then an implicit ACTION_VIEW intent limited to this app's
        // package and the DEFAULT category is started. Any failure, such as no matching activity,
        // shows the cannot-click toast instead of propagating.
        Uri newUrl = rewriteUri(uri);
        LogService.getInstance().i(TAG, "jumpToPage,newUrl:" + newUrl);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage(AppInfoService.getInstance().getPackageName());
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(newUrl);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            LogService.getInstance().i(TAG, "jumpToPage,end");
        } catch (Exception e) {
            ToastManager.getInstance().show(context.getString(R.string.cannot_click_this_item));
            e.printStackTrace();
        }
    }

    private Uri rewriteUri(@NonNull Uri uri) {
        // scheme 与应用 scheme 相同时，替换为目标 scheme
        String orgScheme = uri.getScheme();
        String appScheme = PageJumpService.getInstance().getDefaultScheme();
        // Applies only when the scheme equals the default scheme, so a URI with no scheme is
        // returned unchanged. String.replace swaps every occurrence of the default scheme text in
        // the whole URI string, path and query included, not only the scheme part.
        if (appScheme.equals(orgScheme)) {
            uri = Uri.parse(uri.toString().replace(appScheme, PageJumpService.getInstance().getInternalScheme()));
        }
        return uri;
    }

    public boolean canProcessUri(Uri uri) {
        String jumpPath = buildJumpPath(uri);
        if (TextUtils.isEmpty(jumpPath)) {
            return false;
        }
        LogService.getInstance().i(TAG, "isProcessSchemeUri： jumpPath：" + jumpPath + ";uri:" + uri);

        SchemeUriType type = SchemeUriType.getTypeByJumpPath(jumpPath);
        // Five types are reported as handled without further checks. Every other type,
        // TYPE_DEFAULT included, counts as handled only if an activity of this package resolves
        // the rewritten URI.
        switch (type) {
            case TYPE_WEB:
            case TYPE_NAVI_SETTING:
            case TYPE_ORDER:
            case TYPE_OL:
            case TYPE_APP_SETTINGS:
                    return true;
            default:
                return canResolveUri(uri);

        }
    }

    private boolean canResolveUri(Uri uri) {
        Uri newUrl = rewriteUri(uri);
        LogService.getInstance().i(TAG, "isProcessSchemeUri-jumpToPage,newUrl:" + newUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(AppInfoService.getInstance().getPackageName());
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(newUrl);
        // Builds the same intent that startViewIntent would start, but only resolves it against
        // the package manager of the application context; nothing is launched.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Context context = AppContext.getInstance().getContext();
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * Each constant carries the host-plus-path string it answers to. Matching is exact and
     * case-sensitive, so orderpick/reservedetail and orderpick/reservedetail/tograb are separate
     * types and neither matches as a prefix.
     */
    private enum SchemeUriType {
        TYPE_MAIN("home/main"),
        TYPE_NAVI_SETTING("setting/navigation"),
        TYPE_CAR_OUT_CHECK("home/caroutcheck"),
        TYPE_WEB("web"),
        TYPE_ORDER("order"),
        TYPE_CHANGE_PHONE_NUMBER("home/changephonenum"),
        TYPE_MODIFY_PWD("passport/modifypwd"),
        TYPE_NOTIFICATION_MANAGER("setting/notificationmanager"),
        TYPE_PERMISSION_MANAGER("setting/permissionmanager"),
        TYPE_OL("chuche"),
        TYPE_APP_SETTINGS("UIApplicationOpenSettingsURLString"),
        TYPE_SETTING("home/setting"),
        TYPE_MESSAGE_CENTER("home/message"),
        TYPE_MODE_SETTING("modesetting"),
        TYPE_NAVI_MAIN("orderpickhall"),
        TYPE_NAVI_DETAIL("orderpick/reservedetail"),
        TYPE_NAVI_MEETING_POINT_DETAIL("orderpick/reservedetail/tograb"),
        TYPE_NAVI_RPC_IN_BATCH_DETAIL("home/qrscan"),
        TYPE_NAVI_QRCODE("heatmap"),
        TYPE_PRIVILEGE_SETTING("permis_settings"),
        TYPE_LOCATION_SETTING("loc_toggle_page"),
        TYPE_CONTACT_CUSTOMER_SERVICE("setting/contactcustomerservice"),

        TYPE_DEFAULT("default");

        private String jumpPath;

        SchemeUriType(String jumpPath) {
            this.jumpPath = jumpPath;
        }

        public String getJumpPath() {
            return jumpPath;
        }

        public static SchemeUriType getTypeByJumpPath(String jumpPath) {
            // Linear scan in declaration order that returns the first exact match; the paths are
            // all distinct, so the order does not change the result. A path that matches nothing
            // gives TYPE_DEFAULT.
            for (SchemeUriType type : SchemeUriType.values()) {
                if (type.getJumpPath().equals(jumpPath)) {
                    return type;
                }
            }
            return TYPE_DEFAULT;
        }
    }
}
