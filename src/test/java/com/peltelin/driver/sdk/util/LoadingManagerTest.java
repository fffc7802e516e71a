package com.peltelin.driver.sdk.util;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.peltelin.driver.R;
import com.peltelin.driver.util.helper.UiHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoadingManagerTest {

    @Test
    public void loadingShowsItsMessageAndClosesItselfAfterTheGivenSeconds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The last argument is the number of seconds before the dialog closes itself, here 2.
        LoadingManager.getInstance().showDialogTextAutoDismiss(activity, true, "Uploading", true, 2);
        // The show is posted to the main looper, so it only appears once the looper idles.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Uploading", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());

        // 1900 ms falls just short of the 2 s timeout. Another 200 ms (2100 ms in all) passes it.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aWindowsLoadingShowsAgainAfterItWasHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UiHelper.showProgressDialog(activity, R.string.loading);
        // Hiding must not leave state that blocks the next show.
        UiHelper.hideProgressDialog(activity);
        UiHelper.showProgressDialog(activity, R.string.loading);
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
