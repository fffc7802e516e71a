/*
 * Hosts the mode settings screen. After the base activity's own creation it disables immersive
 * mode and configures a title bar without a back button, an immersive status bar and the settings
 * background. It then records a page-created event.
 */
package com.didi.sdk.business.modesettings.view;

import android.os.Bundle;

import com.didi.sdk.business.modesettings.EventTracker;
import com.didi.sdk.business.modesettings.R;
import com.didi.sdk.business.view.BaseRawActivity;

public class ModeSettingActivity extends BaseRawActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        useImmersiveMode = false;
        mActivityConfig = new BaseRawActivity.ActivityConfig.Builder()
                .setTitleBarVisible(true)
                .setBackVisible(false)
                .setStatusBarImmersive(true)
                .setBackgroundColor(R.color.mode_settings_background_color)
                .build();
        EventTracker.trackPageCreated(this);
    }

}
