/*
 * Click handler for the channel row of EntranceActivity; it forwards the click to copyChannelId,
 * which shows the channel file's contents in a confirm toast.
 */
package com.peltelin.driver.gsui.more.settings;

import android.view.View;

class ChannelIdClickListener implements View.OnClickListener {
    final EntranceActivity entranceActivity;

    ChannelIdClickListener(EntranceActivity entranceActivity) {
        this.entranceActivity = entranceActivity;
    }

    @Override
    public void onClick(View v) {
        entranceActivity.copyChannelId();
    }
}
