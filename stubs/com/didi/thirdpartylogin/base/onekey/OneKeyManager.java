/*
 * Stand-in for the operator (one-key) and social login SDK, absent from the first commit: it
 * offers no provider, so the login pages fall back to phone entry.
 */
package com.didi.thirdpartylogin.base.onekey;

import android.app.Activity;

import com.didi.thirdpartylogin.base.OneKey;
import com.didi.thirdpartylogin.base.ThirdPartyLoginBase;
import com.didi.thirdpartylogin.base.ThirdPartyLoginCallback;

/** The operator's one-key login, a login like the social ones; unsupported here. */
public class OneKeyManager extends ThirdPartyLoginBase {
    public OneKeyManager() {
        super("oneKey");
    }

    /** Asks the operator for the token of this SIM's number: there is none here. */
    @Override
    public void login(Activity activity, ThirdPartyLoginCallback loginCallback) {
        loginCallback.onFailure(new IllegalStateException("one-key login is not supported"));
    }

    @Override
    public boolean isOneKey() {
        return true;
    }

    @Override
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
