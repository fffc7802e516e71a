/*
 * Listener provider whose onCreate registers a local logout receiver and a set of activity
 * lifecycle callbacks on the application.
 */
package com.peltelin.driver.sdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.business.api.ApplicationLifecycleListener;
import com.didi.sdk.business.api.BusinessApplication;
import com.didichuxing.foundation.factory.annotation.ProviderName;

import java.util.Map;
import java.util.WeakHashMap;

@ProviderName(service = ApplicationLifecycleListener.class)
public class DriverLoginApplicationLifecycleListener extends AbstractApplicationLifecycleListener {
    private static final BroadcastReceiver loginOutReceiver = new LoginOutReceiver();
    /**
     * Activities are weak keys, so an entry drops out once its activity is garbage collected;
     * LoginOutReceiver finishes each activity still present here when the logout broadcast
     * arrives.
     */
    static final Map<Activity, Object> activities = new WeakHashMap<>();

    @Override
    public void onCreate(BusinessApplication application) {
        // LocalBroadcastManager delivers only broadcasts sent inside this process through the same
        // manager.
        LocalBroadcastManager.getInstance(application.getApplication()).registerReceiver(loginOutReceiver, new IntentFilter("didi.intent.action.loginOut_success"));
        application.getApplication().registerActivityLifecycleCallbacks(new LoginActivityCallbacks(this));
    }
}
