package com.didi.sdk.business.api;

/**
 * The driver's identity, from the registered {@link DriverInfoServiceProvider}.
 */
public final class DriverInfoService {
    private static final DriverInfoService INSTANCE = new DriverInfoService();

    private DriverInfoService() {
    }

    public static DriverInfoService getInstance() {
        return INSTANCE;
    }

    public String getDriverId() {
        // Nothing is cached; each getter returns UserInfoManager's current value.
        return UserInfoManager.getInstance().getDriverId();
    }

    public String getPhone() {
        return UserInfoManager.getInstance().getPhone();
    }

    public String getToken() {
        return UserInfoManager.getInstance().getToken();
    }
}
