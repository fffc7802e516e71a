/*
 * Wraps a caller's PermissionCallback so that showing the permission activity also turns the
 * switch on and starts foreground listening in the helper. The hidden event is only forwarded, and
 * a null caller callback is allowed.
 */
package com.peltelin.driver.assistantwindow;

import android.app.Activity;

import com.didi.sdk.business.api.AssistantWindowService;

class ForegroundCallbackWrapper implements AssistantWindowService.PermissionCallback {
    final BackgroundFloatWindowHelper helper;
    final AssistantWindowService.PermissionCallback callback;

    ForegroundCallbackWrapper(BackgroundFloatWindowHelper bg, AssistantWindowService.PermissionCallback cb) {
        helper = bg;
        callback = cb;
    }

    @Override
    public void onActivityShown(Activity activity) {
        // The helper is updated before the caller's callback runs, so the caller already sees the
        // switch on.
        helper.scheduleSwitcherSave(true);
        helper.setForegroundListening(true);
        AssistantWindowService.PermissionCallback next = callback;
        if (next != null) {
            next.onActivityShown(activity);
        }
    }

    @Override
    public void onActivityHidden(Activity activity) {
        AssistantWindowService.PermissionCallback next = callback;
        if (next != null) {
            next.onActivityHidden(activity);
        }
    }
}
