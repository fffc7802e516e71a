/*
 * Adapts the low-level permission callback to the PermissionService callback: grant maps to
 * onGranted and denial to onDenied with the same activity, while the permission name and the
 * critical flag are dropped.
 */
package com.peltelin.driver.assistantwindow.adapter;

import android.app.Activity;

import com.didi.sdk.business.api.PermissionService;
import com.didi.sdk.foundation.tools.PermissionUtil2;

class PermissionCallbackAdapter implements PermissionUtil2.PermissionCallback {

    final FloatWindowAdapter adapter;

    final PermissionService.Callback callback;

    PermissionCallbackAdapter(FloatWindowAdapter adapter, PermissionService.Callback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onPermissionGranted(Activity requestTarget, String permission) {
        // A null callback is allowed, so a request can be made with nobody to notify.
        if (callback != null) {
            callback.onGranted(requestTarget);
        }
    }

    @Override
    public void onPermissionDenied(Activity requestTarget, String permission, boolean criticalFlag) {
        if (callback != null) {
            callback.onDenied(requestTarget);
        }
    }

}
