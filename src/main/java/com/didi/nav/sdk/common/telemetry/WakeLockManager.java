/*
 * Process-wide singleton that holds one screen-bright wake lock and can dismiss the keyguard.
 * getInstance builds it once from the application context, and the constructor creates the wake
 * lock. acquireWakeLock and releaseWakeLock switch the lock on and off, and unlockScreen disables
 * the keyguard only when the screen is off. clear releases the lock and drops the singleton, so
 * the next getInstance builds a new manager.
 */
package com.didi.nav.sdk.common.telemetry;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.app.KeyguardManager.KeyguardLock;
import android.content.Context;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;

/**
 * 屏幕相关的控制类
 *
 */
@SuppressLint("InvalidWakeLockTag")
public class WakeLockManager {
    
    private static WakeLockManager instance = null;
    private Context context;
    private WakeLock wakeLock = null; //电源锁
    
    public static synchronized WakeLockManager getInstance(Context context) {
        if (instance == null) {
            // The application context is stored, so a passed Activity is not held by the static
            // instance.
            instance = new WakeLockManager(context.getApplicationContext());
        }
        return instance;
    }
    
    @SuppressLint("InvalidWakeLockTag")
    private WakeLockManager(Context context) {
        this.context = context;
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            // The flags keep the screen bright, turn it on when the lock is acquired, and keep it
            // on briefly after release.
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                    PowerManager.ON_AFTER_RELEASE |
                    PowerManager.ACQUIRE_CAUSES_WAKEUP, "WakeLock");
        }
    }
    
    /**
     * 屏幕未亮时解除锁屏
     */
    public void unlockScreen() {
        final boolean isScreenOn = isScreenOn();
        if (isScreenOn) {
            return;
        }
        disableKeyguard2();
    }
    
    /**
     * 电源锁
     */
    public void acquireWakeLock() {
        // The isHeld checks keep at most one acquisition outstanding, so a single release frees
        // the lock even if acquire was called twice.
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }
    
    /**
     * 解除电源锁
     */
    public void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
    
    /**
     * 检查屏幕状态
     */
    public boolean isScreenOn() {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isScreenOn();
    }
    
    // 解除键盘锁
    private void disableKeyguard2() {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (km != null) {
            String TAG = "Tag For Debug";
            // Two manufacturer prefixes get a different keyguard lock tag from all other devices.
            if (android.os.Build.MANUFACTURER.toLowerCase().startsWith("moto") || android.os.Build.MANUFACTURER.toLowerCase().startsWith("samsung")) {
                TAG = "Charge";
            }
            KeyguardLock kl = km.newKeyguardLock(TAG);
            kl.disableKeyguard();
        }
    }
    
    @SuppressLint("NewApi")
    public void clear() {
        releaseWakeLock();
        if (context != null) {
            context = null;
        }
        
        if (instance != null) {
            instance = null;
        }
    }
    
}
