/*
 * Stand-in for the operator (one-key) and social login SDK, absent from the first commit: it
 * offers no provider, so the login pages fall back to phone entry.
 */
package com.didi.thirdpartylogin.base.onekey;

/**
 * The phone the operator reports for this SIM, masked, the operator's name and the operator's
 * terms (their name and page).
 */
public class OneKeyPhoneModel {
    private final String phone;
    private final String operatorName;
    private final String lawName;
    private final String lawUrl;

    public OneKeyPhoneModel(String phone, String operatorName) {
        this(phone, operatorName, null, null);
    }

    public OneKeyPhoneModel(String phone, String operatorName, String lawName, String lawUrl) {
        this.phone = phone;
        this.operatorName = operatorName;
        this.lawName = lawName;
        this.lawUrl = lawUrl;
    }

    public String getPhone() {
        return phone;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getLawName() {
        return lawName;
    }

    public String getLawUrl() {
        return lawUrl;
    }
}
