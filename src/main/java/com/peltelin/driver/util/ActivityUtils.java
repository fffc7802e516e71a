/*
 * Static helpers that query Android's ActivityManager and resources through the application
 * context from DriverApplication. They tell whether a named activity is on top, whether the app's
 * main process is in the foreground and whether an activity is finishing or destroyed, and they
 * force the font scale back to 1. The methods share no state and can be called in any order.
 */
package com.peltelin.driver.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;

import java.util.List;

/**
 * 组件工具类
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * 检查activity是否是前台
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static boolean isActivityVisible(@NonNull String activityClassName) {
        if (TextUtils.isEmpty(activityClassName)) {
            return false;
        }
        // Only the top activity of the most recent task is compared, by fully qualified class
        // name. An empty task list or a missing top activity throws inside the try, so the call
        // logs and returns false.
        ActivityManager manager = (ActivityManager) DriverApplication.getInstance().getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        try {
            String runningActivityName = null;
            if (manager != null) {
                runningActivityName = manager.getRunningTasks(1).get(0).topActivity.getClassName();
            }
            return activityClassName.equals(runningActivityName);
        } catch (Exception e) {
            AppLogger.getInstance().log("isActivityVisible exception");
        }
        return false;
    }

    /**
     * 判断app是否在前台
     *
     * @return 在前台返回true，后台返回false
     */
    public static boolean isAppForeground() {
        Context context = DriverApplication.getInstance().getApplicationContext();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> appProcessInfos = activityManager.getRunningAppProcesses();
            if (appProcessInfos == null) {
                return false;
            }
            String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcessInfos) {
                // Only the process named exactly like the package counts, so other processes of
                // the app with suffixed names never make this true.
                if (appProcess.processName.equals(packageName) &&
                        appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * activity是否已经销毁
     */
    public static boolean isActivityDestroyed(Activity activity) {
        // isDestroyed exists only from API 17, so on older releases only null and finishing are
        // checked.
        return activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }
    
    /**
     * 重置系统字体缩放，防止用户调整字体后导致显示效果异常
     *
     * @param res 待重置字体的资源
     * @return 返回重置后的资源
     */
    public static Resources resetFontScale(Resources res) {
        try {
            if (res != null) {
                Configuration config = res.getConfiguration();
                // The Configuration from the resources is changed in place and pushed back with
                // updateConfiguration, and nothing is done when the scale is already 1. Any
                // exception is swallowed, and the same Resources object, or null, is returned.
                if (config != null && config.fontScale != 1.0f) {
                    config.fontScale = 1.0f;
                    res.updateConfiguration(config, res.getDisplayMetrics());
                }
            }
        } catch (Exception e) {
            //ignore exception
        }
        return res;
    }
}
