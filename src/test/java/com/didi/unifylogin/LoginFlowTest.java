/*
 * Drives the login screens end to end under Robolectric against the routes served by LocalServer.
 * setUp starts the server, resets LoginRoutes, initialises LoginStateHolder and records the ticket
 * handed to the login listener. Tests open OneLoginActivity either through startLogin or with an
 * explicit state extra, act on views by id, then poll with waitFor. Outcomes are checked against
 * both the routes' own records (codes sent, captchas, ticket owners, accounts) and UserStore. The
 * last group skips the UI: keepSent captures the JSON body of one call, and pageOf builds proxy
 * views so presenters can be called directly.
 */
package com.didi.unifylogin;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.view.contract.ActionLoginView;
import com.didi.unifylogin.presenter.ChangeCellPresenter;
import com.didi.unifylogin.presenter.EmailCodeLoginPresenter;
import com.didi.unifylogin.presenter.ForgetPasswordEmailPresenter;
import com.didi.unifylogin.presenter.ForgetPasswordVerifyPresenter;
import com.didi.unifylogin.presenter.PromptPagePresenter;
import com.didi.unifylogin.presenter.ResetEmailPresenter;
import com.didi.unifylogin.presenter.SetCellPresenter2;
import com.didi.unifylogin.view.contract.ExtraInfoView;
import com.didi.unifylogin.view.contract.IdentityVerifyView;
import com.didi.unifylogin.view.contract.SimpleView;
import com.didi.unifylogin.view.contract.TitleView2;
import com.didi.unifylogin.api.LoginInitParams;
import com.didi.unifylogin.api.LoginStateHolder;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.CaptchaFragment;
import com.didi.unifylogin.view.ConfirmQrFragment;
import com.didi.unifylogin.view.LoginProblemFragment;
import com.didi.unifylogin.view.OneKeyLoginFragment;
import com.didi.unifylogin.view.SetPasswordFragment;
import com.didi.unifylogin.view.PasswordFragment;
import com.didi.unifylogin.view.PhoneInputFragment;
import com.didi.unifylogin.view.VerifyCodeFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;
import localserver.LoginRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login pages as the host opens them (LoginStateHolder.init, then startLogin) against the
 * login service stand-in: phone entry, code and password sign-in, the captcha on errno 41002.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginFlowTest {
    /**
     * The account number most tests sign in with, and the key for LoginRoutes lookups such as
     * lastCode and lastCaptcha.
     */
    static final String PHONE = "13800138000";

    private Application app;
    /**
     * A one-slot array so the anonymous listener can write to it. JUnit builds a new instance for
     * each test, so it starts null every time and stays null unless onLoginSuccess runs; the
     * password-change test relies on that.
     */
    private final String[] signedIn = new String[1];
    /**
     * Set by openLogin or by a test's own buildActivity; page() and the typing helpers read it, so
     * one of those must run first.
     */
    private OneLoginActivity activity;

    @Before
    public void setUp() {
        // The server is started before the routes are reset, and reset runs for every test so each
        // one begins from the routes' initial state.
        LocalServer.start();
        LoginRoutes.reset();
        app = RuntimeEnvironment.getApplication();
        // as the driver app sets it up: no agreement check box
        LoginStateHolder.getConfigApi().setShowProtocolCheckBox(false);
        // The config call above comes before init, and the listener is added after it through the
        // function API.
        LoginStateHolder.init(app, new LoginInitParams(2));
        LoginStateHolder.getFunctionApi().addLoginListener(new LoginListeners.LoginListener() {
            @Override
            public void onLoginSuccess(Activity a, String ticket) {
                signedIn[0] = ticket;
            }

            @Override
            public void onCancel() {
            }
        });
        // UserStore is reached through getInstance, so a ticket from an earlier test would
        // otherwise survive; the wrong-code test asserts the ticket is null.
        UserStore.getInstance().clearLoginInfo();
    }

    /**
     * Polls at most 300 rounds, each idling the main looper and then sleeping 10 ms, so about
     * three seconds of sleep in total. Idling lets work posted to the main thread, such as
     * handling of responses, run. After the loop it idles once more and checks again, so a
     * condition that turns true in that last idle still passes; otherwise it fails with "timed
     * out".
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * The fragment currently in the login container; null if there is none, which makes every
     * instanceof check false.
     */
    private Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.login_unify_fragment_container);
    }

    /**
     * Under Robolectric, startLogin only records the intent. The test takes that intent, checks it
     * targets OneLoginActivity, and builds the activity from it so any extras set by startLogin
     * arrive. The first page must be phone entry.
     */
    private void openLogin() {
        LoginStateHolder.getActionApi().startLogin(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(OneLoginActivity.class.getName(), started.getComponent().getClassName());
        activity = Robolectric.buildActivity(OneLoginActivity.class, started).setup().get();
        assertTrue(page() instanceof PhoneInputFragment);
    }

    /**
     * Returns right after the click; callers wait for the next page themselves.
     */
    private void enterPhone(String phone) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        activity.findViewById(R.id.btn_next).performClick();
    }

    /**
     * Only fills the field with no click. The tests then wait for the activity to finish, so they
     * rely on the code page submitting once the code is entered.
     */
    private void typeCode(String code) {
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
    }

    /**
     * Fills the password and taps confirm, and does not wait for the answer.
     */
    private void typePassword(String password) {
        ((EditText) activity.findViewById(R.id.et_unify_login_input_password)).setText(password);
        activity.findViewById(R.id.btn_unify_login_confirm_password).performClick();
    }

    @Test
    public void newPhoneSignsInWithTheCodeTheServiceSent() throws Exception {
        openLogin();
        enterPhone(PHONE);
        waitFor(() -> page() instanceof VerifyCodeFragment && LoginRoutes.lastCode(PHONE) != null && !activity.isLoading());
        typeCode(LoginRoutes.lastCode(PHONE));
        waitFor(() -> activity.isFinishing());

        // A full sign-in means all of these hold: RESULT_OK, a stored ticket the routes map back
        // to PHONE, the same ticket passed to the listener, and the number kept in the store API.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String ticket = UserStore.getInstance().getTicket();
        assertEquals(PHONE, LoginRoutes.cellOfTicket(ticket));
        assertEquals(ticket, signedIn[0]);
        assertTrue(LoginStateHolder.getInstance().isLoggedIn());
        assertEquals(PHONE, LoginStateHolder.getStoreApi().getPhone());
    }

    @Test
    public void wrongCodeLeavesTheUserSignedOutOnPhoneEntry() throws Exception {
        openLogin();
        enterPhone(PHONE);
        waitFor(() -> LoginRoutes.lastCode(PHONE) != null && !activity.isLoading());
        String code = LoginRoutes.lastCode(PHONE);
        // Picks any code other than the one sent. For example, if 483920 was sent it types 000000,
        // and if 000000 was sent it types 111111.
        typeCode(code.equals("000000") ? "111111" : "000000");
        // A refused code is expected to lead back to phone entry rather than leave the user on the
        // code page.
        waitFor(() -> page() instanceof PhoneInputFragment);

        assertFalse(activity.isFinishing());
        assertNull(UserStore.getInstance().getTicket());
        assertNull(signedIn[0]);
    }

    @Test
    public void badPhoneShowsTheServiceMessageUnderTheInput() throws Exception {
        openLogin();
        // Five digits is too short to be a phone number. The text checked below is the message the
        // service answered with, shown under the input.
        enterPhone("12345");
        TextView error = activity.findViewById(R.id.login_unify_phone_error_text);
        waitFor(() -> error.getVisibility() == View.VISIBLE);

        assertEquals("请输入正确的手机号", error.getText().toString());
        assertTrue(page() instanceof PhoneInputFragment);
    }

    @Test
    public void passwordAccountSignsInWithItsPassword() throws Exception {
        // With LOGIN_PASSWORD set for the account, phone entry goes to the password page instead
        // of the code page.
        LoginRoutes.addAccount(PHONE, "secret99", LoginRoutes.LOGIN_PASSWORD);
        openLogin();
        enterPhone(PHONE);
        waitFor(() -> page() instanceof PasswordFragment);
        typePassword("secret99");
        waitFor(() -> activity.isFinishing());

        assertEquals(PHONE, LoginRoutes.cellOfTicket(UserStore.getInstance().getTicket()));
        assertNotNull(signedIn[0]);
    }

    @Test
    public void captchaAfterWrongPasswordsThenPasswordIsSentAgain() throws Exception {
        LoginRoutes.addAccount(PHONE, "secret99", LoginRoutes.LOGIN_PASSWORD);
        openLogin();
        enterPhone(PHONE);
        waitFor(() -> page() instanceof PasswordFragment);
        TextView error = activity.findViewById(R.id.login_unify_pwd_error_text);
        // Runs PASSWORD_TRIES - 1 times with a different wrong password each time ("wrong1x",
        // "wrong2x", …). For example, if PASSWORD_TRIES were 3, tries 1 and 2 get the plain error
        // here, and the third wrong try below is the one that brings up the captcha.
        for (int i = 1; i < LoginRoutes.PASSWORD_TRIES; i++) {
            typePassword("wrong" + i + "x");
            waitFor(() -> error.getVisibility() == View.VISIBLE);
            assertEquals("账号或密码错误", error.getText().toString());
            // Hides the error so the next waitFor waits for the new answer instead of passing at
            // once on the old visible text.
            error.setVisibility(View.GONE);
        }
        // The PASSWORD_TRIES-th wrong password, which should get errno 41002 instead of the plain
        // error.
        typePassword("secret99-not");
        // errno 41002: the captcha page, with the picture of the service's captcha
        waitFor(() -> page() instanceof CaptchaFragment && LoginRoutes.lastCaptcha(PHONE) != null);
        ((EditText) activity.findViewById(R.id.et_captcha)).setText(LoginRoutes.lastCaptcha(PHONE));
        // The captcha text is taken from the routes' record for PHONE.
        activity.findViewById(R.id.btn_captcha_confirm).performClick();
        // back on the password page, the stored password goes again and is refused as wrong
        waitFor(() -> page() instanceof PasswordFragment && activity.findViewById(R.id.login_unify_pwd_error_text) != null
                && activity.findViewById(R.id.login_unify_pwd_error_text).getVisibility() == View.VISIBLE);
        // Once the captcha has been passed, the right password signs in normally.
        typePassword("secret99");
        waitFor(() -> activity.isFinishing());
        assertEquals(PHONE, LoginRoutes.cellOfTicket(UserStore.getInstance().getTicket()));
    }

    @Test
    public void forgottenPasswordIsReplacedAfterTheCodeAndSignsIn() throws Exception {
        LoginRoutes.addAccount(PHONE, "secret99", LoginRoutes.LOGIN_PASSWORD);
        openLogin();
        enterPhone(PHONE);
        waitFor(() -> page() instanceof PasswordFragment);
        activity.findViewById(R.id.tv_unify_login_forget_password).performClick();
        waitFor(() -> page() instanceof VerifyCodeFragment && LoginRoutes.lastCode(PHONE) != null && !activity.isLoading());
        typeCode(LoginRoutes.lastCode(PHONE));
        waitFor(() -> page() instanceof SetPasswordFragment);
        ((EditText) activity.findViewById(R.id.et_new_pwd)).setText("fresh123");
        activity.findViewById(R.id.btn_unify_login_confirm_password).performClick();
        waitFor(() -> activity.isFinishing());

        assertEquals(PHONE, LoginRoutes.cellOfTicket(UserStore.getInstance().getTicket()));
        JsonObject p = new JsonObject();
        p.addProperty("cell", PHONE);
        p.addProperty("password", "fresh123");
        // Asks the routes directly whether the new password now signs in. errno must be an Integer
        // 0 for assertEquals to match, since the 0 here is boxed to Integer.
        assertEquals(0, ((Map<?, ?>) LoginRoutes.answer("signInByPassword", p)).get("errno"));
    }

    @Test
    public void problemPageOffersTheHelpPage() throws Exception {
        openLogin();
        // The problem link opens the problem page inside the same activity.
        activity.findViewById(R.id.txt_login_with_problem).performClick();
        waitFor(() -> page() instanceof LoginProblemFragment);
        activity.findViewById(R.id.login_problem_common).performClick();
        Intent help = shadowOf(app).getNextStartedActivity();
        // Only the action is checked, not the address the help page opens.
        assertEquals(Intent.ACTION_VIEW, help.getAction());
    }

    @Test
    public void signedInUserConfirmsTheQrSignIn() throws Exception {
        LoginRoutes.addAccount(PHONE, "secret99", LoginRoutes.LOGIN_PASSWORD);
        JsonObject p = new JsonObject();
        p.addProperty("cell", PHONE);
        p.addProperty("password", "secret99");
        UserStore.getInstance().setTicket((String) ((Map<?, ?>) LoginRoutes.answer("signInByPassword", p)).get("ticket"));
        Intent intent = new Intent(app, OneLoginActivity.class)
                .putExtra(OneLoginActivity.EXTRA_STATE, LoginState.STATE_CONFIRM_QRC.name());
        activity = Robolectric.buildActivity(OneLoginActivity.class, intent).setup().get();
        assertTrue(page() instanceof ConfirmQrFragment);
        activity.findViewById(R.id.btn_next).performClick();
        waitFor(() -> activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void oneKeyPageWithoutAnOperatorNumberLeadsToPhoneEntry() throws Exception {
        // Opened directly in the one-key state; the other-phone link has to lead to the phone
        // entry page.
        Intent intent = new Intent(app, OneLoginActivity.class)
                .putExtra(OneLoginActivity.EXTRA_STATE, LoginState.STATE_ONE_KEY.name());
        activity = Robolectric.buildActivity(OneLoginActivity.class, intent).setup().get();
        assertTrue(page() instanceof OneKeyLoginFragment);
        activity.findViewById(R.id.login_unify_other_phone_way).performClick();
        waitFor(() -> page() instanceof PhoneInputFragment);
    }

    /** Clicks the button with the text in the dialog that shows. */
    private void clickDialogButton(String text) {
        // Only the most recent dialog is searched.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText matches any view whose text contains the given text, ignoring case.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Keeps only Buttons whose text equals the label exactly, so a message that merely
        // contains the label is not clicked.
        found.removeIf(v -> !(v instanceof android.widget.Button) || !text.equals(((TextView) v).getText().toString()));
        assertFalse("no " + text, found.isEmpty());
        found.get(0).performClick();
    }

    @Test
    public void cancelledAccountIsGoneAfterTheCode() throws Exception {
        // The account is signed in and its cell saved before cancelAccount, which records the
        // intent that the next line builds the activity from.
        LoginRoutes.addAccount(PHONE, "secret99", LoginRoutes.LOGIN_PASSWORD);
        JsonObject p = new JsonObject();
        p.addProperty("cell", PHONE);
        p.addProperty("password", "secret99");
        UserStore.getInstance().setTicket((String) ((Map<?, ?>) LoginRoutes.answer("signInByPassword", p)).get("ticket"));
        UserStore.getInstance().saveCell(PHONE);
        LoginStateHolder.getActionApi().cancelAccount(app);
        activity = Robolectric.buildActivity(OneLoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        android.widget.ListView risks = activity.findViewById(R.id.lv_des);
        // Waits until the risk list holds five rows before going on.
        waitFor(() -> risks.getAdapter() != null && risks.getAdapter().getCount() == 5);

        // The first tap asks for confirmation in a dialog. Its delete button then leads to the
        // code page, and the account is gone from the routes once the code is accepted.
        activity.findViewById(R.id.btn_next).performClick();
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        clickDialogButton(app.getString(R.string.login_unify_str_dialog_delete_btn));
        waitFor(() -> page() instanceof VerifyCodeFragment && LoginRoutes.lastCode(PHONE) != null && !activity.isLoading());
        typeCode(LoginRoutes.lastCode(PHONE));
        waitFor(() -> activity.isFinishing());

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(LoginRoutes.hasAccount(PHONE));
    }

    @Test
    public void signedInUserChangesThePasswordWithTheOldOne() throws Exception {
        // Signed in through the routes without the login UI, so the login listener is never told
        // of a sign-in.
        LoginRoutes.addAccount(PHONE, "secret99", LoginRoutes.LOGIN_PASSWORD);
        JsonObject p = new JsonObject();
        p.addProperty("cell", PHONE);
        p.addProperty("password", "secret99");
        UserStore.getInstance().setTicket((String) ((Map<?, ?>) LoginRoutes.answer("signInByPassword", p)).get("ticket"));
        final boolean[] changed = new boolean[1];
        LoginStateHolder.getActionApi().updatePassword(app, new LoginListeners.PasswordListener() {
            @Override
            public void onSuccess(Activity a) {
                changed[0] = true;
            }

            @Override
            public void onCancel() {
            }
        });
        // The first attempt uses a wrong old password and has to show the service's message.
        activity = Robolectric.buildActivity(OneLoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.et_old_pwd)).setText("wrong123");
        ((EditText) activity.findViewById(R.id.et_new_pwd)).setText("fresh123");
        activity.findViewById(R.id.btn_next).performClick();
        TextView error = activity.findViewById(R.id.login_unify_pwd_error_text);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("原密码错误", error.getText().toString());

        ((EditText) activity.findViewById(R.id.et_old_pwd)).setText("secret99");
        activity.findViewById(R.id.btn_next).performClick();
        waitFor(() -> activity.isFinishing());
        assertTrue(changed[0]);
        // Changing the password calls the PasswordListener but not the login listener.
        assertNull(signedIn[0]);
        // addProperty replaces the existing password member of p, so this signs in with the new
        // password.
        p.addProperty("password", "fresh123");
        assertEquals(0, ((Map<?, ?>) LoginRoutes.answer("signInByPassword", p)).get("errno"));
    }

    @Test
    public void signedInUserMovesToANewPhoneWithItsCode() throws Exception {
        // The same ticket is kept so the test can check afterwards that the routes move it to the
        // new number.
        LoginRoutes.addAccount(PHONE, "secret99", LoginRoutes.LOGIN_PASSWORD);
        JsonObject p = new JsonObject();
        p.addProperty("cell", PHONE);
        p.addProperty("password", "secret99");
        String ticket = (String) ((Map<?, ?>) LoginRoutes.answer("signInByPassword", p)).get("ticket");
        UserStore.getInstance().setTicket(ticket);
        UserStore.getInstance().saveCell(PHONE);
        final boolean[] moved = new boolean[1];
        LoginStateHolder.getActionApi().updatePhone(app, new LoginListeners.PhoneListener() {
            @Override
            public void onSuccess(Activity a) {
                moved[0] = true;
            }

            @Override
            public void onCancel() {
            }
        });
        activity = Robolectric.buildActivity(OneLoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // btn_next on the first page leads to the new-phone page.
        activity.findViewById(R.id.btn_next).performClick();
        waitFor(() -> page() instanceof com.didi.unifylogin.view.NewPhoneFragment);
        String newPhone = "13700137000";
        // The new-phone page uses the same ids as phone entry, so enterPhone works on it too.
        enterPhone(newPhone);
        waitFor(() -> page() instanceof VerifyCodeFragment && LoginRoutes.lastCode(newPhone) != null && !activity.isLoading());
        typeCode(LoginRoutes.lastCode(newPhone));
        waitFor(() -> activity.isFinishing());

        assertTrue(moved[0]);
        // After the move, the old ticket belongs to the new number, the old account is gone from
        // the routes, and UserStore holds the new cell.
        assertEquals(newPhone, LoginRoutes.cellOfTicket(ticket));
        assertFalse(LoginRoutes.hasAccount(PHONE));
        assertEquals(newPhone, UserStore.getInstance().getCell());
    }

    @Test
    public void phoneWithTwoIdentitiesSignsInAsTheChosenOne() throws Exception {
        // Two roles on one number: the default one signs in by code, and role 7 signs in by
        // password.
        LoginRoutes.addAccount(PHONE, "secret99", LoginRoutes.LOGIN_CODE);
        LoginRoutes.addRole(PHONE, 7, LoginRoutes.LOGIN_PASSWORD);
        openLogin();
        enterPhone(PHONE);
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        // The role choice appears in a dialog; its first ListView lists one row per role.
        android.widget.ListView roles = findList(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals(2, roles.getAdapter().getCount());
        // Position 1 picks the second row. The test expects this to be the password role, and the
        // store then reports a double identity with role 7.
        roles.performItemClick(roles, 1, 1);
        waitFor(() -> page() instanceof PasswordFragment);
        assertTrue(LoginStateHolder.getStoreApi().isDoubleIdentity());
        assertEquals(7, LoginStateHolder.getStoreApi().getRole());
        typePassword("secret99");
        waitFor(() -> activity.isFinishing());
        assertEquals(PHONE, LoginRoutes.cellOfTicket(UserStore.getInstance().getTicket()));
    }

    /**
     * Depth-first search that checks the view itself first, then its children in order, and
     * returns the first ListView found, or null if there is none.
     */
    private static android.widget.ListView findList(View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void faceAccountSignsInAfterTheHostsFaceCheck() throws Exception {
        // An account with no password whose login type is given by number; the test expects phone
        // entry to lead to the pre-face page.
        LoginRoutes.addAccount(PHONE, null, 4);
        final int[] checks = new int[1];
        // Takes the place of the host's face check. It counts calls, marks the session as passed
        // in the routes for PHONE, and reports result 0 through the callback.
        LoginStateHolder.getFunctionApi().setFaceListener((params, callback) -> {
            checks[0]++;
            LoginRoutes.passFace(params.getSessionId(), PHONE);
            callback.onFaceResult(0);
        });
        openLogin();
        enterPhone(PHONE);
        waitFor(() -> page() instanceof com.didi.unifylogin.view.PreFaceFragment);
        activity.findViewById(R.id.btn_next).performClick();
        waitFor(() -> activity.isFinishing());
        // The face check must run exactly once for the whole sign-in.
        assertEquals(1, checks[0]);
        assertEquals(PHONE, LoginRoutes.cellOfTicket(UserStore.getInstance().getTicket()));
    }

    /** Keeps the body of each request to the call; the service answers it as before. */
    private static final Map<String, JsonObject> SENT = new ConcurrentHashMap<>();

    /**
     * Adds a route for PREFIX plus the call name that parses the body as JSON, stores it under the
     * call name (a later request overwrites it), and replies with LoginRoutes.answer so the caller
     * gets the usual reply. SENT is a ConcurrentHashMap because the server thread writes it while
     * the test thread reads it.
     */
    private static void keepSent(String call) {
        LocalServer.start().route(LoginRoutes.PREFIX + call, request -> {
            JsonObject p = JsonParser.parseString(request.text()).getAsJsonObject();
            SENT.put(call, p);
            return LocalServer.Response.json(LoginRoutes.answer(call, p));
        });
    }

    /**
     * Polls up to 300 times at 10 ms without idling the looper, then removes and returns the body,
     * or null if none came. Removing the entry makes a second sent for the same call wait for a
     * new request instead of returning the first body again.
     */
    private static JsonObject sent(String call) throws InterruptedException {
        for (int i = 0; i < 300 && !SENT.containsKey(call); i++) {
            Thread.sleep(10);
        }
        return SENT.remove(call);
    }

    /** A page of the flow's messenger, on which the user typed the text. */
    private static <V> V pageOf(Class<V> type, FragmentMessenger messenger, String typed) {
        // Every method returning String yields typed, getMessenger yields the messenger, and every
        // other method yields null. A proxy method with a primitive return type would throw a
        // NullPointerException, so presenters may only call object-returning or void methods on
        // these pages.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getName().equals("getMessenger") ? messenger
                        : method.getReturnType() == String.class ? typed : null));
    }

    @Test
    public void setCellRequestsSendTheNumberAndItsPrefix() throws Exception {
        // Both presenters below must send the messenger's cell and country code under cell_number
        // and cell_country.
        keepSent("setCell");
        FragmentMessenger messenger =
                new FragmentMessenger().setCell(PHONE).setCountryCode("86");
        new SetCellPresenter2(
                pageOf(SimpleView.class, messenger, null), app).onPromptConfirm();
        JsonObject p = sent("setCell");
        assertEquals(new JsonPrimitive(PHONE), p.get("cell_number"));
        assertEquals(new JsonPrimitive("86"), p.get("cell_country"));
        new ChangeCellPresenter(
                pageOf(IdentityVerifyView.class, messenger, "123456"), app).submitChoice();
        p = sent("setCell");
        assertEquals(new JsonPrimitive(PHONE), p.get("cell_number"));
        assertEquals(new JsonPrimitive("86"), p.get("cell_country"));
    }

    @Test
    public void emailPagesSendTheTypedEmail() throws Exception {
        // The presenter method names are used as they stand; each call below is expected to send
        // the typed address in the named request's email field.
        keepSent("forgetPassword");
        keepSent("resetEmail");
        FragmentMessenger messenger =
                new FragmentMessenger().setCell(PHONE);
        new ForgetPasswordEmailPresenter(
                pageOf(ExtraInfoView.class, messenger, "a@example.com"), app).selectCountry();
        assertEquals(new JsonPrimitive("a@example.com"), sent("forgetPassword").get("email"));
        new ResetEmailPresenter(
                pageOf(TitleView2.class, messenger, "b@example.com"), app).verifyLogin();
        assertEquals(new JsonPrimitive("b@example.com"), sent("resetEmail").get("email"));
    }

    @Test
    public void forgetPasswordVerifySendsTheTypedCode() throws Exception {
        // The typed text must reach the forgetPassword request as its code.
        keepSent("forgetPassword");
        new ForgetPasswordVerifyPresenter(pageOf(IdentityVerifyView.class,
                new FragmentMessenger().setCell(PHONE), "123456"), app).onFlowDone();
        assertEquals(new JsonPrimitive("123456"), sent("forgetPassword").get("code"));
    }

    @Test
    public void emailCodeLoginSendsTheTypedEmail() throws Exception {
        // The hand-made proxy empties the typed text when clearInput is called. The request still
        // has to carry the address, so the presenter must read the input before clearing it.
        keepSent("signInByCode");
        FragmentMessenger messenger = new FragmentMessenger().setCell(PHONE);
        String[] typed = {"a@example.com"};
        // the page empties its field when the presenter clears the input
        ExtraInfoView page = (ExtraInfoView) Proxy.newProxyInstance(ExtraInfoView.class.getClassLoader(),
                new Class<?>[]{ExtraInfoView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("clearInput")) {
                        typed[0] = "";
                    }
                    return method.getName().equals("getMessenger") ? messenger
                            : method.getReturnType() == String.class ? typed[0] : null;
                });
        new EmailCodeLoginPresenter(page, app).selectCountry();
        assertEquals(new JsonPrimitive("a@example.com"), sent("signInByCode").get("email"));
    }

    @Test
    public void identityStatusIsAskedWithTheSignedInTicket() throws Exception {
        keepSent("getUserIdentityStatus");
        // The ticket set here must come back as the request's token field.
        UserStore.getInstance().setTicket("tk-1");
        UserStore.getInstance().setUid(100001);
        new PromptPagePresenter(pageOf(ActionLoginView.class,
                new FragmentMessenger(), null), app, null).onPromptConfirm();
        assertEquals(new JsonPrimitive("tk-1"), sent("getUserIdentityStatus").get("token"));
    }

    @Test
    public void backOnPhoneEntryCancelsTheFlow() throws Exception {
        openLogin();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(LoginState.STATE_INPUT_PHONE, ((PhoneInputFragment) page()).getLoginState());
    }
}
