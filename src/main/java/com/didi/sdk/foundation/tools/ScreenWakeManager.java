/*
 * Keeps the screen awake and dismisses the keyguard through a lazily created singleton. Callers
 * acquire one bright wake lock with reason bits and clear bits one at a time; the lock is released
 * once no bits remain. dismissKeyguardIfScreenOff disables the keyguard and registers a lifecycle
 * callback so the next resumed activity re-enables it. keepScreenOn and clearKeepScreenOn set or
 * clear lock-screen window flags on one activity.
 */
package com.didi.sdk.foundation.tools;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.view.WindowManager;

public final class ScreenWakeManager {

    /**
     * Reason bits for acquireWakeLock and releaseWakeLock; combine them with OR.
     */
    public static final int FLAG_BIT_1 = 1;
    public static final int FLAG_BIT_2 = 1 << 1;
    public static final int FLAG_BIT_4 = 1 << 2;
    public static final int FLAG_BIT_8 = 1 << 3;
    public static final int FLAG_BIT_16 = 1 << 4;

    private static ScreenWakeManager instance = null;

    /**
     * ~0 sets all 32 bits, so masking with it leaves wakeReasons unchanged and the release test is
     * simply wakeReasons == 0.
     */
    private static final int NO_WAKE_REASON = ~0;

    /**
     * screen wake lock tag
     */
    private static final String WAKE_LOCK_TAG = SpiDepsApi.getAppPackageName() + ":WakeLock";

    private final PowerManager powerManager;
    private final PowerManager.WakeLock wakeLock;
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks =
            new KeyguardReleaseCallbacks();

    private KeyguardManager.KeyguardLock keyguardLock;

    private int wakeReasons = 0;

    private ScreenWakeManager() {
        powerManager = (PowerManager) SpiDepsApi.getAppContext()
                .getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired; ON_AFTER_RELEASE
        // keeps it on a little longer after release.
        int wakeLockFlag = PowerManager.ACQUIRE_CAUSES_WAKEUP
                | PowerManager.ON_AFTER_RELEASE
                | PowerManager.SCREEN_BRIGHT_WAKE_LOCK;
        wakeLock = powerManager.newWakeLock(wakeLockFlag, WAKE_LOCK_TAG);
    }

    public synchronized static ScreenWakeManager getInstance() {
        if (instance == null) {
            instance = new ScreenWakeManager();
        }
        return instance;
    }

    public void dismissKeyguardIfScreenOff() {
        if (!isScreenOn()) {
            disableKeyguard();
        }
    }

    /**
     * 按原因位唤醒亮屏
     */
    public void acquireWakeLock(int wakeReason) {
        // Wake locks are reference-counted by default, and releasing first keeps the count at one,
        // so one release frees it. Example: acquire(1) then acquire(2) leaves reasons 3 with the
        // lock held once.
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        this.wakeReasons = (this.wakeReasons | wakeReason);
        wakeLock.acquire();
    }

    public void releaseWakeLock(int wakeReason) {
        this.wakeReasons = this.wakeReasons & (~wakeReason);
        // Example: reasons 3, release(1) leaves 2 and the lock stays held; release(2) leaves 0 and
        // the lock is released.
        if ((wakeReasons & NO_WAKE_REASON) == 0 && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    public boolean isScreenOn() {
        return powerManager.isScreenOn();
    }

    private void disableKeyguard() {
        // A non-null lock means the keyguard is already disabled and the callback is registered.
        if (keyguardLock != null) {
            return;
        }

        Application app = SpiDepsApi.getApp();
        KeyguardManager keyguardManager = (KeyguardManager) app
                .getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager == null) {
            return;
        }
        // The keyguard lock tag depends on the manufacturer name prefix.
        String tag = (Build.MANUFACTURER.toLowerCase().startsWith("moto")
                || Build.MANUFACTURER.toLowerCase().startsWith("samsung")) ? "Charge"
                : "Tag For Debug";
        // Registered before disabling, so the next resumed activity anywhere in the app restores
        // the keyguard.
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        keyguardLock = keyguardManager.newKeyguardLock(tag);
        keyguardLock.disableKeyguard();
    }

    private void reenableKeyguard() {
        if (keyguardLock != null) {
            SpiDepsApi.getApp().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            keyguardLock.reenableKeyguard();
            // Cleared so a later dismissKeyguardIfScreenOff can disable the keyguard again.
            keyguardLock = null;
        }
    }

    /**
     * 锁屏时显示窗口并解除键盘锁
     * @param activity
     */
    public static void keepScreenOn(Activity activity) {
        // Affects only this activity's window while it is shown; a null activity is ignored.
        if (activity != null)
                activity.getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                                |WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    }

    /**
     * 清除锁屏显示和解除键盘锁的flag
     * @param activity
     */
    public static void clearKeepScreenOn(Activity activity) {
        if (activity != null)
                activity.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                                |WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

    }

    // 页面恢复时重新启用键盘锁
    private static class KeyguardReleaseCallbacks extends com.didi.sdk.business.api.ActivityLifecycleCallbacksAdapter {
        @Override
        public void onActivityResumed(Activity activity) {
            // Any activity resume in the app re-enables a disabled keyguard; if nothing is
            // disabled, the call does nothing.
            ScreenWakeManager.getInstance().reenableKeyguard();
        }
    }
}
