package com.peltelin.driver;

import android.app.Dialog;
import android.content.Intent;

import com.peltelin.driver.privacy.PrivacyPermissionManager;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.LauncherActivity;
import com.peltelin.driver.ui.PrivacyAgreeDialog;
import com.peltelin.driver.ui.PrivacyRetainDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void noConsentYet() {
        PrivacyPermissionManager.getInstance().setPrivacyHandled(false);
    }

    @Test
    public void programStartsFromItsManifestThroughTheHotPatchStub() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ONEHotpatchStubApplication);
        assertTrue(DriverApplication.getInstance() instanceof FlavorApplication);
        assertTrue(DriverApplication.getInstance().isLifecycleReady());
    }

    @Test
    public void launcherAsksForConsentThenForwardsToTheMainFilter() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyAgreeDialog);
        assertTrue(dialog.isShowing());

        assertTrue(NoExit.run(() -> dialog.findViewById(R.id.btn_agree).performClick()));
        assertTrue(PrivacyPermissionManager.getInstance().isPrivacyHandled());
        Intent restart = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), restart.getComponent().getClassName());

        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class, restart).setup().get();
        Intent main = shadowOf(again).getNextStartedActivity();
        assertEquals("com.peltelin.driver.gsui.main.StartActivity", main.getComponent().getClassName());
    }

    @Test
    public void refusingTwiceLeavesWithoutConsent() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree).performClick();
        Dialog retain = ShadowDialog.getLatestDialog();
        assertTrue(retain instanceof PrivacyRetainDialog);

        assertTrue(NoExit.run(() -> retain.findViewById(R.id.btn_exit_app).performClick()));
        assertFalse(PrivacyPermissionManager.getInstance().isPrivacyHandled());
    }
}
