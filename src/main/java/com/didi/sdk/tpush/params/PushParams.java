/*
 * Carries what is needed to start push: app and user identity, primary and backup server
 * addresses, a location and device details. PushParamsBuilder gathers values through chained
 * setters, and build copies them into a new PushParams. DeviceInfo.collect reads device
 * identifiers, model, OS version and network type from the system. Fields stay public and mutable
 * after construction.
 */
package com.didi.sdk.tpush.params;

import android.content.Context;
import android.os.Build;

import com.didi.sdk.util.SystemUtil;

public final class PushParams {

    public Context     context;
    public String      phone;
    public String      token;
    public int         role;
    public String      appId;

    /**
     * Required by PushDelegateImpl.startPush2, which reads its host and port.
     */
    public ServerAddress server;

    public ServerAddress backupServer;


    public double latitude;
    public double longitude;

    /**
     * Copies every builder field; anything never set stays null, 0 or 0.0. Reassigning builder
     * fields later does not change this object.
     */
    public PushParams(PushParamsBuilder builder) {
        this.context = builder.context;
        this.phone = builder.phone;
        this.token = builder.token;
        this.role = builder.role;
        this.appId = builder.appId;
        this.server = builder.server;
        this.backupServer = builder.backupServer;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.deviceInfo = builder.deviceInfo;
    }

    public static class DeviceInfo {
        public String[] deviceIds;
        public String deviceId;
        public String subscriberId;
        public String osName;
        public String osVersion;
        public String model;
        public String networkType;

        /**
         * The ids array must hold at least two entries: index 1 becomes deviceId and index 0
         * becomes subscriberId, with each null mapped to an empty string. deviceIds is filled by a
         * separate second call to getDeviceIds.
         */
        public static DeviceInfo collect(Context context) {
            DeviceInfo deviceInfo = new DeviceInfo();
            String[] idsArray = SystemUtil.getDeviceIds(context);
            deviceInfo.osName = "android";
            // model falls back to an empty string when null, while osVersion is copied as is.
            deviceInfo.model = Build.MODEL != null ? Build.MODEL : "";
            deviceInfo.deviceIds = SystemUtil.getDeviceIds(context);
            deviceInfo.deviceId = idsArray[1] != null ? idsArray[1] : "";
            deviceInfo.subscriberId = idsArray[0] != null ? idsArray[0] : "";
            deviceInfo.osVersion = Build.VERSION.RELEASE;
            deviceInfo.networkType = SystemUtil.getNetworkType(context);
            return deviceInfo;
        }
    }

    public DeviceInfo deviceInfo;

    public static class PushParamsBuilder {

        public Context     context;
        public String      phone;
        public String      token;
        public int         role;
        public String      appId;

        public ServerAddress server;

        public ServerAddress backupServer;

        public double latitude;
        public double longitude;

        public DeviceInfo deviceInfo;

        /**
         * Each setter returns the builder for chaining, and calling one again overwrites the
         * earlier value.
         */
        public PushParamsBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public PushParamsBuilder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public PushParamsBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        public PushParamsBuilder setRole(int role) {
            this.role = role;
            return this;
        }

        public PushParamsBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public PushParamsBuilder setBackupServer(ServerAddress backupServer) {
            this.backupServer = backupServer;
            return this;
        }

        public PushParamsBuilder setServer(ServerAddress server) {
            this.server = server;
            return this;
        }

        public PushParamsBuilder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public PushParamsBuilder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public PushParamsBuilder setDeviceInfo(DeviceInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
            return this;
        }

        /**
         * Builds without validation, so a missing server only surfaces when startPush2 reads it.
         */
        public PushParams build() {
            return new PushParams(this);
        }
    }
}
