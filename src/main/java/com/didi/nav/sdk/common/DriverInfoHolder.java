package com.didi.nav.sdk.common;

import com.didi.sdk.business.api.DriverInfoServiceProvider;
import com.didichuxing.foundation.factory.ServiceLoader;

/**
 * 导航 SDK 读取司机信息的入口：司机 id、token、手机号、业务线取自宿主注册的 DriverInfoServiceProvider
 */
public class DriverInfoHolder {
    /**
     * volatile for the double-checked locking below; without it another thread could see a
     * half-built instance.
     */
    private static volatile DriverInfoHolder instance;

    private String travelId;

    private DriverInfoHolder() {
    }

    public static DriverInfoHolder getInstance() {
        if (instance == null) {
            synchronized (DriverInfoHolder.class) {
                if (instance == null) {
                    instance = new DriverInfoHolder();
                }
            }
        }
        return instance;
    }

    private DriverInfoServiceProvider provider() {
        // Looked up anew on every call, so a provider registered later is found. Every getter
        // returns null or 0 while none is registered.
        return ServiceLoader.load(DriverInfoServiceProvider.class).first();
    }

    public String getDriverId() {
        DriverInfoServiceProvider provider = provider();
        return provider == null ? null : provider.getDriverId();
    }

    public long getUserId() {
        DriverInfoServiceProvider provider = provider();
        return provider == null ? 0 : provider.getUserId();
    }

    public String getToken() {
        DriverInfoServiceProvider provider = provider();
        return provider == null ? null : provider.getUserToken();
    }

    public String getPhone() {
        DriverInfoServiceProvider provider = provider();
        return provider == null ? null : provider.getPhone();
    }

    public int getBizType() {
        DriverInfoServiceProvider provider = provider();
        return provider == null ? 0 : provider.getBusinessId();
    }

    public int getCityId() {
        DriverInfoServiceProvider provider = provider();
        return provider == null ? 0 : provider.getCityId();
    }

    public int getProductId() {
        // Product and business type are the same number here.
        return getBizType();
    }

    /**
     * 拼车行程 id，无拼车行程时为 null
     */
    public String getTravelId() {
        return travelId;
    }
}
