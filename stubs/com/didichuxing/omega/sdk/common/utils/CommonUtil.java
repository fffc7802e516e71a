/*
 * Stand-in for the Omega tracking SDK: helpers of its collector and sender.
 */
package com.didichuxing.omega.sdk.common.utils;

import android.content.Context;

import com.didi.security.crypto.CryptManager;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.SecureRandom;

public final class CommonUtil {
    private static volatile Context context;
    private static volatile String key;

    private CommonUtil() {
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }

    /** The key the stored events are encrypted with, made once per process. */
    public static synchronized String getKey() {
        if (key == null) {
            byte[] bytes = new byte[8];
            new SecureRandom().nextBytes(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b & 0xff));
            }
            key = hex.toString();
        }
        return key;
    }

    public static String encrypt(CryptManager crypt, String key, String plain) {
        return plain == null ? "" : crypt.encrypt(key, plain);
    }

    /** The stack trace of the throwable as text. */
    public static String getTraceInfo(Throwable throwable) {
        StringWriter out = new StringWriter();
        throwable.printStackTrace(new PrintWriter(out));
        return out.toString();
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
