/*
 * Starts the app from its manifest under Robolectric and checks three start paths: the application
 * object and its lifecycle readiness, the launcher forwarding once privacy consent is recorded,
 * and the ID-card check started without a context. The two launch tests read the started intent
 * from the shadow of whichever component started it.
 */
package com.peltelin.driver;

import android.content.Intent;

import com.peltelin.driver.login.view.ValidateIdCardActivity;
import com.peltelin.driver.privacy.PrivacyPermissionManager;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void programStartsFromItsManifestThroughTheHotPatchStub() {
        // The runtime's application is the hot-patch stub, while the instance registered with
        // DriverApplication is a FlavorApplication that reports its lifecycle ready.
        assertTrue(RuntimeEnvironment.getApplication() instanceof ONEHotpatchStubApplication);
        assertTrue(DriverApplication.getInstance() instanceof FlavorApplication);
        assertTrue(DriverApplication.getInstance().isLifecycleReady());
    }

    @Test
    public void launcherForwardsToTheMainFilterOnceConsentIsGiven() {
        // Consent is recorded before the launcher is built, so no consent dialog appears and the
        // launcher forwards right away, finishing itself.
        PrivacyPermissionManager.getInstance().setPrivacyHandled(true);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        Intent main = shadowOf(launcher).getNextStartedActivity();
        assertEquals("com.peltelin.driver.gsui.main.StartActivity", main.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void idCardCheckStartsFromTheApplicationWhenNoContextIsGiven() {
        // With a null context the intent is started from the application, so it is read from the
        // application's shadow.
        ValidateIdCardActivity.start(null, "1", "token", "13800138000", true);
        Intent check = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ValidateIdCardActivity.class.getName(), check.getComponent().getClassName());
    }
}
