package com.didi.sdk.business.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.didi.unifylogin.entrance.OneLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Going to login from the SDK opens the login module's screen at phone entry (the program's
 * application and the context provider it registers).
 */
@RunWith(RobolectricTestRunner.class)
public class GotoLoginTest {

    @Test
    public void gotoLoginOpensTheLoginScreen() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();

        UserInfoManager.getInstance().gotoLogin();

        // This pops the next activity started from the application. If nothing was started it
        // returns null, and the next line fails.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(OneLoginActivity.class.getName(), started.getComponent().getClassName());
        // The login screen must open in the phone-entry state, not just open.
        assertEquals("STATE_INPUT_PHONE", started.getStringExtra(OneLoginActivity.EXTRA_STATE));
    }
}
