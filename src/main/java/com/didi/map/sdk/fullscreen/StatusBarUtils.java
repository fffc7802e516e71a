/*
 * Makes the status bar transparent or light and measures its height. setStatusBarTranslucent goes
 * through applyTranslucentFlags. On API 23+ that clears the translucent flag, draws system bar
 * backgrounds in a transparent color and replaces the system UI flags; on API 19 to 22 it only
 * sets the translucent flag. Both then adjust the light-status-bar bit through setSystemUiFlags,
 * which only acts on API 23+, and nothing happens below API 19.
 */
package com.didi.map.sdk.fullscreen;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 此类用于操作状态栏
 */
public final class StatusBarUtils {

    /**
     * Cached pixel height; 0 means not yet resolved or the resource was missing, so the next call
     * looks it up again.
     */
    public static int statusBarHeight = 0;

    private StatusBarUtils() {
    }

    /**
     * 将状态栏设置为全透明
     */
    public static void setStatusBarTranslucent(Activity activity) {
        setStatusBarTranslucent(activity, false);
    }

    /**
     * 将状态栏设置为透明的
     */
    public static void setStatusBarTranslucent(Activity activity, boolean STABLE) {
        if (activity == null) {
            return;
        }

        if (!isTranslucentSupported()) {
            return;
        }

        applyTranslucentFlags(activity, STABLE);
    }

    /**
     * 设置到 statusBar 字体颜色为黑色&&icon颜色为黑色
     */
    public static void setStatusBarLightMode(Activity activity) {
        if (activity == null) {
            return;
        }

        if (!isTranslucentSupported()) {
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        // The white bar is set only from API 23, the same level at which setSystemUiFlags can
        // request dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏的颜色，和你的app主题或者标题栏颜色设置一致就ok了
            window.setStatusBarColor(Color.WHITE);
        }

        //设置状态栏深色字体&图标
        setSystemUiFlags(window.getDecorView(), false, false);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void applyTranslucentFlags(Activity activity, boolean STABLE) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Replaces rather than ORs the flags, so earlier bits such as those from
            // FullScreenUtils are dropped before setSystemUiFlags adds its own.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // fullscreen true re-adds LAYOUT_FULLSCREEN; STABLE true clears the light status bar bit
        // and false sets it.
        setSystemUiFlags(window.getDecorView(), STABLE, true);
    }

    public static boolean isTranslucentSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    private static void setSystemUiFlags(View decorView, boolean STABLE, boolean fullscreen) {
        if (decorView == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int systemUiVisibility = decorView.getSystemUiVisibility();
            //布局延伸到状态栏
            if (fullscreen) {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }

            if (STABLE) {
                // Clearing LIGHT_STATUS_BAR gives light icons, while setting it gives the dark
                // icons that setStatusBarLightMode needs on a white bar.
                systemUiVisibility = (systemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(systemUiVisibility);
        }
    }

    /**
     * 获取状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight > 0) {
            return statusBarHeight;
        }

        // Looks up the platform's status_bar_height dimension by name; an id of 0 means it was not
        // found and the height stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        return statusBarHeight;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 rounds to nearest before truncation: 10dp at density 2.75 gives 27.5 + 0.5 =
        // 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
