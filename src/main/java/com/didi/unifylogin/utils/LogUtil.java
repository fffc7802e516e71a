package com.didi.unifylogin.utils;

import com.didi.unifylogin.base.log.LogHelper;

/**
 * Login SDK log line.
 */
public class LogUtil {
    public static void log(String msg) {
        LogHelper.getInstance().log(msg);
    }

    public static void log(String tag, String msg) {
        logWithTag(tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        // The tag and message are joined as "tag : msg", for example "Login : sent".
        LogHelper.getInstance().log(tag + " : " + msg);
    }
}
