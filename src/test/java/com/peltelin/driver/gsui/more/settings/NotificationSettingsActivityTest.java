package com.peltelin.driver.gsui.more.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.peltelin.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** The notification settings screen as settings and scheme links open it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationSettingsActivityTest {

    @Test
    public void showsTheSystemSwitchAndOpensTheSystemPage() {
        // The config's plain Application is used, so the program's own startup does not run for
        // this screen.
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are off before the screen is built, so it first shows the disabled text.
        shadowOf(manager).setNotificationsEnabled(false);

        // a scheme link starts it from the application context
        NotificationSettingsActivity.start(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationSettingsActivity.class.getName(), started.getComponent().getClassName());
        // NEW_TASK is required because an application context has no task to start the activity
        // in.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        ActivityController<NotificationSettingsActivity> controller =
                Robolectric.buildActivity(NotificationSettingsActivity.class, started).setup();
        NotificationSettingsActivity activity = controller.get();
        TextView status = activity.findViewById(R.id.notification_settings_status);
        assertEquals(activity.getString(R.string.gsui_notification_disabled), status.getText().toString());
        assertFalse(status.isSelected());

        activity.findViewById(R.id.notification_settings_open).performClick();
        Intent system = shadowOf(activity).getNextStartedActivity();
        assertNotNull(system);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, system.getAction());
        // The system page is opened for this package's notifications.
        assertEquals(app.getPackageName(), system.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // back from the system page with notifications switched on
        shadowOf(manager).setNotificationsEnabled(true);
        // The text changes through the lifecycle alone, with no tap, as when the driver comes back
        // from the system page.
        controller.pause().stop().restart().start().resume();
        assertEquals(activity.getString(R.string.gsui_notification_enabled), status.getText().toString());
        assertTrue(status.isSelected());
    }
}
