/*
 * Immutable, serializable set of push-connection settings, carried in an Intent extra to
 * PushService. Builder collects the fields, and build copies them through the private constructor;
 * unset strings stay null, role and coordinates stay 0, and offline stays false. equals compares
 * strings ignoring case, role and offline exactly, and latitude and longitude within a tolerance.
 * hashCode folds case the same way and leaves the coordinates out, so equal objects always hash
 * alike.
 */
package com.peltelin.sdk.push.tencent.control;

import java.io.Serializable;

/**
 * 参数类
 */
public final class PushConnParam implements Serializable {

    /**
     * PushService compares these action values ignoring case to choose start, stop or one of two
     * notification states.
     */
    public static final String ACTION_START_PUSH = "start_push";

    public static final String ACTION_STOP_PUSH = "stop_push";

    public static final String ACTION_SHOW_ONLINE = "show_online";

    public static final String ACTION_SHOW_RETRY = "show_retry";

    /**
     * 司机手机号
     */
    private String mPhone;

    /**
     * 令牌
     */
    private String mToken;

    /**
     * 长链ip
     */
    private String mPushUrl;

    /**
     * 长链port
     */
    private String mPushPort;

    /**
     * 文件ip
     */
    private String mFileIP;

    /**
     * 文件port
     */
    private String mFilePort;

    /**
     * 角色
     */
    private int mRole;

    /**
     * lat
     */
    private double mLat;

    /**
     * lng
     */
    private double mLng;
    /**
     * 动作
     */
    private String mAction;
    /**
     * SNI名字
     */
    private String mSNIName;

    /**
     * 是否离线模式
     */
    private boolean mIsOffline;

    /**
     * Copies every builder field. There are no setters, so the values are fixed once the object
     * exists.
     */
    private PushConnParam(Builder builder) {
        this.mPhone = builder.phone;
        this.mToken = builder.token;
        this.mPushUrl = builder.pushUrl;
        this.mPushPort = builder.pushPort;
        this.mFileIP = builder.fileIp;
        this.mFilePort = builder.filePort;
        this.mRole = builder.role;
        this.mLat = builder.lat;
        this.mLng = builder.lng;
        this.mAction = builder.action;
        this.mSNIName = builder.sniName;
        this.mIsOffline = builder.offline;

    }

    public String getPhone() {
        return mPhone;
    }

    public String getToken() {
        return mToken;
    }

    public String getPushUrl() {
        return mPushUrl;
    }

    public String getPushPort() {
        return mPushPort;
    }

    public String getFileIp() {
        return mFileIP;
    }

    public String getFilePort() {
        return mFilePort;
    }

    public int getRole() {
        return mRole;
    }

    public double getLat() {
        return mLat;
    }

    public double getLng() {
        return mLng;
    }

    public String getAction() {
        return mAction;
    }

    public String getSniName() {
        return mSNIName;
    }

    public boolean isOffline() {
        return mIsOffline;
    }

    /**
     * Fixed so that a serialized copy keeps deserializing after compatible changes to the class.
     */
    private static final long serialVersionUID = 759207935611181100L;

    /**
     * Coordinates count as equal when they differ by less than this. For example, 30.000001 and
     * 30.000009 differ by 0.000008 and match, while 30.0 and 30.00002 do not.
     */
    private static final double COORD_EPSILON = 0.00001;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushConnParam)) {
            return false;
        }

        PushConnParam other = (PushConnParam) obj;
        // Each string pair matches when both are null, or when both are equal ignoring case; a
        // null string and an empty string never match.
        return (mPhone == null ? other.mPhone == null : mPhone.equalsIgnoreCase(other.mPhone))
                &&
                (mToken == null ? other.mToken == null : mToken.equalsIgnoreCase(other.mToken))
                &&
                (mPushUrl == null ? other.mPushUrl == null : mPushUrl.equalsIgnoreCase(other.mPushUrl))
                && (mPushPort == null ? other.mPushPort == null : mPushPort.equalsIgnoreCase(other.mPushPort))
                && (mFileIP == null ? other.mFileIP == null : mFileIP.equalsIgnoreCase(other.mFileIP))
                && (mFilePort == null ? other.mFilePort == null : mFilePort.equalsIgnoreCase(other.mFilePort))
                && (mAction == null ? other.mAction == null : mAction.equalsIgnoreCase(other.mAction))
                && (mSNIName == null ? other.mSNIName == null : mSNIName.equalsIgnoreCase(other.mSNIName))
                && mRole == other.mRole
                && mIsOffline == other.mIsOffline
                && Math.abs(mLat - other.mLat) < COORD_EPSILON
                && Math.abs(mLng - other.mLng) < COORD_EPSILON;
    }

    @Override
    public int hashCode() {
        // hashCode uses case-insensitive string hashes, matching equals, so "AB" and "ab"
        // hash the same.
        int hash = mRole;
        // Null strings leave the hash unchanged. An empty string still multiplies by 37 and adds
        // 0, which is consistent with equals keeping null and empty apart.
        hash = mPhone == null ? hash : hash * 37 + caseInsensitiveHash(mPhone);
        hash = mToken == null ? hash : hash * 37 + caseInsensitiveHash(mToken);
        hash = mPushUrl == null ? hash : hash * 37 + caseInsensitiveHash(mPushUrl);
        hash = mPushPort == null ? hash : hash * 37 + caseInsensitiveHash(mPushPort);
        hash = mFileIP == null ? hash : hash * 37 + caseInsensitiveHash(mFileIP);
        hash = mFilePort == null ? hash : hash * 37 + caseInsensitiveHash(mFilePort);
        hash = mAction == null ? hash : hash * 37 + caseInsensitiveHash(mAction);
        hash = mSNIName == null ? hash : hash * 37 + caseInsensitiveHash(mSNIName);
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        hash = hash * 37 + ((Boolean) mIsOffline).hashCode();
        // Coordinates are not hashed: equals compares them within an epsilon, which no
        // rounding of the values can follow consistently.
        return hash;
    }

    /**
     * Folds each code point through upper and then lower case, as equalsIgnoreCase folds
     * characters, so case variants agree. For example, "Ab" gives 31*97+98 = 3105, and so does
     * "aB".
     */
    private static int caseInsensitiveHash(String s) {
        int h = 0;
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(cp));
            // Steps over both chars of a surrogate pair, so a supplementary code point is folded
            // once.
            i += Character.charCount(cp);
        }
        return h;
    }

    @Override
    public String toString() {
        // Lists every field except the action.
        return "PushConnParam{" +
                "phone=" + mPhone +
                ", token='" + mToken +
                ", pushUrl=" + mPushUrl +
                ", pushPort=" + mPushPort +
                ", fileIP=" + mFileIP +
                ", filePort=" + mFilePort +
                ", role=" + mRole +
                ", lat=" + mLat +
                ", lng=" + mLng +
                ", SNIName= " + mSNIName +
                ", isOffline=" + mIsOffline +
                "}";
    }

    /**
     * builder生成类
     */
    public static class Builder {

        private String phone;

        private String token;

        private String pushUrl;

        private String pushPort;

        private String fileIp;

        private String filePort;

        private int role;

        /**
         * Unset coordinates stay 0 and are compared like any other value.
         */
        private double lat = 0;

        private double lng = 0;

        private String action;

        private String sniName;

        private boolean offline;

        public Builder() {

        }

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder pushUrl(String pushUrl) {
            this.pushUrl = pushUrl;
            return this;
        }

        public Builder pushPort(String pushPort) {
            this.pushPort = pushPort;
            return this;
        }

        public Builder fileIp(String fileIp) {
            this.fileIp = fileIp;
            return this;
        }

        public Builder filePort(String filePort) {
            this.filePort = filePort;
            return this;
        }

        public Builder role(int role) {
            this.role = role;
            return this;
        }

        public Builder lat(double lat) {
            this.lat = lat;
            return this;
        }

        public Builder lng(double lng) {
            this.lng = lng;
            return this;
        }

        public Builder action(String action) {
            this.action = action;
            return this;
        }

        public Builder sniName(String name) {
            this.sniName = name;
            return this;
        }

        public Builder offline(boolean isOffline) {
            this.offline = isOffline;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current values, so one builder can
         * produce several different params.
         */
        public PushConnParam build() {
            return new PushConnParam(this);
        }
    }

}
