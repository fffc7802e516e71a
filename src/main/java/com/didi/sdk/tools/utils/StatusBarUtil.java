/*
 * Static helpers that make the status bar transparent or colored, pick light or dark status-bar
 * icons, size a spacer view to the status bar and hide the navigation bar. The public entry points
 * first set window flags for the running API level, then go through applyRomStatusBar, which picks
 * the icon-tint method from RomDetector.getRomType: a reflective vendor flag for ROM_MIUI and
 * ROM_FLYME, otherwise the standard system UI visibility flag. The detected ROM type and the
 * status bar height are cached in static fields after their first successful lookup.
 */
package com.didi.sdk.tools.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StatusBarUtil {

    /**
     * Cached pixel height; 0 or less means not yet resolved, so getStatusBarHeight retries the
     * resource lookup on each call until one succeeds.
     */
    private static int statusBarHeight;
    private StatusBarUtil() {
    }

    /**
     * Change status bar color to light color
     */
    public static void enableLightStatusBar(Activity activity) {
        setLightStatusBar(activity, true);
    }

    /**
     * Make the status bar transparent; enable selects light icons, otherwise dark icons are used
     */
    public static void setLightStatusBar(Activity activity, boolean enable) {
        // Below KitKat nothing changes, neither the window flags nor the icon tint.
        if (isTransparentStatusBarSupported()) {
            applyStatusBarFlags(activity, enable);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void makeStatusBarTransparent(Activity activity) {
        applyStatusBarFlags(activity, false);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void applyStatusBarFlags(Activity activity, boolean enable) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        // On M and later, setStatusBarColor only takes effect with the translucent flag cleared
        // and the system-bar-background flag added; LAYOUT_FULLSCREEN lets content draw beneath
        // the now transparent bar, and ORing keeps flags already set on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int flag = window.getDecorView().getSystemUiVisibility();
            flag |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            window.getDecorView().setSystemUiVisibility(flag);
            window.setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Before M the window only gets the translucent status flag; passing the same value
            // and mask sets that bit and leaves the others as they were.
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );
        }

        // Runs on every level, but applyRomStatusBar returns at once below M, so the icon tint
        // changes only from M on.
        applyRomStatusBar(window, enable);
    }

    /**
     * Transparent status bar supported
     *
     * @return true if a transparent status bar is supported, otherwise false.
     */
    public static boolean isTransparentStatusBarSupported() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return true;
        }

        return false;
    }

    /**
     * Apply light status bar if it's supported, no matter the ROM type
     */
    public static void applyLightStatusBarIfSupported(Activity activity, boolean lightColor) {

        // Returns early when ActivityChecker.isUnusable rejects the activity; unlike
        // setLightStatusBar, no window flags are changed here, only the icon tint.
        if (ActivityChecker.isUnusable(activity)) {
            return;
        }

        applyRomStatusBar(activity.getWindow(), lightColor);
    }

    /**
     * The vendor helpers take darkmode, so lightColor is inverted for them; the default path
     * clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for light icons and sets it for dark ones. For
     * example, lightColor false on a ROM_DEFAULT device ORs the flag in, giving dark icons.
     */
    private static void applyRomStatusBar(Window window, boolean lightColor) {
        // The check is "< M", so versions before the light-status-bar flag existed are skipped
        // here.
        if (window == null || android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (RomDetector.ROM_MIUI.equals(RomDetector.getRomType())) {

            setMiuiStatusBarDarkMode(window, !lightColor);
        } else if (RomDetector.ROM_FLYME.equals(RomDetector.getRomType())) {

            setFlymeStatusBarDarkMode(window, !lightColor);
        } else {

            View decor = window.getDecorView();
            int ui = decor.getSystemUiVisibility();
            // LAYOUT_FULLSCREEN is added on this path too, so the layout extends under the status
            // bar whenever the default tint is applied.
            ui |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decor.setSystemUiVisibility(lightColor ? (ui&(~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)) : (ui | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        }
    }

    /**
     * Fill status bar height with view
     *
     * @param view view to fill
     */
    public static void fitViewToStatusBar(View view) {
        if (isTransparentStatusBarSupported()) {
            // The view must already have layout params, because their height field is written
            // directly.
            view.getLayoutParams().height = getStatusBarHeight(view.getContext().getApplicationContext());
            view.setVisibility(View.VISIBLE);
        } else {
            // Below KitKat no transparent bar is set up, so the spacer view is removed from
            // layout.
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Get status bar height
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimen status_bar_height; if the identifier is not found, the id is
        // 0, nothing is cached, and the method returns 0 and tries again on the next call.
        if (statusBarHeight <= 0) {
            Resources resources = context.getResources();
            int id = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (id > 0) {
                statusBarHeight = resources.getDimensionPixelSize(id);
            }
        }

        return statusBarHeight;
    }

    public static void hideNavigationBar(Activity activity) {

        if (ActivityChecker.isUnusable(activity)) {
            return;
        }

        View decorView = activity.getWindow().getDecorView();
        // The current visibility is ORed in so earlier flags survive; with
        // SYSTEM_UI_FLAG_IMMERSIVE the bar stays hidden until the user swipes it back.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        uiOptions = decorView.getSystemUiVisibility() | uiOptions;

        decorView.setSystemUiVisibility(uiOptions);
    }

    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static void setStatusBarColor(Activity activity, int color, boolean lightColor) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        // Below M neither the color nor the tint changes, since applyRomStatusBar also returns
        // early there.
        if (isMarshmallowOrLater()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
        }

        applyRomStatusBar(window, lightColor);
    }

    /**
     * Classifies the ROM from system properties in a fixed order, and the first match wins: any
     * MIUI_* property that reads other than UNKNOWN_VALUE gives ROM_MIUI, then a display id
     * containing "flyme" gives ROM_FLYME, then any EMUI or HW property gives ROM_EMUI, else
     * ROM_DEFAULT.
     */
    static class RomDetector {
        public static final String ROM_EMUI = "sys_emui";
        public static final String ROM_MIUI = "sys_miui";
        public static final String ROM_FLYME = "sys_flyme";
        public static final String ROM_DEFAULT = "sys_default";

        private static final String MIUI_VERSION_CODE_PROP = "ro.miui.ui.version.code";
        private static final String MIUI_VERSION_NAME_PROP = "ro.miui.ui.version.name";
        private static final String MIUI_STORAGE_PROP = "ro.miui.internal.storage";
        private static final String EMUI_API_LEVEL_PROP = "ro.build.hw_emui_api_level";
        private static final String EMUI_VERSION_PROP = "ro.build.version.emui";
        private static final String HW_SYSTEM_VERSION_PROP = "ro.config.hw_systemversion";

        private static final String UNKNOWN_VALUE = "unknown";

        /**
         * Empty means detection has not run yet; it is only ever assigned a non-empty type, so the
         * result stays fixed for the process.
         */
        private static String cachedRomType = "";

        public static String getRomType() {

            if (!TextUtils.isEmpty(cachedRomType)) {
                return cachedRomType;
            }

            String romType = ROM_DEFAULT;

            // Each read defaults to UNKNOWN_VALUE, so a missing property or a failed reflective
            // read counts as absent; || short-circuits, so one hit skips the remaining reads.
            if (!UNKNOWN_VALUE.equals(getSystemProperty(MIUI_VERSION_CODE_PROP, UNKNOWN_VALUE))
                || !UNKNOWN_VALUE.equals(getSystemProperty(MIUI_VERSION_NAME_PROP, UNKNOWN_VALUE))
                || !UNKNOWN_VALUE.equals(getSystemProperty(MIUI_STORAGE_PROP, UNKNOWN_VALUE))) {
                romType = ROM_MIUI;
            } else if (getSystemProperty("ro.build.display.id", UNKNOWN_VALUE).toLowerCase().contains("flyme")) {
                romType = ROM_FLYME;
            } else if (!UNKNOWN_VALUE.equals(getSystemProperty(EMUI_API_LEVEL_PROP, UNKNOWN_VALUE))
                || !UNKNOWN_VALUE.equals(getSystemProperty(EMUI_VERSION_PROP, UNKNOWN_VALUE))
                || !UNKNOWN_VALUE.equals(getSystemProperty(HW_SYSTEM_VERSION_PROP, UNKNOWN_VALUE))) {
                romType = ROM_EMUI;
            }

            cachedRomType = romType;

            return  cachedRomType;
        }

        /**
         * Calls the static android.os.SystemProperties.get(String, String) through reflection; on
         * any exception it prints the stack trace and returns defaultValue.
         */
        public static String getSystemProperty(String propName, String defaultValue) {
            String value = defaultValue;
            try {
                Class c = Class.forName("android.os.SystemProperties");
                Method get = c.getMethod("get", String.class, String.class);
                value = (String)get.invoke(c, propName, defaultValue);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return value;
        }
    }

    /**
     * Set miui status bar dark mode
     */
    public static boolean setMiuiStatusBarDarkMode(Window window, boolean darkmode) {
        // Reads the dark-mode bit from a vendor LayoutParams class and calls setExtraFlags(value,
        // mask) with that bit as the mask: a value equal to the bit sets it, and 0 clears only
        // that bit. Returns true only when every reflective step succeeds.
        Class<? extends Window> clazz = window.getClass();
        try {
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(null);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(window, darkmode ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Set flyme status bar dark mode
     */
    public static boolean setFlymeStatusBarDarkMode(Window window, boolean darkmode) {
        // Reads a static bit constant and an instance int flags field from
        // WindowManager.LayoutParams, sets or clears the bit, and writes the attributes back with
        // setAttributes so the window applies them. For example, flags 0b0101 with bit 0b0100
        // become 0b0001 when darkmode is false. If a field is missing it returns false and changes
        // nothing.
        boolean result = false;
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int value = darkFlag.getInt(null);
            int flags = meizuFlags.getInt(lp);
            if (darkmode) {
                flags |= value;
            } else {
                flags &= ~value;
            }
            meizuFlags.setInt(lp, flags);
            window.setAttributes(lp);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
