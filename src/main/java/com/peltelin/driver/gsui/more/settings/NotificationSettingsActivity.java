package com.peltelin.driver.gsui.more.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.didi.sdk.business.view.BaseRawActivity;
import com.peltelin.driver.R;

/**
 * 通知设置: shows whether the system lets the app post notifications and opens the system page
 * where the driver turns them on or off.
 */
public class NotificationSettingsActivity extends BaseRawActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, NotificationSettingsActivity.class);
        // Started from a non-activity context (a scheme link), a new task is needed.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private TextView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gsui_activity_notification_settings);
        findViewById(R.id.notification_settings_back).setOnClickListener(v -> finish());
        statusView = findViewById(R.id.notification_settings_status);
        findViewById(R.id.notification_settings_open).setOnClickListener(v -> openSystemSettings());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The driver may have changed the switch in the system page, so it is read again on return.
        refreshStatus();
    }

    void refreshStatus() {
        // Read again on every call, so the text follows the system switch.
        boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        statusView.setText(enabled ? R.string.gsui_notification_enabled : R.string.gsui_notification_disabled);
        // The selected state mirrors the switch, so the view's selector can style both cases.
        statusView.setSelected(enabled);
    }

    private void openSystemSettings() {
        Intent intent;
        // The per-app notification page exists from Android 8.0 (API 26); before that, the app
        // details page is opened instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
        }
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If the notification page is missing, the app details page is opened instead. If that
            // page is missing too, this exception is not caught.
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())));
        }
    }
}
