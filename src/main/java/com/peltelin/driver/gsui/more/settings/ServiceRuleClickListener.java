/*
 * Click handler for the service-rules row of AboutActivity. Each click opens, through
 * CancelOrderApi.openUrl, the URL resolved when the screen was built, titled with the
 * service-rules string.
 */
package com.peltelin.driver.gsui.more.settings;

import android.content.Context;
import android.view.View;

import com.didi.sdk.business.api.CancelOrderApi;
import com.peltelin.driver.R;

class ServiceRuleClickListener implements View.OnClickListener {
    final AboutActivity activity;
    final String url;

    ServiceRuleClickListener(AboutActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        CancelOrderApi.getInstance().openUrl((Context) activity, url, activity.getString(R.string.settings_about_serve_rule));
    }
}
