package com.didichuxing.diface.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Window;

import com.didichuxing.security.safecollector.SystemInfo;

/**
 * 屏幕相关的工具类。
 */
public class ScreenUtils {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * 获取屏幕密度。
     *
     * @param context 上下文
     */
    public static float getDensity(Context context) {
        return getDisplayMetrics(context).density;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context 上下文
     */
    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    /**
     * 获取屏幕高度
     *
     * @param context 上下文
     */
    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    /**
     * 获取屏幕方向
     *
     * @param context 上下文
     * @return      {@link Configuration#ORIENTATION_PORTRAIT 竖向}
     *              {@link Configuration#ORIENTATION_LANDSCAPE 横向}
     */
    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    /**
     * dp转px
     *
     * @param context 上下文
     * @param dpValue 需要转换的dp值
     */
    public static int dpToPx(Context context, float dpValue) {
        return (int) (dpValue * getDisplayMetrics(context).density + 0.5f);
    }

    /**
     * sp转px
     *
     * @param context 上下文
     * @param spValue 需要转换的sp值
     */
    public static int spToPx(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * px转dp
     *
     * @param context 上下文
     * @param pxValue 需要转换的px值
     */
    public static int pxToDp(Context context, float pxValue) {
        return (int) (pxValue / getDisplayMetrics(context).density + 0.5f);
    }

    /**
     * px转sp
     *
     * @param context 上下文
     * @param pxValue 需要转换的px值
     */
    public static int pxToSp(Context context, float pxValue) {
        return (int) (pxValue / getDisplayMetrics(context).scaledDensity + 0.5f);
    }

    /**
     * 获取屏幕旋转方向
     *
     * @param window 窗口
     */
    public static int getRotation(Window window) {
        return window.getWindowManager().getDefaultDisplay().getRotation();
    }

    /**
     * 获取状态栏高度
     *
     * @param context 上下文
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return isFlyme4() ? result * 2 : result;
    }

    /**
     * 判断是否为系统版本 4.4.4 上的 Flyme OS 4
     */
    public static boolean isFlyme4(){
        if("4.4.4".equals(SystemInfo.getOsVersion())){

            String systemName = android.os.Build.VERSION.INCREMENTAL;

            String displayId = Build.DISPLAY;

            if (!TextUtils.isEmpty(systemName)){
                return systemName.contains("Flyme_OS_4");
            } else {
                return displayId.contains("Flyme OS 4");
            }
        }

        return false;
    }

    /**
     * 判断当前屏幕方向。
     *
     * @param context 上下文
     * @return {@code true}: 竖屏, {@code false}: 横屏
     */
    public static boolean isPortrait(Context context) {
        return getOrientation(context) == Configuration.ORIENTATION_PORTRAIT;
    }
}
