/*
 * Misc driver service in which only showOnlineNotification does anything, by passing the call to
 * PushNotificationHelper. Every other method is empty or returns null or false.
 */
package com.peltelin.driver.provider;

import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.api.DriverMiscServiceProvider;
import com.peltelin.driver.push2.PushNotificationHelper;

/**
 * Miscellaneous Service for Driver side related implement
 */
@com.didichuxing.foundation.factory.annotation.ProviderName(value = DriverMiscServiceProvider.class)
public class DriverMiscServiceImpl implements DriverMiscServiceProvider {

    public DriverMiscServiceImpl() {
    }

    @Override
    public String a(Context context, String phoneNumber) {
        return null;
    }

    @Override
    public void a(String url) {
    }

    @Override
    public void a(Intent intent) {
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    @Override
    public boolean e() {
        return false;
    }

    @Override
    public void showOnlineNotification() {
        // SchemeManager's online-info scheme type calls this same helper, so both routes show the
        // same notification.
        PushNotificationHelper.showOnlineNotification();
    }

    @Override
    public void g() {
    }

    @Override
    public void h() {
    }

}
