/*
 * Watches app foreground changes on behalf of one activity. When the app comes to the foreground
 * and that activity still holds the RECORD_AUDIO permission, it sends PROTOCOL_FLAG_CHANGE_ACTION,
 * the same local broadcast RecordFlags sends on protocol changes. After clearActivity, foreground
 * events have no effect.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;


import com.peltelin.driver.gsui.audiorecorder.model.RecordFlags;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;
import com.peltelin.driver.sdk.util.PermissionSettingsUtil;

public class ForegroundStateListener implements com.didi.sdk.business.api.foreground.ForegroundStateListener {
    private Activity activity;

    public ForegroundStateListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onForegroundStateChanged(int foregroundState) {
        // 1: app came to the foreground
        if (foregroundState == 1) {
            // Reads the field into a local once, so the null check and the permission check use
            // the same reference even if clearActivity runs in between.
            Activity a = activity;
            if (a != null) {
                if (PermissionSettingsUtil.isPermissionGranted((Context) a, "android.permission.RECORD_AUDIO")) {
                    AppHelper.sendLocalBroadcast(new Intent(RecordFlags.PROTOCOL_FLAG_CHANGE_ACTION));
                }
            }
        }
    }

    /**
     * Once this runs, the listener holds no activity reference and sends nothing further.
     */
    public void clearActivity() {
        this.activity = null;
    }
}
