/*
 * Supplies the floating-window behaviour for API levels from M up to the O check in the factory,
 * asking PermissionUtil2 both whether overlays may be drawn and to request that right from the
 * current activity.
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
 * android 6.0 -- 8.0
 */
final class Api23FloatWindowAdapter extends FloatWindowAdapter {

    Api23FloatWindowAdapter(Context context, StorageService.Store storage) {
        super(context, storage);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void requestOverlayPermission(PermissionUtil2.PermissionCallback callback) {
        PermissionUtil2.requestFloatWindowPermission(AppActivityManager.getInstance().getCurrentActivity(), callback);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public boolean canDrawOverlays(Context context) {
        return PermissionUtil2.hasFloatWindowPermission();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @SuppressWarnings("deprecation")
    @Override
    protected int getWindowType() {
        // The system-alert type is deprecated on newer API levels, hence the suppressed warning;
        // the factory only uses this adapter below O.
        return LayoutParams.TYPE_SYSTEM_ALERT;
    }

}
