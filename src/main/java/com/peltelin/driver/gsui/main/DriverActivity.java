/*
 * Hosts the driver's personal-center screen. onCreate sets an immersive title bar with no title
 * row and the personal-center status-bar colour, plays a slide-in-from-right entry animation,
 * inflates the container layout and adds a PersonCenterFragment into it. Leaving goes through
 * finish, which pairs the exit with a slide-out-to-right animation, so back presses and other
 * finishes animate the same way.
 */
package com.peltelin.driver.gsui.main;

import android.os.Bundle;

import com.didi.sdk.business.view.BaseRawActivity;
import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.gsui.main.personcenter.PersonCenterFragment;

/**
 * 司机个人中心
 */
public class DriverActivity extends RawActivity {

    /**
     * 生命周期函数：onCreate
     *
     * @param savedInstanceState saved instance state bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBarConfig = new BaseRawActivity.TitleBarConfig.Builder()
                .setImmersive(true)
                .setDarkStatusBar(true)
                .setStatusBarColor(R.color.bg_personal_center)
                .setShowTitleBar(false)
                .build();
        overridePendingTransition(R.anim.driver_sdk_slide_in_from_right, R.anim.slide_hold);
        fullScreen = false;
        setContentView(R.layout.activity_person_center);
        PersonCenterFragment fragment = new PersonCenterFragment();
        // On recreation the fragment manager restores the earlier fragment itself, so adding it
        // again here would stack a second copy over the first.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.person_center_content, fragment).commit();
        }
    }

    /**
     * 生命周期函数：onBackPressed
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * 生命周期函数：finish
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_hold, R.anim.driver_sdk_slide_out_to_right);
    }

}
