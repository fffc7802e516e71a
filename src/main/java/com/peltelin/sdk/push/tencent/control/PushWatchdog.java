/*
 * Checks at intervals that PushService is still running. If it is not, the task restarts it
 * through PushClient2 with the last start parameters. start cancels any pending check and
 * schedules a WatchdogTask five minutes ahead. Each run schedules the next one before checking, so
 * checks repeat until stop clears the handler.
 */
package com.peltelin.sdk.push.tencent.control;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.peltelin.driver.sdk.push.PushClient2;

import java.util.List;

public final class PushWatchdog {
    
    /**
     * 1000 * 60 * 5 = 300000 ms between checks.
     */
    private static final int CHECK_INTERVAL_MS = 1000 * 60 * 5;
    
    private Handler handler = new Handler();
    
    private Runnable checkTask;
    
    public void start(Context context) {
        stop(context);
        checkTask = new WatchdogTask(context);
        handler.postDelayed(checkTask, CHECK_INTERVAL_MS);
    }
    
    public void stop(Context context) {
        // A null token removes every callback and message on this handler, not just the watchdog
        // task.
        handler.removeCallbacksAndMessages(null);
        checkTask = null;
    }
    
    class WatchdogTask implements Runnable {
        
        private Context context;
        
        public WatchdogTask(Context context) {
            this.context = context;
        }
        
        @Override
        public void run() {
            // Rescheduling first keeps the cycle going even if the check below throws.
            handler.postDelayed(checkTask, CHECK_INTERVAL_MS);
            if (!isServiceRunning(context)) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(PushConnManager.PushService.EXTRA_CONN_PARAM,
                        PushConnManager.PushService.lastConnParam);
                PushClient2.getInstance().startPushServiceWithBundle(context, bundle);
            }
        }
    }
    
    private boolean isServiceRunning(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        
        List<ActivityManager.RunningServiceInfo> list = am.getRunningServices(Integer.MAX_VALUE);
        if (list == null || list.isEmpty()) {
            return false;
        }
        
        for (ActivityManager.RunningServiceInfo info : list) {
            if (info != null && info.service != null) {
                // Matches on the fully qualified class name, ignoring case; null entries are
                // skipped.
                if (PushConnManager.PushService.class.getName().equalsIgnoreCase(info.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
