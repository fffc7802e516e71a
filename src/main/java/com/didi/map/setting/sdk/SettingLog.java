package com.didi.map.setting.sdk;

import android.util.Log;

public final class SettingLog {

    private SettingLog() {
    }

    public static void log(String tag, String msg) {
        // Every message goes out under the one tag "MapSetting"; the tag argument is only a prefix
        // of the text.
        Log.i("MapSetting", tag + msg);
    }
}
