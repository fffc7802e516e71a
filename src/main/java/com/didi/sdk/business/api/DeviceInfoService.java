package com.didi.sdk.business.api;

import android.os.Build;

import com.didichuxing.foundation.factory.ServiceLoader;

import java.util.Locale;

/**
 * The device: its ids, system and language. {@link #getInstance()} gives the registered one.
 */
public interface DeviceInfoService extends DeviceInfoServiceProvider {
    String getDeviceId();

    String getWifiMac();

    String getAndroidId();

    String getRomVersion();

    String getCurrentTime();

    String getLanguageCode();

    Locale getLocale();

    String getLanguageName();

    String getCountry();

    /**
     * Defaults to Build.MODEL unless an implementation overrides it.
     */
    default String getModel() {
        return Build.MODEL;
    }

    static DeviceInfoService getInstance() {
        // A null result casts to null, but a registered provider that does not implement
        // DeviceInfoService fails with ClassCastException.
        return (DeviceInfoService) ServiceLoader.load(DeviceInfoServiceProvider.class).first();
    }
}
