/*
 * Keeps the screen awake with one wake lock shared by several callers, each marked by a bit flag,
 * and can lift the keyguard while the screen is off. acquireWakeLock ORs a caller's bits into
 * wakeFlags and holds the lock. releaseWakeLock clears those bits and drops the lock only once no
 * bit remains. startPolling and stopPolling are thin wrappers over that pair.
 * disableKeyguardWhenScreenOff disables the keyguard and registers lifecycle callbacks, so the
 * next resumed activity restores it. All state lives in one lazily created singleton, and only
 * getInstance is synchronized.
 */
package com.peltelin.driver.sdk.util;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * 唤醒锁与锁屏控制
 */
public final class OrderPollingHelper {

    /**
     * Bit flags naming separate holders of the wake lock; they are OR-ed together in wakeFlags, so
     * each must be a distinct bit.
     */
    public static final int FLAG_WAKE_SCREEN = 1;
    public static final int FLAG_KEEP_AWAKE = 1 << 1;
    public static final int FLAG_UNLOCK_SCREEN = 1 << 2;
    public static final int FLAG_DIM = 1 << 3;
    public static final int FLAG_WAKE_ON_EVENT = 1 << 4;

    /**
     * Created on the first getInstance call, under the class lock.
     */
    private static OrderPollingHelper instance;
    /**
     * -1 has every bit set, so masking wakeFlags with it changes nothing, and the release test
     * reduces to whether wakeFlags is zero.
     */
    private static final int noFlagsMask = -1;

    /**
     * Non-null exactly while this class has the keyguard disabled; it also serves as the guard
     * against disabling twice.
     */
    private KeyguardManager.KeyguardLock keyguardLock;
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new KeyguardLifecycleCallbacks();
    /**
     * Union of the flags whose holders currently want the wake lock held.
     */
    private int wakeFlags = 0;
    /**
     * Built when the singleton is constructed, so DriverApplication.getInstance() must already
     * return the application by then. The flags turn the screen on at full brightness when
     * acquired and leave it on briefly after release.
     */
    private final PowerManager.WakeLock wakeLock = ((PowerManager)
            DriverApplication.getInstance().getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "WakeLock");

    private OrderPollingHelper() {
    }

    public static synchronized OrderPollingHelper getInstance() {
        if (null == instance) {
            instance = new OrderPollingHelper();
        }
        return instance;
    }

    /**
     * 屏幕熄灭时解除锁屏
     */
    public void disableKeyguardWhenScreenOff() {
        // With the screen on, the keyguard is left alone.
        if (isScreenOn()) {
            return;
        }
        disableKeyguard();
    }

    public void acquireWakeLock(int flags) {
        AppLogger.getInstance().debug("WakeLock.acquire()" + flags);
        AppLogger.getInstance().saveToFile("WakeLock.acquire()" + flags);
        // WakeLock counts acquires by default; releasing first keeps the count at one, so a single
        // release in releaseWakeLock frees it no matter how many times this ran.
        if (wakeLock.isHeld()) {
            wakeLock.release();
            AppLogger.getInstance().debug("WakeLock.release.acquire");
            AppLogger.getInstance().saveToFile("WakeLock.release.acquire");
        }
        wakeFlags |= flags;
        // Acquired with no timeout and held until releaseWakeLock has cleared every flag.
        wakeLock.acquire();
        AppLogger.getInstance().debug("WakeLock.acquire()");
        AppLogger.getInstance().saveToFile("WakeLock.acquire()");
        AppLogger.getInstance().debug("acquireWakeLock WakeLock.mFlags" + wakeFlags);
        AppLogger.getInstance().saveToFile("acquireWakeLock WakeLock.mFlags" + wakeFlags);
    }


    public void releaseWakeLock(int flags) {
        AppLogger.getInstance().debug("WakeLock.release()" + flags);
        // Example: with wakeFlags 18 (KEEP_AWAKE 2 plus WAKE_ON_EVENT 16), releasing 16 leaves 2
        // and the lock stays held; releasing 2 then gives 0 and the lock is released.
        wakeFlags &= ~flags;
        if ((wakeFlags & noFlagsMask) == 0) {
            if (wakeLock.isHeld()) {
                wakeLock.release();
                AppLogger.getInstance().debug("WakeLock.release()");
                AppLogger.getInstance().saveToFile("WakeLock.release()");
            }
        }
        AppLogger.getInstance().debug("releaseWakeLock WakeLock.mFlags" + wakeFlags);
        AppLogger.getInstance().saveToFile("releaseWakeLock WakeLock.mFlags" + wakeFlags);
    }

    /**
     * Holds the screen awake while pushed orders are expected (the broadcast order pushes pass
     * FLAG_WAKE_ON_EVENT).
     */
    public void startPolling(int flags) {
        acquireWakeLock(flags);
    }

    public void stopPolling() {
        // Clears only FLAG_WAKE_ON_EVENT; any other flag passed to startPolling keeps the lock
        // held.
        releaseWakeLock(FLAG_WAKE_ON_EVENT);
    }

    public boolean isScreenOn() {
        PowerManager powerManager =
                ((PowerManager) DriverApplication.getInstance().getSystemService(Context.POWER_SERVICE));
        return powerManager.isScreenOn();
    }

    private void disableKeyguard() {
        // Already disabled here, so callbacks are not registered a second time.
        if (keyguardLock != null) {
            return;
        }
        KeyguardManager keyguardManager = (KeyguardManager) DriverApplication.getInstance().getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager == null) {
            return;
        }
        String tag = "Tag For Debug";
        // Only the lock's tag depends on the manufacturer name prefix; the disabling steps are the
        // same.
        if (Build.MANUFACTURER.toLowerCase().startsWith("moto") || Build.MANUFACTURER.toLowerCase().startsWith("samsung")) {
            tag = "Charge";
        }
        // Registered before disabling, so the next activity of this app to resume calls
        // reenableKeyguard, which unregisters them.
        DriverApplication.getInstance().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        keyguardLock = keyguardManager.newKeyguardLock(tag);
        keyguardLock.disableKeyguard();
    }

    private void reenableKeyguard() {
        // No-op unless this class disabled the keyguard; clearing the field lets disableKeyguard
        // run again later.
        if (keyguardLock != null) {
            DriverApplication.getInstance().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            keyguardLock.reenableKeyguard();
            keyguardLock = null;
        }
    }


    private static class KeyguardLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            // This static class holds no reference to the helper, so it reaches it through the
            // singleton; any resumed activity restores the keyguard.
            getInstance().reenableKeyguard();
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

    }





}
