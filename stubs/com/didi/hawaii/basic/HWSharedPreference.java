/*
 * Stand-in for the map SDK's preferences (com.didi.hawaii.basic, not in the first commit): one
 * SharedPreferences file of the map SDK, available once init has been given a context.
 */
package com.didi.hawaii.basic;

import android.content.Context;
import android.content.SharedPreferences;

public class HWSharedPreference {
    private static volatile SharedPreferences preferences;

    public static void init(Context context) {
        if (context != null) {
            preferences = context.getApplicationContext().getSharedPreferences("hawaii_sdk", Context.MODE_PRIVATE);
        }
    }

    /** null until init was called */
    public static SharedPreferences getSharePreference() {
        return preferences;
    }
}
