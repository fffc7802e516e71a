package com.didi.hawiinav.v2.request.params;

/**
 * Who asks for routes: the driver's login ticket, ids, phone, city, business type and app version.
 * Filled once per navigation session and read by every route request.
 */
public class DriverParams {
    /**
     * Primitive fields cannot be unset, so a userId or bizType of 0 is indistinguishable from a
     * missing value.
     */
    private String ticket;
    private long userId;
    private String phone;
    private String cityId;
    private int bizType;
    private String didiVersion;
    /** 5 multi-route, 9 parallel, 10 reroute, other values the order route */
    private int requestType;

    /**
     * requestType is not a constructor argument. It stays 0, which counts as the order route,
     * until setRequestType is called.
     */
    public DriverParams(String ticket, long userId, String phone, String cityId, int bizType, String didiVersion) {
        this.ticket = ticket;
        this.userId = userId;
        this.phone = phone;
        this.cityId = cityId;
        this.bizType = bizType;
        this.didiVersion = didiVersion;
    }

    public String getTicket() { return ticket; }
    public long getUserId() { return userId; }
    public String getPhone() { return phone; }
    public String getCityId() { return cityId; }
    public int getBizType() { return bizType; }
    public String getDidiVersion() { return didiVersion; }
    public int getRequestType() { return requestType; }
    public void setRequestType(int requestType) { this.requestType = requestType; }

    @Override
    public String toString() {
        // ticket and phone are not printed, so this string carries neither into logs.
        return "DriverParams{userId=" + userId + ", cityId=" + cityId + ", bizType=" + bizType
                + ", didiVersion=" + didiVersion + "}";
    }
}
