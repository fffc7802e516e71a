package com.peltelin.driver.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;

import com.peltelin.driver.sdk.DriverApplication;

import java.io.File;
import java.util.List;

/**
 * Small app-wide helpers: click debounce, process and main page state, sizes, settings pages.
 */
public final class AppUtils {
    /** Two clicks closer than this count as one. */
    static final long FAST_CLICK_INTERVAL_MS = 500L;

    /**
     * One time for the whole app, so a tap on any view blocks a quick tap on another.
     */
    private static long lastClickTime;
    private static volatile boolean mainPageStarted;
    private static PowerManager.WakeLock keepAliveLock;

    private AppUtils() {
    }

    /** True when the previous click was less than half a second ago; each call counts as a click. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Zero means no click yet, so the first click is never fast. elapsedRealtime is not
        // affected by changes to the wall clock.
        boolean fast = lastClickTime != 0 && now - lastClickTime < FAST_CLICK_INTERVAL_MS;
        // Updated even on a fast click, so taps at 0, 400 and 800 ms are all blocked after the
        // first.
        lastClickTime = now;
        return fast;
    }

    /** Called once the main page has started; isMainPageStarted reports it from then on. */
    public static void initUtils() {
        mainPageStarted = true;
    }

    public static boolean isMainPageStarted() {
        return mainPageStarted;
    }

    public static boolean isMainProcess() {
        Context context = DriverApplication.getInstance();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // When the process list can't be read, the caller is taken to be the main process.
        if (manager == null) {
            return true;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                // Secondary processes are named package:suffix, so only an exact match counts as
                // the main one.
                return context.getPackageName().equals(process.processName);
            }
        }
        return true;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which is
        // 28. This uses the system density, not the activity's.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** The app's own typeface; the app ships none, so views keep the system one. */
    public static Typeface getCustomTypeface() {
        return null;
    }

    /** The app's data directory, ending with a separator. */
    public static String getDataDir() {
        return DriverApplication.getInstance().getFilesDir().getAbsolutePath() + File.separator;
    }

    /** Opens the system's location settings, whichever switch state made them needed. */
    public static void openLocationSettings(Activity activity, PermissionSwitchUtils.PermissionSwitchState state) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (Exception ignore) {
            // no settings page on this device
        }
    }

    /** Holds the CPU awake while the driver is online (true), lets it go (false). */
    public static synchronized void setKeepAlive(Context context, boolean keepAlive) {
        if (keepAlive) {
            if (keepAliveLock == null) {
                PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                if (powerManager == null) {
                    return;
                }
                keepAliveLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "driver:keepAlive");
                // Not reference counted, so any number of acquire calls is undone by one release.
                keepAliveLock.setReferenceCounted(false);
            }
            // Acquired without a timeout, so it is held until setKeepAlive(false).
            keepAliveLock.acquire();
        } else if (keepAliveLock != null) {
            keepAliveLock.release();
        }
    }
}
