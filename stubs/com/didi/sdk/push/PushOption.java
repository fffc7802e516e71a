/*
 * Stand-in for the push SDK (com.didi.sdk.push, outside code): what a push connection is opened with.
 */
package com.didi.sdk.push;

import android.content.Context;

public class PushOption {
    private final Context context;
    private final String appId;
    private final String phone;
    private final String token;
    private final int role;
    private final String ip;
    private final int port;
    private final double lat;
    private final double lng;

    private PushOption(Builder builder) {
        context = builder.context;
        appId = builder.appId;
        phone = builder.phone;
        token = builder.token;
        role = builder.role;
        ip = builder.ip;
        port = builder.port;
        lat = builder.lat;
        lng = builder.lng;
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public int getRole() {
        return role;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public static class Builder {
        private Context context;
        private String appId;
        private String phone;
        private String token;
        private int role;
        private String ip;
        private int port;
        private double lat;
        private double lng;

        public Builder context(Context value) {
            context = value;
            return this;
        }

        public Builder appId(String value) {
            appId = value;
            return this;
        }

        public Builder phone(String value) {
            phone = value;
            return this;
        }

        public Builder token(String value) {
            token = value;
            return this;
        }

        public Builder role(int value) {
            role = value;
            return this;
        }

        public Builder ip(String value) {
            ip = value;
            return this;
        }

        public Builder port(int value) {
            port = value;
            return this;
        }

        public Builder lat(double value) {
            lat = value;
            return this;
        }

        public Builder lng(double value) {
            lng = value;
            return this;
        }

        public PushOption build() {
            return new PushOption(this);
        }
    }
}
