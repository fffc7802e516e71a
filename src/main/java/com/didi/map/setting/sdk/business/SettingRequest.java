package com.didi.map.setting.sdk.business;

/**
 * Who the settings belong to and the credentials sent with a fetch or update.
 */
public class SettingRequest {

    /**
     * A String here and part of the storage key, while the wire Request carries driverId as a
     * Long.
     */
    private final String driverId;
    private final int bizType;
    private final String version;
    private final String token;
    private final String phone;

    public SettingRequest(String driverId, int bizType, String version, String token, String phone) {
        this.driverId = driverId;
        this.bizType = bizType;
        this.version = version;
        this.token = token;
        this.phone = phone;
    }

    public String getDriverId() {
        return driverId;
    }

    public int getBizType() {
        return bizType;
    }

    public String getVersion() {
        return version;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }
}
