package com.didi.sdk.business.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.didi.unifylogin.entrance.OneLoginActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Going to login from the SDK opens the login module's screen at phone entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GotoLoginTest {

    @Test
    public void gotoLoginOpensTheLoginScreen() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        // the registry is not in this build: the context provider the program registers
        Field field = ContextProviderService.class.getDeclaredField("provider");
        field.setAccessible(true);
        field.set(ContextProviderService.getInstance(), new AppContextServiceProvider() {
            public Application getApplication() { return app; }
            public Context getContext() { return app; }
            public FragmentActivity getTopActivity() { return null; }
        });

        UserInfoManager.getInstance().gotoLogin();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(OneLoginActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("STATE_INPUT_PHONE", started.getStringExtra(OneLoginActivity.EXTRA_STATE));
    }
}
