package com.didi.unifylogin.base.log;

import android.util.Log;

import com.didi.unifylogin.base.login.NetRegistry;

/**
 * Writes the login SDK's log lines to logcat and to the host's log sink, once one is registered.
 */
public class LogHelper {
    private static final LogHelper INSTANCE = new LogHelper();

    public static LogHelper getInstance() {
        return INSTANCE;
    }

    public void log(String msg) {
        // String.valueOf turns a null message into "null" before it reaches logcat; the sink gets
        // the message unchanged.
        Log.d("UnifyLogin", String.valueOf(msg));
        // Looked up on every call, so lines logged before a sink is registered reach logcat only.
        UserInfo2 sink = NetRegistry.getUserInfo();
        if (sink != null) {
            sink.log(msg);
        }
    }
}
