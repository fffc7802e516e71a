/*
 * Makes the status bar transparent on KitKat and later, switches its icons between dark and light
 * on M and later, and sizes a placeholder view to the status bar height. On M and later,
 * applyStatusBar clears the translucent flag, draws the bar background with a fully transparent
 * color and lays content out beneath the bar. On KitKat through L it sets the translucent flag
 * instead. It then passes the icon choice to setLightSystemUi, which acts only on M and later.
 */
package com.peltelin.driver.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.peltelin.driver.sdk.DriverApplication;

public final class StatusBarUtils {

    /**
     * Cached in pixels after the first successful lookup; while it is 0, each call retries the
     * resource lookup.
     */
    private static int cachedStatusBarHeight;

    private StatusBarUtils() {
    }

    public static void setStatusBarTransparent(Activity activity) {
        // Passes true, so on M and later the bar also gets dark icons.
        setStatusBarColorMode(activity, true);
    }

    
    public static void setStatusBarColorMode(Activity activity, boolean needBlackIcon) {
        if (isSupported()) {
            applyStatusBar(activity, needBlackIcon);
        }
    }

    
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setStatusBarLightMode(Activity activity) {
        // Passing true sets the light-status-bar flag on M and later.
        applyStatusBar(activity, true);
    }

    
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void applyStatusBar(Activity activity, boolean lightStatusBarMode) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // ORs into the existing flags, so flags already set on the decor view are kept.
            int option = window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            window.getDecorView().setSystemUiVisibility(option);
            window.setStatusBarColor(0x00000000);    
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setLightSystemUi(window.getDecorView(), lightStatusBarMode);
    }

    
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    
    /**
     * Changes only the icon color, without touching window flags or checking isSupported; below M
     * it does nothing, and it returns early when ActivityUtils.isActivityDestroyed reports true.
     */
    public static void setStatusBarModeCompat(Activity activity, boolean needBlackIcon) {
        if (ActivityUtils.isActivityDestroyed(activity)) {
            return;
        }
        
        View decorView = activity.getWindow().getDecorView();
        setLightSystemUi(decorView, needBlackIcon);
    }

    
    private static void setLightSystemUi(View decorView, boolean needBlackIcon) {
        // this method may called when there is no layout.
        if (decorView == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            int systemUiVis = decorView.getSystemUiVisibility();
            // LAYOUT_FULLSCREEN is added whichever icon color is chosen, so switching icons also
            // keeps content laid out under the bar.
            systemUiVis |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            int lightStatusBar = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

            // needBlackIcon sets LIGHT_STATUS_BAR (dark icons) and false clears it.
            systemUiVis = needBlackIcon ? systemUiVis | lightStatusBar : systemUiVis & ~lightStatusBar;
            decorView.setSystemUiVisibility(systemUiVis);
        }
    }

    /**
     * The height comes from the application's resources, not the view's context; below KitKat the
     * view is hidden instead.
     */
    public static void adjustViewForStatusBar(View statusBarView) {
        if (isSupported()) {
            statusBarView.getLayoutParams().height = getStatusBarHeight(DriverApplication.getInstance());
            statusBarView.setVisibility(View.VISIBLE);
        } else {
            statusBarView.setVisibility(View.GONE);
        }
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        if (cachedStatusBarHeight <= 0) {
            int resId = res.getIdentifier("status_bar_height", "dimen", "android");
            if (resId > 0) {
                cachedStatusBarHeight = res.getDimensionPixelSize(resId);
            }
        }
        return cachedStatusBarHeight;
    }
}
