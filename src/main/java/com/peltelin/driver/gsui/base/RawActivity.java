/*
 * Base activity for the app's screens. It keeps a static, lock-guarded list of live instances,
 * filled in onCreate and emptied in onDestroy, which finishAll walks when exitProcess tears the
 * app down. It also turns denied permission results into one toast, hides the soft keyboard when a
 * touch starts outside the focused EditText, pushes stored login data to LoginManager and resets
 * the order flow on restart.
 */
package com.peltelin.driver.gsui.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.didi.sdk.business.api.TtsPlayer;
import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.business.view.BaseRawActivity;
import com.peltelin.driver.R;
import com.peltelin.driver.assistant.AssistantAlarmManager;
import com.peltelin.driver.config.ConfigFacade;
import com.peltelin.driver.config.DriverInfo;
import com.peltelin.driver.gsui.msg.cache.MsgCacheStore;
import com.peltelin.driver.login.LoginManager;
import com.peltelin.driver.orderflow.OrderServingManager;
import com.peltelin.driver.push2.PushConnector;
import com.peltelin.driver.push2.PushNotificationHelper;
import com.peltelin.driver.sdk.app.LocationService;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.upload.UploadServiceController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 应用基础 Activity，封装权限结果处理、登录信息同步、软键盘隐藏与进程退出等通用能力
 */
@SuppressWarnings("all")
public abstract class RawActivity extends BaseRawActivity {

    /**
     * Only permission results carrying this request code are handled in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 1;

    /**
     * Maps a permission name to the string resource shown when it is denied; read-only once the
     * static block finishes.
     */
    private static final Map<String, Integer> permissionDescriptions;
    static {
        Map<String, Integer> tempMap = new HashMap<>();

        tempMap.put("android.permission.WRITE_EXTERNAL_STORAGE",
                R.string.driver_sdk_permission_description_writestore);
        tempMap.put("android.permission.ACCESS_FINE_LOCATION", R.string.driver_sdk_permission_description_location);
        // The background location description is registered only on Android Q and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            tempMap.put("android.permission.ACCESS_BACKGROUND_LOCATION",
                    R.string.driver_sdk_permission_description_background_location);
        }

        permissionDescriptions = Collections.unmodifiableMap(tempMap);
    }

    public static void exitProcess() {
        // Cached messages are cleared and speech stopped before screens finish, and the process is
        // killed last because nothing after killProcess runs.
        MsgCacheStore.instance().clearAll();
        TtsPlayer.getInstance().stop();
        finishAll();
        PushNotificationHelper.cancelNotification();
        releaseResources();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void releaseResources() {
        // Location stops outside the try; if stopPush or the alarm stop throws, the remaining
        // steps in the try are skipped and the exception is only printed.
        LocationService.getInstance().stopLocate();

        Application context = AppContext.getApplication();
        try {
            PushConnector.getInstance(context).stopPush();
            AssistantAlarmManager.stop();
            UploadServiceController.init(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected boolean isConfigEnabled() {
        // Returns the config facade's time-skew state.
        return ConfigFacade.getInstance().isTimeSkewed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> deniedPermissionPrompts = new ArrayList<>();
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            try {
                // permissions and grantResults are read by the same index, so they are taken to
                // have equal length.
                for (int index = 0, length = grantResults.length; index < length; index++) {
                    AppLogger.getInstance()
                            .info(getClass().getSimpleName() + "_onRequestPermissionsResult:"
                                    + permissions[index] + "=" + grantResults[index]);
                    if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                        // A denied permission missing from the map gives a null resource id whose
                        // unboxing throws; the catch then ends handling with no toast.
                        deniedPermissionPrompts.add(getString(permissionDescriptions.get(permissions[index])));
                    }
                }
                // No denial means no toast.
                if (deniedPermissionPrompts.isEmpty()) {
                    return;
                }
                StringBuilder buffer = new StringBuilder();
                // Joins prompts with newlines between them but not after the last, so two denials
                // A and B give "A\nB".
                for (final Iterator<String> iterator = deniedPermissionPrompts.iterator(); iterator.hasNext();) {
                    buffer.append(iterator.next());
                    if (iterator.hasNext()) {
                        buffer.append("\n");
                    }
                }
                Toast.makeText(this, buffer.toString(), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void syncLoginInfo() {
        // A missing store id reads as 0, which passes the -1 check below.
        int driverStoreId = DriverInfo.applyOrCommit().getInt("driver_business_id", 0);
        String phone = UserInfoManager.getInstance().getPhone();
        String token = UserInfoManager.getInstance().getToken();
        String did = UserInfoManager.getInstance().getDriverId();
        // Login params are sent only when phone, token and driver id are all non-empty and the
        // store id is not -1.
        if (!TextUtils.isEmpty(phone)
                && !TextUtils.isEmpty(token)
                && !TextUtils.isEmpty(did)
                && driverStoreId != -1) {
            LoginManager.setMapSettingParams(did, phone, token, String.valueOf(driverStoreId));
        }
    }

    /**
     * Returns true only for an EditText whose bounds in window coordinates do not contain the
     * event; any other view, including null, gives false.
     */
    private boolean isTouchOutside(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int xPos = l[0];
            int yPos = l[1];
            int bottom = yPos + v.getHeight();
            int right = xPos + v.getWidth();
            // Bounds are exclusive: for a field at (100, 200) sized 300 by 50, x strictly between
            // 100 and 400 and y strictly between 200 and 250 count as inside, while a touch on the
            // edge counts as outside.
            if (event.getX() > xPos
                    && event.getX() < right
                    && event.getY() > yPos
                    && event.getY() < bottom) {
                return false;
            }
            return true;
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            // HIDE_NOT_ALWAYS does not hide a keyboard that was shown with SHOW_FORCED.
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so a gesture is judged by where it starts.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutside(v, ev)) {
                // v is non-null here because isTouchOutside returns false for null.
                hideKeyboard(v.getWindowToken());
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The app's screens that are alive, oldest first.
     */
    private static final List<RawActivity> liveActivities = new ArrayList<>();

    /**
     * Finishes every live screen of the app.
     */
    public static void finishAll() {
        List<RawActivity> activities;
        synchronized (liveActivities) {
            // Copies under the lock and finishes outside it, so onDestroy removing entries cannot
            // disturb the loop and finish never runs while the lock is held.
            activities = new ArrayList<>(liveActivities);
        }
        for (RawActivity activity : activities) {
            // Screens already finishing are skipped, so finish is not requested twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        synchronized (liveActivities) {
            // Added after super.onCreate, which keeps the list in creation order.
            liveActivities.add(this);
        }
    }

    @Override
    protected void onDestroy() {
        synchronized (liveActivities) {
            // Removed before super.onDestroy runs.
            liveActivities.remove(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Every return from the stopped state resets the order flow.
        OrderServingManager.resetOrderFlow();
    }
}
