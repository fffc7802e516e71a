package com.didi.unifylogin.utils;

import android.app.Activity;

import com.didi.unifylogin.listener.LoginListenerRegistry;
import com.didi.unifylogin.listener.model.LoginResult;

/**
 * The real-name check the service asks for before a phone change: the host's face check with the
 * token of the step; without one nothing opens.
 */
public class RealNameAuthUtils {
    public static void startAuth(Activity activity, String token, boolean isSession) {
        // Without a face listener, nothing opens and the back mark is never set.
        if (LoginListenerRegistry.getFaceListener() == null) {
            LogUtil.log("real name auth: no face listener");
            return;
        }
        // isSession decides whether the token goes as a session id or as an access token.
        LoginResult params = isSession ? new LoginResult().setSessionId(token) : new LoginResult().setAccessToken(token);
        LoginListenerRegistry.getFaceListener().startFace(params, errno -> {
            LogUtil.log("real name auth result " + errno);
            // The mark is set whatever errno the check ends with, failure included.
            IdentityBackHelper.setIdentityBack(true);
        });
    }
}
