package com.peltelin.driver.gsui.main;

import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.tools.utils.Schedulers;
import com.peltelin.driver.assistant.AssistantAlarmManager;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.util.AppUtils;

class RegisterLinkStateTask implements Runnable {

    final MainActivity activity;

    RegisterLinkStateTask(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts the assistant alarm and utilities, then listens for link online/offline and order
     * safety dialog show/hide broadcasts, delivered to the activity's safety receiver. The task runs
     * off the main thread; the alarm's push watchdog, whose handler takes the creating thread's
     * looper, is built on the main thread, where the push service builds its own.
     */
    @Override
    public void run() {
        Schedulers.executeOnMainThread(AssistantAlarmManager::start);
        AppUtils.initUtils();
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(AppContext.getApplication());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_link_state_offline");
        intentFilter.addAction("action_link_state_online");
        intentFilter.addAction("action_show_order_safety_dialog");
        intentFilter.addAction("action_hidden_order_safety_dialog");
        // Registered on the application-wide local broadcast manager, so the receiver stays
        // registered until it is explicitly unregistered.
        localBroadcastManager.registerReceiver(activity.mSafetyReceiver, intentFilter);
        AppLogger.getInstance().flush();
    }
}
