/*
 * Stand-in for the operator (one-key) and social login SDK, absent from the first commit: it
 * offers no provider, so the login pages fall back to phone entry.
 */
package com.didi.thirdpartylogin.base.onekey;

/** The phone the operator reports for this SIM, masked, and the operator's name. */
public class OneKeyPhoneModel {
    private final String phone;
    private final String operatorName;

    public OneKeyPhoneModel(String phone, String operatorName) {
        this.phone = phone;
        this.operatorName = operatorName;
    }

    public String getPhone() {
        return phone;
    }

    public String getOperatorName() {
        return operatorName;
    }
}
