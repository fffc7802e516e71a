package com.didi.unifylogin.utils;

import com.didi.unifylogin.store.UserStore;

/**
 * Forgets the session the login SDK keeps.
 */
public class LoginCacheUtils {
    public static void clear() {
        // Phone, email, role and the law flag survive this.
        UserStore.getInstance().clearLoginInfo();
    }
}
