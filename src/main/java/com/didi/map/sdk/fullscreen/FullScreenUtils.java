/*
 * Switches a window into and out of full-screen mode, detects notched screens and installs a
 * cutout insets listener. Entering sets FLAG_FULLSCREEN, lets layout extend into short-edge
 * cutouts on API 28+, and then ORs immersive and layout flags into the decor view's system UI
 * visibility. Exiting clears the flag, resets visibility to visible and, on API 28+, sets the
 * cutout mode back to default. Notch detection dispatches on the lower-cased manufacturer to the
 * vendor checks in CutoutUtils and answers false below API 26.
 */
package com.didi.map.sdk.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.didi.map.sdk.fullscreen.callback.CutoutListener;
import com.didi.map.sdk.fullscreen.callback.ResultCallback;

/**
 * <p>全屏模式的工具类
 */
public class FullScreenUtils {
    private static final String TAG = "lcyDisplayCutout";

    /**
     * Filled by the first getScreenWidth call; 0 means not yet measured, and no later call updates
     * them.
     */
    private static int screenWidth = 0;
    private static int screenHeight = 0;

    public static void enableFullScreen(Activity activity, boolean STABLE) {
        if (null == activity) {
            return;
        }
        Window window = activity.getWindow();
        enableFullScreen(window, STABLE);
    }

    /**
     * 开启页面全屏显示
     */
    public static void enableFullScreen(Window window, boolean STABLE) {
        int currentVersion = Build.VERSION.SDK_INT;
        logDebug("openFullScreenModel Build.VERSION.SDK_INT = " + currentVersion);
        // A window without a decor view is left untouched; the version is logged before this
        // check.
        if (null == window || null == window.getDecorView()) {
            return;
        }
        // 设置Window全屏生效
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 启动刘海屏模式 Build.VERSION_CODES.P
        // SHORT_EDGES = 1 表示允许窗口延伸入非功能区的区域
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // SHORT_EDGES lets window content extend into the cutout area on the short edges of
            // the screen.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
        // 隐藏状态栏&底部Dock栏
        applyFullScreenFlags(window.getDecorView(), STABLE);
    }

    /**
     * 退出页面全屏显示
     */
    public static void exitFullScreen(Activity activity) {
        if (null == activity || null == activity.getWindow()) {
            return;
        }
        Window window = activity.getWindow();
        exitFullScreen(window);
    }

    /**
     * 可以设置常用的flag，例如获取焦点，透明
     *
     * @param view   view
     * @param STABLE 是否同时隐藏底部导航栏
     */
    public static void applyFullScreenFlags(View view, boolean STABLE) {
        if (view == null) {
            return;
        }

        // Starts from the view's current flags so bits set elsewhere are kept; this method only
        // adds flags.
        int systemUiVisibility = view.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 沉浸式粘性模式
            systemUiVisibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_FULLSCREEN;

            // Laying out behind the navigation bar and hiding it both depend on the same STABLE
            // flag.
            if(STABLE){
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            }
            if(STABLE){
                systemUiVisibility |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        }

        view.setSystemUiVisibility(systemUiVisibility);
    }


    /**
     * 退出全屏模式
     */
    public static void exitFullScreen(Window window) {
        int currentVersion = Build.VERSION.SDK_INT;
        logDebug("exitFullScreenModel Build.VERSION.SDK_INT = " + currentVersion);
        if (window == null) {
            return;
        }

        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        final View decorView = window.getDecorView();
        // Replaces every system UI flag with VISIBLE, dropping those added by applyFullScreenFlags
        // or StatusBarUtils.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // 退出刘海屏模式 Build.VERSION_CODES.P
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
            window.setAttributes(lp);
        }
    }

    public static int getScreenWidth(Context context) {
        // Only the width guards the cache; screenHeight is filled as a side effect of the same
        // measurement.
        if (screenWidth > 0) {
            return screenWidth;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        return screenWidth;
    }

    /**
     * 判断是否有刘海屏
     *
     * @param activity 上下文
     */
    public static void checkCutout(Activity activity, boolean onlyUse, ResultCallback resultCallback) {
        if (null == resultCallback) {
            return;
        }

        // Vendor notch APIs are consulted only from API 26; older versions report false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            resultCallback.onResult(false);
            return;
        }

        // The manufacturer string is lower-cased, so it matches the lowercase constants; any other
        // vendor gets false.
        switch (DeviceUtils.getManufacturer()) {
            case DeviceUtils.HUAWEI:
                // onlyUse is passed as useCutout, so on Huawei and Xiaomi the result tells whether
                // the notch flag was applied, not only whether a notch exists.
                resultCallback.onResult(CutoutUtils.hasHuaweiCutout(activity, activity.getWindow(), onlyUse));
                break;
            case DeviceUtils.XIAOMI:
                resultCallback.onResult(CutoutUtils.hasXiaomiCutout(activity, activity.getWindow(), onlyUse));
                break;
            case DeviceUtils.OPPO:
                resultCallback.onResult(CutoutUtils.hasOppoCutout(activity));
                break;
            case DeviceUtils.VIVO:
                resultCallback.onResult(CutoutUtils.hasVivoCutout(activity));
                break;
            default:
                resultCallback.onResult(false);
                break;
        }
    }

    public static boolean hasCutout(Activity context) {
        if (context == null) {
            return false;
        }
        // Passes true, so Huawei and Xiaomi devices also try to apply the notch flag.
        return hasCutout(context, context.getWindow(), true);
    }


    /**
     * @param context 上下文
     * @return 是否存在刘海屏
     */
    public static boolean hasCutout(Context context, Window window, boolean onlyUse) {
        if (context == null || window == null) {
            return false;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }

        switch (DeviceUtils.getManufacturer()) {
            case DeviceUtils.HUAWEI:
                return CutoutUtils.hasHuaweiCutout(context, window, onlyUse);
            case DeviceUtils.XIAOMI:
                return CutoutUtils.hasXiaomiCutout(context, window, onlyUse);
            case DeviceUtils.OPPO:
                return CutoutUtils.hasOppoCutout(context);
            case DeviceUtils.VIVO:
                return CutoutUtils.hasVivoCutout(context);
        }
        return false;
    }

    public static void clearCutoutListener(Activity activity) {
        setCutoutListener(activity, null);
    }

    public static void setCutoutListener(Activity activity, CutoutListener listener) {
        View decorView = activity.getWindow().getDecorView();
        // getRootView from the content view gives the root of the window's hierarchy, where insets
        // are dispatched.
        View rootView = decorView.findViewById(android.R.id.content).getRootView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Below API 28 no listener is installed; passing null, as clearCutoutListener does,
            // still installs a listener that posts cutout events.
            rootView.setOnApplyWindowInsetsListener(new CutoutInsetsListener(listener));
        }
    }

    static void logDebug(String message) {
        Log.d(TAG, message);
    }
}
