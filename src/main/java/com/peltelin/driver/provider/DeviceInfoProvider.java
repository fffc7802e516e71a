/*
 * Answers device and locale queries for the SDK by delegating to SecurityInfo, DeviceUtil,
 * TimeUtil and LanguageManager. Whenever a lookup needs a Context, it gets one from the
 * AppContextService registered in BusinessServices.
 */
package com.peltelin.driver.provider;

import androidx.annotation.Nullable;

import com.didi.sdk.business.api.DeviceInfoService;
import com.didi.sdk.tools.utils.TimeUtil;
import com.peltelin.driver.sdk.lang.LanguageManager;

import java.util.Locale;

@com.didichuxing.foundation.factory.annotation.ServiceProvider(value = DeviceInfoService.class)
public class DeviceInfoProvider implements DeviceInfoService {
    @Override // com.didi.sdk.business.api.DeviceInfoService
    public String getDeviceId() {
        // The context is fetched on each call rather than cached, so it follows whichever
        // AppContextService the registry returns at that moment.
        return com.didichuxing.security.safecollector.SecurityInfo.getDeviceId(com.didi.sdk.business.api.BusinessServices.getAppContextService().getContext());
    }

    @Override // com.didi.sdk.business.api.DeviceInfoService
    public String getWifiMac() {
        return com.peltelin.driver.sdk.util.DeviceUtil.getWifiMac(com.didi.sdk.business.api.BusinessServices.getAppContextService().getContext());
    }

    @Override // com.didi.sdk.business.api.DeviceInfoService
    public String getAndroidId() {
        return com.didichuxing.security.safecollector.SecurityInfo.getAndroidId(com.didi.sdk.business.api.BusinessServices.getAppContextService().getContext());
    }

    @Override // com.didi.sdk.business.api.DeviceInfoService
    public String getRomVersion() {
        return com.didichuxing.security.safecollector.SecurityInfo.getRomVersion();
    }

    @Override // com.didi.sdk.business.api.DeviceInfoService
    public String getCurrentTime() {
        // Returns the current time in milliseconds as a decimal string; for example, a TimeUtil
        // reading of 1500 becomes "1500".
        return String.valueOf(TimeUtil.currentTimeMillis());
    }

    @Override // com.didi.sdk.business.api.DeviceInfoService
    public String getLanguageCode() {
        return LanguageManager.getInstance().getCurrentLanguage();
    }

    @Override // com.didi.sdk.business.api.DeviceInfoService
    @Nullable
    public Locale getLocale() {
        return LanguageManager.getInstance().getCurrentLocale();
    }

    @Override // com.didi.sdk.business.api.DeviceInfoService
    @Nullable
    public String getLanguageName() {
        // Returns the same value as getLanguageCode, because both read LanguageManager's current
        // language.
        return LanguageManager.getInstance().getCurrentLanguage();
    }

    @Override // com.didi.sdk.business.api.DeviceInfoService
    @Nullable
    public String getCountry() {
        // Reads the JVM default locale, not LanguageManager's current locale, so it can disagree
        // with getLocale when the in-app language differs from the system one.
        return Locale.getDefault().getCountry();
    }
}
