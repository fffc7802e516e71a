/*
 * Click handler for the H5 entrance row of EntranceActivity; it calls openH5Entrance with true to
 * open the extra or fallback URL.
 */
package com.peltelin.driver.gsui.more.settings;

import android.view.View;

class H5EntranceClickListener implements View.OnClickListener {
    final EntranceActivity entranceActivity;

    H5EntranceClickListener(EntranceActivity entranceActivity) {
        this.entranceActivity = entranceActivity;
    }

    @Override
    public void onClick(View v) {
        entranceActivity.openH5Entrance(true);
    }
}
