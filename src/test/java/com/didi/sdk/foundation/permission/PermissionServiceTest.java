/*
 * Exercises the permission provider against a Robolectric BaseRawActivity that setUp builds for
 * each test and tearDown takes down. In these tests requestPermission returns -1 when the answer
 * is not granted on the spot, and 0 when it is or when no activity is on top. Callback outcomes
 * are collected as "granted X" or "denied X" strings. The tests answer the system prompt
 * themselves by calling onRequestPermissionsResult on the fragment tagged KfCheckFragment, then
 * idle the main looper before reading the tips view and the intercept dialogs. The later tests
 * call the settings helper directly: its system requests, its refused-for-good dialog, its button
 * callbacks and its usability check.
 */
package com.didi.sdk.foundation.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.didi.sdk.business.api.PermissionServiceProvider;
import com.didi.sdk.business.view.BaseRawActivity;
import com.peltelin.driver.gsui.main.ForegroundMonitor;
import com.peltelin.driver.sdk.util.PermissionSettingsUtil;
import com.peltelin.driver.sdk.widget.dialog.RideDialog;
import com.peltelin.driver.ui.intercept.InterceptPageDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Permissions as the registered provider (PermissionService, which the registry builds with no
 * arguments) requests them in the program from the screen on top: the tips card while the system
 * asks, the caller told of the answer, and a denied permission not asked again but answered with
 * the program's intercept dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionServiceTest {

    private ActivityController<BaseRawActivity> screen;
    private BaseRawActivity activity;
    /**
     * Callback outcomes in call order; assertions compare the whole list with List.of, so both the
     * count and the order matter.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        screen = Robolectric.buildActivity(BaseRawActivity.class).setup();
        activity = screen.get();
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    /** The titles of the program's intercept dialogs that show on the screen. */
    private List<String> dialogs() {
        // Idling first lets work posted to the main looper run, so dialogs the service commits are
        // attached before the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // A dialog whose view has not been created is skipped, so only dialogs actually built
            // are counted.
            if (fragment instanceof InterceptPageDialog && fragment.getView() != null) {
                titles.add(firstText(fragment.getView()));
            }
        }
        return titles;
    }

    /**
     * Depth-first search, children in index order, for the first TextView with non-empty text. It
     * returns null when there is none, and dialogs() would then add a null title.
     */
    private static String firstText(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    private PermissionServiceProvider.RequestCallback callback() {
        return new PermissionServiceProvider.RequestCallback() {
            public void onGranted(PermissionServiceProvider.Permission permission) { results.add("granted " + permission.getString()); }
            public void onDenied(PermissionServiceProvider.Permission permission) { results.add("denied " + permission.getString()); }
        };
    }

    private Fragment checkFragment() {
        // Null when the service has added no check fragment, which is what the granted-at-once
        // test asserts.
        return activity.getSupportFragmentManager().findFragmentByTag("KfCheckFragment");
    }

    private View tips() {
        // Looked up from the window's decor view, so the tips card is found wherever it sits
        // inside the activity window.
        return activity.getWindow().getDecorView().findViewById(R.id.permissionTips);
    }

    @Test
    public void cameraRequestShowsTipsThenTellsTheCallerTheSystemsAnswer() {
        PermissionServiceProvider service = new PermissionService();
        PermissionServiceProvider.Permission scan = service.getCameraPermission().getOnScanCode();

        // A fresh Robolectric app has no camera grant, so the system must be asked and the answer
        // is still pending. That gives -1, and the callback has not run yet.
        assertEquals(-1, service.requestPermission(scan, callback()));
        assertEquals(View.VISIBLE, tips().getVisibility());
        assertEquals(PermissionStrings.INSTANCE.cameraRequestTitle(),
                ((TextView) tips().findViewById(R.id.permissionTipsTitleView)).getText().toString());
        assertTrue(results.isEmpty());

        // Stands in for the system dialog's answer: the result goes straight to the check fragment
        // under the scan permission's request code.
        checkFragment().onRequestPermissionsResult(scan.getRequestCode(),
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("granted " + Manifest.permission.CAMERA), results);
        assertEquals(View.GONE, tips().getVisibility());
        // A granted permission raises no intercept dialog.
        assertTrue(dialogs().isEmpty());
    }

    @Test
    public void aFirstRequestBelowNougatAsksTheSystem() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to M (API 23), below Nougat (API 24). The finally block restores the
        // real value so later tests see the true version.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        try {
            PermissionServiceProvider service = new PermissionService();
            assertEquals(-1, service.requestPermission(service.getCameraPermission().getOnScanCode(), callback()));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertTrue(results.isEmpty());
        // On this path the request reaches the activity itself, as the shadow's last requested
        // permission shows.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void aGrantedPermissionIsReportedAtOnceWithoutAsking() {
        // With the camera granted in the shadow app, the check passes without any prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionServiceProvider service = new PermissionService();

        assertEquals(0, service.requestPermission(service.getCameraPermission().getOnFaceVerify(), callback()));
        assertEquals(List.of("granted " + Manifest.permission.CAMERA), results);
        // No check fragment is added when nothing has to be asked.
        assertNull(checkFragment());
        assertTrue(service.checkPermissionSync(service.getCameraPermission().getOnFaceVerify(), false));
    }

    @Test
    public void pagesAskThroughTheManagerForTheCameraOfFaceVerification() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The manager is the facade pages use. Its verifyPermission builds the camera permission,
        // as the granted callback shows, and its accountPermission builds the phone-state one.
        com.didi.sdk.business.api.PermissionManager manager = com.didi.sdk.business.api.PermissionManager.getInstance();

        assertEquals(0, manager.request(manager.verifyPermission().build(), callback()));
        assertEquals(List.of("granted " + Manifest.permission.CAMERA), results);
        assertEquals(Manifest.permission.READ_PHONE_STATE, manager.accountPermission().build().getString());
    }

    @Test
    public void withNoActivityOnTopAReleaseBuildGoesOnAsIfGranted() {
        // Destroys the activity so none is on top. screen is nulled so the @After teardown does
        // nothing more.
        tearDown();
        screen = null;
        PermissionServiceProvider service = new PermissionService();
        PermissionServiceProvider.Permission record = service.getRecordPermission().getOnStartRecord();

        assertEquals(0, service.requestPermission(record, callback()));
        // With no activity on top, the record permission is treated as granted even though it was
        // never granted, and no callback is called.
        assertTrue(service.checkPermissionSync(record, true));
        assertTrue(results.isEmpty());
        assertTrue(dialogs().isEmpty());
    }

    @Test
    public void aDeniedWeakPermissionIsNotAskedAgainAndOffersTheSettings() {
        PermissionServiceProvider service = new PermissionService();
        PermissionServiceProvider.Permission qr = service.getSdCardPermission().getOnScanQrCode();

        assertEquals(-1, service.requestPermission(qr, callback()));
        // The system's refusal is delivered for the SD-card permission's own request code and
        // name.
        checkFragment().onRequestPermissionsResult(qr.getRequestCode(),
                new String[]{qr.getString()}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("denied " + qr.getString()), results);
        // The denial shows one intercept dialog, whose first text is the SD-card denied title.
        assertEquals(List.of(PermissionTexts.INSTANCE.sdCardDeniedTitle()), dialogs());

        // asked again: denied at once from the stored flag, the system is not asked
        results.clear();
        // The second request is answered from the stored denial: the callback hears "denied" at
        // once, and no new system result is delivered.
        assertEquals(-1, service.requestPermission(service.getSdCardPermission().getOnScanQrCode(), callback()));
        assertEquals(List.of("denied " + qr.getString()), results);
        assertNotNull(checkFragment());
        // Each denial shows its own intercept dialog, so two are on screen after the second
        // request.
        assertEquals(2, dialogs().size());
        assertTrue(PermissionManager.INSTANCE.isPermissionHasDenied(qr));
    }

    @Test
    public void aFirstRequestAsksTheSystemAndOneRefusedForGoodOffersTheSettings() {
        // The first request for contacts goes to the system under request code 7.
        PermissionSettingsUtil.requestPermissionWithCode(activity, Manifest.permission.READ_CONTACTS, "contacts", 7);
        assertEquals(7, shadowOf(activity).getLastRequestedPermission().requestCode);
        // refused with no rationale to show: the system is not asked again, the settings are offered
        PermissionSettingsUtil.requestPermissionWithCode(activity, Manifest.permission.READ_CONTACTS, "contacts", 8);
        // The last request code is still 7, so the call with code 8 never reached the system. The
        // settings dialog checked next took its place.
        assertEquals(7, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RideDialog);
    }

    @Test
    public void aPermissionWithNoExcuseTextIsAskedOfTheSystemToo() {
        // Even without an explanation text, the call-phone permission is requested from the
        // system.
        PermissionSettingsUtil.requestCallPhone(activity);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void theSettingsDialogTellsTheListenerWhichButtonWasPressed() {
        PermissionSettingsUtil.PermissionSettingsListener listener = new PermissionSettingsUtil.PermissionSettingsListener() {
            public void onConfirm() { results.add("confirm"); }
            public void onCancel() { results.add("cancel"); }
        };
        PermissionSettingsUtil.showPermissionDialog(activity, "Camera", "Needed", "Go", "No", true, listener);
        // Cancel is pressed on the first dialog and submit on a second one, so the listener must
        // report them in that order.
        ShadowDialog.getLatestDialog().findViewById(com.peltelin.driver.R.id.cancel_btn).performClick();
        PermissionSettingsUtil.showPermissionDialog(activity, "Camera", "Needed", "Go", "No", true, listener);
        ShadowDialog.getLatestDialog().findViewById(com.peltelin.driver.R.id.submit_btn).performClick();
        assertEquals(List.of("cancel", "confirm"), results);
    }

    @Test
    public void aLiveScreenBelowAndroidRIsUsable() {
        int sdk = Build.VERSION.SDK_INT;
        // Q is API 29, one below R. The real SDK_INT is restored in finally.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            assertTrue(PermissionSettingsUtil.isActivityUsable(activity));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void theCheckFragmentStopsListeningForTheForegroundWhenItsScreenIsGone() throws Exception {
        PermissionServiceProvider service = new PermissionService();
        service.requestPermission(service.getCameraPermission().getOnScanCode(), callback());
        Fragment fragment = checkFragment();
        // The foreground monitor's private listeners set is read by reflection. The same set
        // reference is checked before and after the teardown.
        Field field = ForegroundMonitor.class.getDeclaredField("listeners");
        field.setAccessible(true);
        Set<?> listeners = (Set<?>) field.get(ForegroundMonitor.getInstance());
        assertTrue(listeners.contains(fragment));
        tearDown();
        screen = null;
        // Once the activity is destroyed, the check fragment is no longer among the monitor's
        // listeners.
        assertFalse(listeners.contains(fragment));
    }
}
