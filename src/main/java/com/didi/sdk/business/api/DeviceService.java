package com.didi.sdk.business.api;

/**
 * The device's id and language for the analytics, from {@link DeviceInfoService}.
 */
public final class DeviceService {
    private static final DeviceService INSTANCE = new DeviceService();

    private DeviceService() {
    }

    public static DeviceService getInstance() {
        return INSTANCE;
    }

    public String getDidiDeviceId() {
        return DeviceInfoService.getInstance().getDeviceId();
    }

    /** The language tag, e.g. "zh-CN". */
    public String getLocale() {
        // toLanguageTag gives the hyphenated BCP 47 form, unlike Locale.toString, which gives
        // "zh_CN".
        return DeviceInfoService.getInstance().getLocale().toLanguageTag();
    }
}
