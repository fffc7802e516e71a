/*
 * Stand-in for the operator (one-key) and social login SDK, absent from the first commit: it
 * offers no social provider, the one-key login has the number of the system property operator.phone
 * (none: no one-key login), and the one-key login itself always fails.
 */
package com.didi.thirdpartylogin.base;

import android.app.Activity;

import com.didi.thirdpartylogin.base.onekey.OneKeyLogin;
import com.didi.thirdpartylogin.base.onekey.OneKeyManager;

import java.util.ArrayList;
import java.util.List;

/** The logins the app offers: none here, and a one-key login that fails. */
public class ThirdPartyLoginManager {
    private static final List<ThirdPartyLoginBase> LOGINS = new ArrayList<>();
    private static final OneKeyManager ONE_KEY = new OneKeyManager();
    private static final OneKeyLogin ONE_KEY_LOGIN = new OneKeyLogin();

    public static void initThirdPartyLogins() {
    }

    public static List<ThirdPartyLoginBase> getThirdPartyLogins() {
        return new ArrayList<>(LOGINS);
    }

    public static List<ThirdPartyLoginBase> getLoginList() {
        return getThirdPartyLogins();
    }

    public static OneKeyLogin getOneKeyLogin() {
        return ONE_KEY.isSupported() ? ONE_KEY_LOGIN : null;
    }

    public static OneKeyManager getOneKeyManager() {
        return ONE_KEY;
    }

    public static void startLogin(ThirdPartyLogin login, Activity activity) {
    }
}
