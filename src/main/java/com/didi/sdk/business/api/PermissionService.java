package com.didi.sdk.business.api;

import android.app.Activity;

/**
 * Permissions that the program asks for itself (such as showing over other apps).
 */
public final class PermissionService {
    /**
     * Only a holder for the Callback type; the private constructor keeps it from being made.
     */
    private PermissionService() {
    }

    /** Told, with the activity that asked, whether the permission was granted. */
    public interface Callback {
        void onGranted(Activity activity);

        void onDenied(Activity activity);
    }
}
