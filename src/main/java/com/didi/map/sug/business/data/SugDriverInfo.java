package com.didi.map.sug.business.data;

/**
 * The signed-in driver, sent with POI requests.
 */
public class SugDriverInfo {

    public String token;
    public String driverPhoneNum;

    /**
     * Both values are stored as given and may be null.
     */
    public SugDriverInfo(String token, String driverPhoneNum) {
        this.token = token;
        this.driverPhoneNum = driverPhoneNum;
    }
}
