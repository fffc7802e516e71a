package com.peltelin.driver.provider;

import com.didi.sdk.business.api.dp;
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
        com.didi.sdk.foundation.tools.a_2.a();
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
        MsgCacheStore.getInstance().clear();
        dp.a().c();
        RawActivity.finishAll();
        PushNotificationHelper.cancelNotification();
        RawActivity.releaseAll();

        android.os.Process.killProcess(android.os.Process.myPid());

    }
}
