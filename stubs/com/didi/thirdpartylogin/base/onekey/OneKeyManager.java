/*
 * Stand-in for the operator (one-key) and social login SDK, absent from the first commit: the
 * operator reports the SIM's number that the system property operator.phone gives (none: no
 * number, so the login pages fall back to phone entry); its one-key login always fails.
 */
package com.didi.thirdpartylogin.base.onekey;

import android.app.Activity;

import com.didi.thirdpartylogin.base.OneKey;
import com.didi.thirdpartylogin.base.ThirdPartyLoginBase;
import com.didi.thirdpartylogin.base.ThirdPartyLoginCallback;

/** The operator's one-key login, a login like the social ones; supported where there is a number. */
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
        return getPhoneModel() != null;
    }

    public void getPhone(GetPhoneListener listener) {
        OneKeyPhoneModel model = getPhoneModel();
        if (model != null) {
            listener.onGetPhoneSuccess(model);
        } else {
            listener.onGetPhoneFail("one-key login is not supported");
        }
        listener.onGetPhoneFinish();
    }

    /** The SIM's number, masked as the operator reports it, with the operator of its segment. */
    public OneKeyPhoneModel getPhoneModel() {
        String phone = System.getProperty("operator.phone");
        if (phone == null) {
            return null;
        }
        String segment = phone.substring(0, 3) + " ";
        String operator = "130 131 132 145 155 156 166 175 176 185 186 ".contains(segment) ? "中国联通"
                : "133 149 153 173 177 180 181 189 191 199 ".contains(segment) ? "中国电信" : "中国移动";
        return new OneKeyPhoneModel(phone.replaceFirst("(\\d{3})\\d{4}", "$1****"), operator);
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
