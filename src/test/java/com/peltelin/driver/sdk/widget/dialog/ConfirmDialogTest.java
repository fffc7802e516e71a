package com.peltelin.driver.sdk.widget.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.peltelin.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Runs on Robolectric so a real Activity window can host the dialog views.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    @Test
    public void buttonsReachTheCallbackAndANewDialogReplacesTheOld() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        DialogCallback callback = new DialogCallback() {
            @Override
            public void onConfirm() {
                calls.add("confirm");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        };
        ConfirmDialog confirm = new ConfirmDialog(activity);
        RideDialog first = confirm.showWithTexts("Go online?", "Yes", "No", callback);
        // Runs the tasks posted to the main looper, so the dialog's show has taken effect before
        // isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(first.isShowing());
        assertEquals("Go online?", ((TextView) first.findViewById(R.id.tvMsg)).getText().toString());
        // The list keeps call order, so "[confirm, cancel]" proves each button reached its own
        // callback method.
        first.findViewById(R.id.submit_btn).performClick();
        first.findViewById(R.id.cancel_btn).performClick();
        assertEquals("[confirm, cancel]", calls.toString());

        // Showing through the same ConfirmDialog must dismiss the first dialog and track the
        // second as current.
        RideDialog second = confirm.showSimple("Title", "Again", callback);
        ShadowLooper.idleMainLooper();
        assertFalse(first.isShowing());
        assertTrue(confirm.isDialogShowing());
        assertTrue(second.isShowing());
    }
}
