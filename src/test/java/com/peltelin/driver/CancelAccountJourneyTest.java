package com.peltelin.driver;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A driver whose one-key login fails takes the other number login, signs in after a wrong code
 * (its error on the phone page) and cancels the account on the login SDK's page: the page's button
 * works once the risks are shown, a wrong code leads back to the risks with its error, the right
 * code confirms it, the account is gone and the program signs out.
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
        // the operator reports the SIM's number: the first login page is one-key, with the number
        // masked and the agreement box; its login fails and the driver takes the other number login
        System.setProperty("operator.phone", Journey.PHONE);
        Activity screen = journey.launch();
        assertTrue(screen instanceof OneLoginActivity);
        OneLoginActivity login = (OneLoginActivity) screen;
        // The mask keeps the first three and last four digits of Journey.PHONE.
        assertEquals("138****8000", ((TextView) login.findViewById(R.id.text_pre_phone)).getText().toString());
        android.widget.CheckBox box = login.findViewById(R.id.cb_law);
        assertTrue(box.isShown());
        box.setChecked(true);
        login.findViewById(R.id.btn_next).performClick();
        Journey.waitFor(() -> "一键登录失败，请使用手机号登录".equals(ShadowToast.getTextOfLatestToast()));
        journey.save("login-one-key-failed", login.getWindow().getDecorView());
        // Cleared before the other login so that no later page sees the SIM's number.
        System.clearProperty("operator.phone");
        login.findViewById(R.id.login_unify_other_phone_way).performClick();
        Journey.waitFor(() -> login.findViewById(R.id.et_phone) != null);
        // a wrong code takes the driver back to the phone page, which shows the service's error
        ((EditText) login.findViewById(R.id.et_phone)).setText(Journey.PHONE);
        ((android.widget.CheckBox) login.findViewById(R.id.cb_law)).setChecked(true);
        login.findViewById(R.id.btn_next).performClick();
        // Waits until a code was sent, loading has ended and the code field exists, since typing
        // into the field any earlier would be lost.
        Journey.waitFor(() -> LoginRoutes.lastCode(Journey.PHONE) != null && !login.isLoading()
                && login.findViewById(R.id.et_code) != null);
        ((EditText) login.findViewById(R.id.et_code)).setText(wrong(LoginRoutes.lastCode(Journey.PHONE)));
        // The code page is gone and the phone page is back.
        Journey.waitFor(() -> login.findViewById(R.id.et_code) == null && login.findViewById(R.id.et_phone) != null);
        assertEquals("验证码错误", ((TextView) login.findViewById(R.id.tv_sub_title)).getText().toString());
        journey.save("login-wrong-code", login.getWindow().getDecorView());
        journey.signIn();
        screen = journey.follow();
        assertTrue(screen instanceof MainActivity);

        LoginStateHolder.getActionApi().cancelAccount(screen);
        OneLoginActivity page = (OneLoginActivity) journey.follow();
        View apply = page.findViewById(R.id.btn_next);
        Journey.waitFor(apply::isEnabled);
        journey.save("cancel-account-risks", page.getWindow().getDecorView());
        // With no earlier code, any code sent ends the wait.
        String refused = confirmOnCodePage(page, null);
        ((EditText) page.findViewById(R.id.et_code)).setText(wrong(refused));

        // the service refuses the code: back on the risks page, with its error, the risks are
        // shown and the button works again
        Journey.waitFor(() -> page.findViewById(R.id.et_code) == null && page.findViewById(R.id.btn_next).isEnabled());
        ListView risks = page.findViewById(R.id.lv_des);
        assertEquals(5, risks.getAdapter().getCount());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        journey.save("cancel-account-wrong-code", page.getWindow().getDecorView());
        // The refused code leaves the account in place.
        assertTrue(LoginRoutes.hasAccount(Journey.PHONE));

        // the code sent to the driver's phone confirms it
        confirmOnCodePage(page, refused);
        ((EditText) page.findViewById(R.id.et_code)).setText(LoginRoutes.lastCode(Journey.PHONE));
        Journey.waitFor(page::isFinishing);
        assertFalse(LoginRoutes.hasAccount(Journey.PHONE));
        assertFalse(UserInfoManager.getInstance().isLoggedIn());
        assertTrue(journey.follow() instanceof OneLoginActivity);
    }

    /** The driver applies and confirms in the dialog; the code page shows with a code sent other than the last. */
    private static String confirmOnCodePage(OneLoginActivity page, String last) throws Exception {
        page.findViewById(R.id.btn_next).performClick();
        Journey.idle();
        // The confirmation dialog is found by its fragment tag.
        DialogFragment confirm = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("login_two_button_dialog");
        ArrayList<View> buttons = new ArrayList<>();
        confirm.getDialog().getWindow().getDecorView().findViewsWithText(buttons,
                page.getString(R.string.login_unify_str_dialog_delete_btn), View.FIND_VIEWS_WITH_TEXT);
        // The text search also matches labels with the same wording; only buttons are kept.
        buttons.removeIf(view -> !(view instanceof Button));
        buttons.get(0).performClick();
        Journey.waitFor(() -> LoginRoutes.lastCode(Journey.PHONE) != null
                && !LoginRoutes.lastCode(Journey.PHONE).equals(last) && !page.isLoading()
                && page.findViewById(R.id.et_code) != null);
        return LoginRoutes.lastCode(Journey.PHONE);
    }

    /**
     * Returns a six-digit code other than the one given: "000000", or "111111" when that is the
     * code.
     */
    private static String wrong(String code) {
        // Both values are six digits, so the code is still entered in full and checked.
        return code.equals("000000") ? "111111" : "000000";
    }
}
