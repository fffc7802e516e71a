/*
 * Supplies the floating-window behaviour for API level O and above, using PermissionUtil2 for the
 * overlay check and request and the application-overlay window type.
 */
package com.peltelin.driver.assistantwindow.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.WindowManager.LayoutParams;

import com.didi.sdk.business.api.AppActivityManager;
import com.didi.sdk.business.api.StorageService;
import com.didi.sdk.foundation.tools.PermissionUtil2;

@SuppressWarnings("ALL")
/**
 * android 8.0 and above
 */
final class Api26FloatWindowAdapter extends FloatWindowAdapter {

    Api26FloatWindowAdapter(Context context, StorageService.Store storage) {
        super(context, storage);
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    protected void requestOverlayPermission(PermissionUtil2.PermissionCallback callback) {
        PermissionUtil2.requestFloatWindowPermission(AppActivityManager.getInstance().getCurrentActivity(), callback);
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public boolean canDrawOverlays(Context context) {
        return PermissionUtil2.hasFloatWindowPermission();
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    protected int getWindowType() {
        // Apps targeting O or later must use this type to draw over other apps; the deprecated
        // system-alert and toast types are refused for them.
        return LayoutParams.TYPE_APPLICATION_OVERLAY;
    }

}
