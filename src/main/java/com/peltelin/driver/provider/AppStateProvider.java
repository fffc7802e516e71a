package com.peltelin.driver.provider;

import com.didi.sdk.business.api.TtsPlayer;
import com.didi.sdk.business.api.j;
import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.gsui.main.ForegroundMonitor;
import com.peltelin.driver.gsui.msg.cache.MsgCacheStore;
import com.peltelin.driver.push2.PushNotificationHelper;
import com.peltelin.driver.sdk.DriverApplication;

@com.didichuxing.foundation.factory.annotation.ProviderName(
        value = j.class
)
public class AppStateProvider implements j {

    private ForegroundMonitor mainController = ForegroundMonitor.getInstance();

    @Override
    public boolean b() {
        return DriverApplication.getInstance().isForeground();
    }

    @Override
    public boolean c() {
        return DriverApplication.getInstance().isInBackground();
    }

    @Override
    public void d() {
        com.didi.sdk.foundation.tools.AppUtil.bringAppForegroundIfNot();
    }

    @Override
    public void e() {
    }

    @Override
    public void a(j.a_2 listener) {
        mainController.addListener(listener);
    }

    @Override
    public void b(j.a_2 listener) {
        mainController.removeListener(listener);
    }

    @Override
    public void f() {
        MsgCacheStore.instance().clearAll();
        TtsPlayer.getInstance().stop();
        RawActivity.finishAll();
        PushNotificationHelper.cancelNotification();
        RawActivity.releaseResources();

        android.os.Process.killProcess(android.os.Process.myPid());

    }
}
