package com.peltelin.driver;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.business.api.UserInfoManager;
import com.didi.unifylogin.api.LoginStateHolder;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.peltelin.driver.gsui.main.MainActivity;

import localserver.LocalServer;
import localserver.LoginRoutes;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A signed-in driver cancels the account on the login SDK's page: the page's button works once
 * the risks are shown, the code confirms it, the account is gone and the program signs out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CancelAccountJourneyTest {

    /** The stand-in servers run before the program starts, so it talks to no other host. */
    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Test
    public void cancelledAccountSignsTheDriverOut() throws Exception {
        Journey journey = new Journey("screens-cancel-account");
        Activity screen = journey.launch();
        if (screen instanceof OneLoginActivity) {
            journey.signIn();
            screen = journey.follow();
        }
        assertTrue(screen instanceof MainActivity);

        LoginStateHolder.getActionApi().cancelAccount(screen);
        OneLoginActivity page = (OneLoginActivity) journey.follow();
        View apply = page.findViewById(R.id.btn_next);
        Journey.waitFor(apply::isEnabled);
        journey.save("cancel-account-risks", page.getWindow().getDecorView());
        apply.performClick();
        Journey.idle();
        DialogFragment confirm = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("login_two_button_dialog");
        ArrayList<View> buttons = new ArrayList<>();
        confirm.getDialog().getWindow().getDecorView().findViewsWithText(buttons,
                page.getString(R.string.login_unify_str_dialog_delete_btn), View.FIND_VIEWS_WITH_TEXT);
        buttons.removeIf(view -> !(view instanceof Button));
        buttons.get(0).performClick();

        // the code sent to the driver's phone confirms it
        Journey.waitFor(() -> LoginRoutes.lastCode(Journey.PHONE) != null && page.findViewById(R.id.et_code) != null);
        ((EditText) page.findViewById(R.id.et_code)).setText(LoginRoutes.lastCode(Journey.PHONE));
        Journey.waitFor(page::isFinishing);
        assertFalse(LoginRoutes.hasAccount(Journey.PHONE));
        assertFalse(UserInfoManager.getInstance().isLoggedIn());
        assertTrue(journey.follow() instanceof OneLoginActivity);
    }
}
