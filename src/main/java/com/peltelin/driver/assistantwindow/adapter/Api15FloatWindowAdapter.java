/*
 * Supplies the floating-window behaviour for the oldest supported API levels, where overlay
 * drawing is treated as always allowed and no user prompt is shown.
 */
package com.peltelin.driver.assistantwindow.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.WindowManager.LayoutParams;

import com.didi.sdk.business.api.AppActivityManager;
import com.didi.sdk.business.api.StorageService;
import com.didi.sdk.foundation.tools.PermissionUtil2;

/**
 * android 4.0 -- 4.4
 */
final class Api15FloatWindowAdapter extends FloatWindowAdapter {

    Api15FloatWindowAdapter(Context context, StorageService.Store storage) {
        super(context, storage);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    @Override
    protected void requestOverlayPermission(PermissionUtil2.PermissionCallback callback) {
        // No dialog or settings page is opened: the callback, when given, is told at once that
        // permission was granted, with the current activity and a null permission name.
        if (callback != null) {
            callback.onPermissionGranted(AppActivityManager.getInstance().getCurrentActivity(), null);
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    @Override
    public boolean canDrawOverlays(Context context) {
        return true;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    @Override
    protected int getWindowType() {
        return LayoutParams.TYPE_SYSTEM_ALERT;
    }

}
