package com.didi.sdk.keyreport.tools;

import android.Manifest;
import android.app.Activity;
import android.widget.Toast;

import com.didi.sdk.keyreport.R;

/**
 * Tells the user which permission the report needs after it was denied.
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    /** Shows why each denied permission is needed, then runs {@code afterDenied} if given. */
    public static void handleDeniedPermissions(Activity activity, String[] deniedPermissions, Runnable afterDenied) {
        // With a null activity or list nothing shows, and afterDenied does not run either.
        if (activity == null || deniedPermissions == null) {
            return;
        }
        for (String permission : deniedPermissions) {
            // Any permission other than the camera gets the storage text.
            int text = Manifest.permission.CAMERA.equals(permission)
                    ? R.string.report_more_address_permission_camera
                    : R.string.report_more_address_permission_sdcard_write;
            Toast.makeText(activity, activity.getString(text), Toast.LENGTH_LONG).show();
        }
        if (afterDenied != null) {
            afterDenied.run();
        }
    }
}
