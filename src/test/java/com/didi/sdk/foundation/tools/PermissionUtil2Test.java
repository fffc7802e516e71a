/*
 * Builds a BaseRawActivity and forces SDK_INT to M so PermissionUtil2 takes its pre-Nougat request
 * path, then asks for RECORD_AUDIO. The system's answer is played back by handing the activity's
 * last recorded request to its onRequestPermissionsResult with a granted result. The callback
 * turns each outcome into a "granted" or "denied" string, so the assertion can require exactly one
 * granted call for that permission.
 */
package com.didi.sdk.foundation.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import com.didi.sdk.business.view.BaseRawActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** A permission asked through PermissionUtil2 and the system's answer told to the caller. */
@RunWith(RobolectricTestRunner.class)
public class PermissionUtil2Test {

    @Test
    public void aFirstRequestBelowNougatTellsTheCallerTheSystemsAnswer() {
        BaseRawActivity activity = Robolectric.buildActivity(BaseRawActivity.class).setup().get();
        List<String> results = new ArrayList<>();
        PermissionUtil2.PermissionCallback callback = new PermissionUtil2.PermissionCallback() {
            public void onPermissionGranted(Activity a, String permission) { results.add("granted " + permission); }
            public void onPermissionDenied(Activity a, String permission, boolean show) { results.add("denied " + permission); }
        };
        int sdk = Build.VERSION.SDK_INT;
        // M is API 23, below Nougat's 24. The real value is put back in finally even if the
        // request throws, so other tests see the true version.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        try {
            PermissionUtil2.requestPermission(activity, Manifest.permission.RECORD_AUDIO, callback);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Reuses the request code and permissions the shadow recorded, so the answer matches the
        // pending request; only the grant result is supplied here.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of("granted " + Manifest.permission.RECORD_AUDIO), results);
    }
}
