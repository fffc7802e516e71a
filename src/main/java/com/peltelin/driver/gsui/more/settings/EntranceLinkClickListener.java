/*
 * Logo click handler on AboutActivity. Each click starts EntranceActivity with the URL captured at
 * construction, stored under H5_ENTRANCE_URL_KEY. The URL is therefore fixed when the About screen
 * is created, not when the logo is clicked.
 */
package com.peltelin.driver.gsui.more.settings;

import android.content.Intent;
import android.view.View;

class EntranceLinkClickListener implements View.OnClickListener {
    final AboutActivity activity;
    final String url;

    EntranceLinkClickListener(AboutActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, EntranceActivity.class);
        intent.putExtra(EntranceActivity.H5_ENTRANCE_URL_KEY, url);
        activity.startActivity(intent);
    }
}
