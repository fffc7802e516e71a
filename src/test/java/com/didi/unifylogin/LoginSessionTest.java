package com.didi.unifylogin;

import android.app.Application;

import com.didi.unifylogin.api.LoginInitParams;
import com.didi.unifylogin.api.LoginStateHolder;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.service.LoginService;
import com.didi.unifylogin.store.UserStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localserver.LocalServer;
import localserver.LoginRoutes;

import static com.didi.unifylogin.LoginFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The session calls the host makes once signed in: a ticket for another app, validate, refresh,
 * and sign off; and what they do without a session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginSessionTest {
    static final String PHONE = "13900139000";
    private Application app;
    private LoginService service;
    /**
     * JUnit makes a fresh instance for each test, so this slot starts null every time; the
     * listeners write their outcome here.
     */
    private final Object[] result = new Object[1];

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
        // Clears accounts and tickets that earlier tests left on the shared local server.
        LoginRoutes.reset();
        app = RuntimeEnvironment.getApplication();
        LoginStateHolder.init(app, new LoginInitParams(2));
        service = LoginStateHolder.getFacadeApi().getLoginService();
        // Every test starts signed out; a session exists only after signIn stores one.
        UserStore.getInstance().clearLoginInfo();
    }

    /** Signs in by code through the service, as the code page does, and keeps the session. */
    private String signIn() throws Exception {
        LoginRoutes.addAccount(PHONE, null, LoginRoutes.LOGIN_CODE);
        com.google.gson.JsonObject p = new com.google.gson.JsonObject();
        p.addProperty("cell", PHONE);
        LoginRoutes.answer("sendCodeMt", p);
        // The code exists only after sendCodeMt. The same object is reused, so signInByCode gets
        // both cell and code.
        p.addProperty("code", LoginRoutes.lastCode(PHONE));
        String ticket = (String) ((java.util.Map<?, ?>) LoginRoutes.answer("signInByCode", p)).get("ticket");
        // Storing ticket and cell is what the service reads as a session; no page runs here.
        UserStore.getInstance().setTicket(ticket);
        UserStore.getInstance().saveCell(PHONE);
        return ticket;
    }

    private LoginListeners.ValidateTicketListener validateInto() {
        return new LoginListeners.ValidateTicketListener() {
            @Override
            public void onSuccess() {
                result[0] = "valid";
            }

            @Override
            public void onFail(String msg) {
                result[0] = "invalid";
            }
        };
    }

    @Test
    public void validateThenRefreshReplacesTheTicket() throws Exception {
        String ticket = signIn();
        service.validateTicket(app, validateInto());
        waitFor(() -> result[0] != null);
        assertEquals("valid", result[0]);

        service.refreshTicket(app, 0);
        // The refresh is asynchronous; the changed stored ticket is the only sign that it ended.
        waitFor(() -> !ticket.equals(UserStore.getInstance().getTicket()));
        String fresh = UserStore.getInstance().getTicket();
        assertEquals(PHONE, LoginRoutes.cellOfTicket(fresh));
        // The server must have dropped the old ticket, not just issued a second one.
        assertNull(LoginRoutes.cellOfTicket(ticket));
    }

    @Test
    public void recentRefreshIsNotRepeated() throws Exception {
        String ticket = signIn();
        // Marks a refresh as just done, so the refresh below is expected to skip.
        UserStore.getInstance().saveRefreshTime();
        service.refreshTicket(app);
        // Success means nothing changes, so there is no condition to wait on; the sleep gives a
        // refresh started by mistake time to replace the ticket.
        Thread.sleep(200);
        waitFor(() -> true);
        assertEquals(ticket, UserStore.getInstance().getTicket());
    }

    @Test
    public void ticketForAnotherAppBelongsToTheSameUser() throws Exception {
        String ticket = signIn();
        service.getTicket(app, new LoginListeners.GetTicketListener<String>() {
            @Override
            public void onSuccess(String t) {
                result[0] = t;
            }

            @Override
            public void onFail(Exception e) {
                result[0] = e;
            }
        });
        waitFor(() -> result[0] != null);
        // A different ticket, yet mapped to the same phone.
        assertNotEquals(ticket, result[0]);
        assertEquals(PHONE, LoginRoutes.cellOfTicket((String) result[0]));
    }

    @Test
    public void logoutEndsTheSessionOnBothSides() throws Exception {
        String ticket = signIn();
        final boolean[] told = new boolean[1];
        LoginStateHolder.getFunctionApi().addLoginOutListener(() -> told[0] = true);
        LoginStateHolder.getActionApi().logout(app);
        // Checked without waiting: logout clears local state and tells listeners before it
        // returns.
        assertFalse(LoginStateHolder.getInstance().isLoggedIn());
        assertTrue(told[0]);
        // Only the server side ends asynchronously.
        waitFor(() -> LoginRoutes.cellOfTicket(ticket) == null);

        service.validateTicket(app, validateInto());
        // Not awaited: result[0] was still null, so without a session the failure must arrive
        // within the call.
        assertEquals("invalid", result[0]);
    }
}
