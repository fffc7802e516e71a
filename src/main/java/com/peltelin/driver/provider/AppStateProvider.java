/*
 * Answers the SDK's foreground and background questions from DriverApplication and forwards
 * foreground listeners to the shared ForegroundMonitor. exitApp clears cached messages, stops
 * speech, finishes activities, cancels the notification and releases activity resources, and only
 * then kills its own process.
 */
package com.peltelin.driver.provider;

import com.didi.sdk.business.api.AppStateServiceProvider;
import com.didi.sdk.business.api.TtsPlayer;
import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.gsui.main.ForegroundMonitor;
import com.peltelin.driver.gsui.msg.cache.MsgCacheStore;
import com.peltelin.driver.push2.PushNotificationHelper;
import com.peltelin.driver.sdk.DriverApplication;

@com.didichuxing.foundation.factory.annotation.ProviderName(
        value = AppStateServiceProvider.class
)
public class AppStateProvider implements AppStateServiceProvider {

    /**
     * The monitor singleton is taken once, when the provider is built. Adding and removing a
     * listener both pass it straight to that monitor.
     */
    private ForegroundMonitor mainController = ForegroundMonitor.getInstance();

    @Override
    public boolean isForeground() {
        return DriverApplication.getInstance().isForeground();
    }

    @Override
    public boolean isInBackground() {
        return DriverApplication.getInstance().isInBackground();
    }

    @Override
    public void bringAppForegroundIfNot() {
        com.didi.sdk.foundation.tools.AppUtil.bringAppForegroundIfNot();
    }

    @Override
    public void e() {
    }

    @Override
    public void addForegroundStateChangeListener(ForegroundStateChangeListener listener) {
        mainController.addListener(listener);
    }

    @Override
    public void removeForegroundStateChangeListener(ForegroundStateChangeListener listener) {
        mainController.removeListener(listener);
    }

    @Override
    public void exitApp() {
        MsgCacheStore.instance().clearAll();
        TtsPlayer.getInstance().stop();
        RawActivity.finishAll();
        PushNotificationHelper.cancelNotification();
        RawActivity.releaseResources();

        // Killing the process comes last: nothing after this runs, so every cleanup step has to
        // come before it.
        android.os.Process.killProcess(android.os.Process.myPid());

    }
}
