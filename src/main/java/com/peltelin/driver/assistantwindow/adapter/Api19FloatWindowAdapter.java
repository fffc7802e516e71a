/*
 * Supplies the floating-window behaviour for API levels from KITKAT up to the M check in the
 * factory, delegating the permission check and request to PermissionUtil2 and placing the view in
 * a toast-type window.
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
 * android 4.4 -- 6.0
 */
final class Api19FloatWindowAdapter extends FloatWindowAdapter {

    Api19FloatWindowAdapter(Context context, StorageService.Store storage) {
        super(context, storage);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    protected void requestOverlayPermission(PermissionUtil2.PermissionCallback callback) {
        PermissionUtil2.requestFloatWindowPermission(AppActivityManager.getInstance().getCurrentActivity(), callback);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public boolean canDrawOverlays(Context context) {
        return PermissionUtil2.hasFloatWindowPermission();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    protected int getWindowType() {
        // Unlike the API 15 and API 23 adapters, which use the system-alert type, these levels
        // place the overlay in a toast-type window.
        return LayoutParams.TYPE_TOAST;
    }

}
