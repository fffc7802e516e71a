/*
 * Click handler that opens the country list screen and records a tracking event for each tap.
 */
package com.didi.unifylogin.utils.customview;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.didi.unifylogin.country.CountryListActivity;
import com.didi.unifylogin.utils.EventTracker;

/**
 * 点击后打开国家列表
 *
 */
class CountrySwitchClickListener implements View.OnClickListener {

    final CountrySwitchView countrySwitchView;
    final Context context;

    CountrySwitchClickListener(CountrySwitchView countrySwitchView, Context context) {
        this.countrySwitchView = countrySwitchView;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, CountryListActivity.class);
        // Starting an activity from a Context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK; with it the launch works for any context passed in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // The event is sent on every click, after startActivity returns.
        new EventTracker("tone_p_x_login_country_ck").send();
    }
}
