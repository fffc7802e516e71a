/*
 * Stand-in for the Omega tracking SDK: counters kept across runs (SharedPreferences "omega_info").
 */
package com.didichuxing.omega.sdk.common.collector;

import android.content.Context;
import android.content.SharedPreferences;

import com.didichuxing.omega.sdk.common.utils.CommonUtil;

public final class PersistentInfoCollector {
    private PersistentInfoCollector() {
    }

    private static SharedPreferences prefs() {
        Context context = CommonUtil.getContext();
        return context == null ? null : context.getSharedPreferences("omega_info", Context.MODE_PRIVATE);
    }

    /** True once per install: the first-start event is due. */
    public static synchronized boolean ifNeedODAT() {
        SharedPreferences prefs = prefs();
        if (prefs == null || prefs.getBoolean("odat_sent", false)) {
            return false;
        }
        prefs.edit().putBoolean("odat_sent", true).apply();
        return true;
    }

    /** The next number of the "e_seq" counter. */
    public static long getSeqSafe() {
        return getRecordSeqSync("e_seq");
    }

    /** The next number of the named counter, starting at 1. */
    public static synchronized long getRecordSeqSync(String name) {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return 0L;
        }
        long next = prefs.getLong(name, 0L) + 1;
        prefs.edit().putLong(name, next).apply();
        return next;
    }
}
