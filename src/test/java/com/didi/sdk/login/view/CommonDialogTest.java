package com.didi.sdk.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.didi.sdk.base.privatelib.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The login message dialog: a button closes it and tells which one it was; the check box row
 * toggles the box.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonDialogTest {

    @Test
    public void aButtonClosesTheDialogAndIsToldAndTheRowTogglesTheBox() {
        // Dialog.show() needs a window token, so the dialog gets a set-up activity as its context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The listener's calls are recorded in order, so the last check shows that cancel fired
        // once and no other callback did.
        final List<String> clicks = new ArrayList<>();
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setListener(new CommonDialog.CommonDialogListener() {
            public void onOnlySubmitClick() { clicks.add("only"); }
            public void onSubmitClick() { clicks.add("submit"); }
            public void onCancelClick() { clicks.add("cancel"); }
            public void onFirstClick() { clicks.add("first"); }
            public void onSecondClick() { clicks.add("second"); }
            public void onThirdClick() { clicks.add("third"); }
        });
        dialog.setTitleText("Sign in again");
        dialog.setButtons(CommonDialog.BUTTONS_SUBMIT_CANCEL);
        dialog.setCheckBoxText("Remember me");
        dialog.show();

        // With BUTTONS_SUBMIT_CANCEL, the single-submit button stays hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.btnOnlySubmit).getVisibility());
        // A click on the row, not on the box itself, must check the box.
        dialog.findViewById(R.id.common_dialog_checkbox_row).performClick();
        assertTrue(dialog.isChecked());

        dialog.findViewById(R.id.btnCancel).performClick();
        // Cancel closes the dialog and tells the listener. The earlier row click added nothing to
        // clicks.
        assertFalse(dialog.isShowing());
        assertEquals(List.of("cancel"), clicks);
    }
}
