/*
 * Stand-in for the operator (one-key) and social login SDK, absent from the first commit: it
 * offers no provider, so the login pages fall back to phone entry.
 */
package com.didi.thirdpartylogin.base.onekey;

import com.didi.thirdpartylogin.base.OneKey;

/** The operator's one-key login; unsupported here. */
public class OneKeyManager {
    public boolean isSupported() {
        return false;
    }

    public void getPhone(GetPhoneListener listener) {
        listener.onGetPhoneFail("one-key login is not supported");
        listener.onGetPhoneFinish();
    }

    public OneKeyPhoneModel getPhoneModel() {
        return null;
    }

    public void setListener(GetPhoneListener listener) {
    }

    public OneKey getOneKey() {
        return null;
    }

    public String getOperator() {
        return "";
    }
}
