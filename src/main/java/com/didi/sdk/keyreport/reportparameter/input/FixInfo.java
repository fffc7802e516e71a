package com.didi.sdk.keyreport.reportparameter.input;

import com.didi.sdk.keyreport.ReportListener;

/**
 * Who reports: the app, the driver and the product, fixed for a report entry; and how the entry
 * shows (night style, whether the report dialog shows before sending).
 */
public class FixInfo {
    private String appVersion;
    private String userType;
    private String imei;
    private String channel;
    private String phone;
    private String token;
    private String requesterType;
    private String platform;
    private String productId;
    private String accKey;
    /**
     * Stays 0 when never set, and is sent as 0.
     */
    private long userId;
    private String reportVersion;
    private boolean nightStyle;
    /**
     * True by default, so the dialog shows unless a caller turns it off.
     */
    private boolean autoDisplay = true;
    private ReportListener reportListener;

    public String getAppVersion() {
        return appVersion;
    }

    public String getUserType() {
        return userType;
    }

    public String getImei() {
        return imei;
    }

    public String getChannel() {
        return channel;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public String getRequesterType() {
        return requesterType;
    }

    public String getPlatform() {
        return platform;
    }

    public String getProductId() {
        return productId;
    }

    public String getAccKey() {
        return accKey;
    }

    public long getUserId() {
        return userId;
    }

    public String getReportVersion() {
        return reportVersion;
    }

    /**
     * The report version, night style, auto display and listener are set only through setters; the
     * builder has none for them.
     */
    public void setReportVersion(String reportVersion) {
        this.reportVersion = reportVersion;
    }

    public boolean isNightStyle() {
        return nightStyle;
    }

    public void setNightStyle(boolean nightStyle) {
        this.nightStyle = nightStyle;
    }

    /** Whether the report dialog shows for the driver to send; else a chosen report goes at once. */
    public boolean isAutoDisplay() {
        return autoDisplay;
    }

    public void setAutoDisplay(boolean autoDisplay) {
        this.autoDisplay = autoDisplay;
    }

    public ReportListener getReportListener() {
        return reportListener;
    }

    public void setReportListener(ReportListener reportListener) {
        this.reportListener = reportListener;
    }

    public static class Builder {
        /**
         * build returns this same instance: builder calls after build still change it, and every
         * build gives the same object.
         */
        private final FixInfo info = new FixInfo();

        public Builder appVersion(String value) {
            info.appVersion = value;
            return this;
        }

        public Builder userType(String value) {
            info.userType = value;
            return this;
        }

        public Builder imei(String value) {
            info.imei = value;
            return this;
        }

        public Builder channel(String value) {
            info.channel = value;
            return this;
        }

        public Builder phone(String value) {
            info.phone = value;
            return this;
        }

        public Builder token(String value) {
            info.token = value;
            return this;
        }

        public Builder requesterType(String value) {
            info.requesterType = value;
            return this;
        }

        public Builder platform(String value) {
            info.platform = value;
            return this;
        }

        public Builder productId(String value) {
            info.productId = value;
            return this;
        }

        public Builder accKey(String value) {
            info.accKey = value;
            return this;
        }

        public Builder userId(long value) {
            info.userId = value;
            return this;
        }

        public FixInfo build() {
            return info;
        }
    }
}
