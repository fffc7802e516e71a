/*
 * Controls the status bar colour and whether its icons are dark, using one vendor-specific
 * StatusBarStrategy chosen once in the static initializer from RomUtil checks. On API 21 and
 * later, setDarkMode records the requested colour and mode. It then either sets a theme, when no
 * vendor strategy matched, or paints the bar and hands icon darkness to the strategy.
 * adaptStatusBarIcons asks for dark icons when a background colour is light by luma. isDarkMode
 * and getStatusBarColor read back what setDarkMode last recorded.
 */
package com.didi.commoninterfacelib.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.didi.commoninterfacelib.R;
import com.didi.commoninterfacelib.statusbar.strategy.DefaultStatusBarStrategy;
import com.didi.commoninterfacelib.statusbar.strategy.MeizuStatusBarStrategy;
import com.didi.commoninterfacelib.statusbar.strategy.MiuiFlymeStatusBarStrategy;
import com.didi.commoninterfacelib.statusbar.strategy.MiuiStatusBarStrategy;
import com.didi.commoninterfacelib.statusbar.strategy.NoopStatusBarStrategy;

/**
 * Status icon toggler
 *
 */
public class StatusBarHelper {

    /**
     * Fixed for the process once the class initialises; every dark-mode call goes through this
     * instance.
     */
    private static StatusBarStrategy strategy;

    /** Color of statusbar for 5.0 devices. */
    private static int statusBarColor;

    /** Whether the app is using dark mode. */
    private static boolean darkMode;

    static {
        // The combined MIUI-and-Flyme case must be tested first, or the plain MIUI branch would
        // catch it. Flyme alone gets DefaultStatusBarStrategy, and no match gets
        // NoopStatusBarStrategy, which setDarkMode treats as a stock system.
        if (RomUtil.isMiui() && RomUtil.isFlyme()) {
            strategy = new MiuiFlymeStatusBarStrategy();
        } else if (RomUtil.isMiui()) {
            strategy = new MiuiStatusBarStrategy();
        } else if (RomUtil.isMeizu()) {
            strategy = new MeizuStatusBarStrategy();
        } else if (RomUtil.isFlyme()) {
            strategy = new DefaultStatusBarStrategy();
        } else {
            strategy = new NoopStatusBarStrategy();
        }
    }

    public static boolean isDarkMode() {
        return darkMode;
    }

    public static int getStatusBarColor() {
        return statusBarColor;
    }

    /**
     * Changes icon darkness only; unlike setDarkMode it does not update the recorded darkMode or
     * colour.
     */
    public static void applyDarkMode(Activity activity, boolean darkMode) {
        if (activity == null) {
            return;
        }

        strategy.applyDarkMode(activity, darkMode);
    }

    public static void setDarkMode(Activity activity, boolean darkMode, int statusBarColor) {
        if (activity == null) {
            return;
        }
        // Below API 21 nothing happens at all, not even recording the values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarHelper.darkMode = darkMode;
            StatusBarHelper.statusBarColor = statusBarColor;

            // In the stock-system case the colour and mode are stored but not applied to the
            // window here; the GlobalActivity50 theme is applied instead.
            if (strategy instanceof NoopStatusBarStrategy) {
                // 若为原生系统，采用指定style
                activity.setTheme(R.style.GlobalActivity50);
            } else {
                // 否则为厂商特化实现
                setStatusBarColor(activity, statusBarColor);
                strategy.applyDarkMode(activity, darkMode);
            }
        }
    }

    /**
     * There is no null check here, so a null activity throws on API 21 and later.
     */
    public static void setStatusBarColor(Activity activity, int statusBarColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            // setSystemUiVisibility replaces the whole set of visibility flags, so any flags set
            // earlier on this decor view are dropped. The layout flags let content extend under
            // the status bar.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // The window must draw the system bar backgrounds for setStatusBarColor to take
            // effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
        }
    }

    public static void adaptStatusBarIcons(Activity activity, int currentSearchPlaceColor) {
        if (activity == null) {
            return;
        }

        // A light background asks for dark icons. For example, 0xFFFF00 gives grey 225 and selects
        // dark icons, while 0x00FF00 gives 149 and keeps light ones.
        strategy.applyDarkMode(activity, isLightColor(currentSearchPlaceColor));
    }

    /**
     * Decide status icons' color according to the background.
     */
    private static boolean isLightColor(int bgColor){
        int[] rblColor = splitRgb(bgColor);
        // Weighted luma of the RGB channels, truncated to int. Yellow 0xFFFF00 gives 255*0.299 +
        // 255*0.587 = 225.93, which truncates to 225, at or above 192 and so light.
        int graylevel = (int) (rblColor[0] * 0.299 + rblColor[1] * 0.587 + rblColor[2] * 0.114);
        return graylevel >= 192;
    }

    /**
     * Splits a color into its red, green and blue components.
     *
     * @param rgb color value
     * @return {red, green, blue}
     */
    private static int[] splitRgb(int rgb) {
        int[] rgbs = new int[3];
        // Masking before shifting keeps the alpha byte and sign bit out; 0xFF336699 splits to {51,
        // 102, 153}.
        rgbs[0] = (0x00FF0000 & rgb) >> 16;
        rgbs[1] = (0x0000FF00 & rgb) >> 8;
        rgbs[2] = 0x000000FF & rgb;
        return rgbs;
    }
}
