/*
 * Click handler for the second H5 row of EntranceActivity; it calls openH5Entrance with false,
 * which opens the page that method resolves.
 */
package com.peltelin.driver.gsui.more.settings;

import android.view.View;

class H5NoTitleBarClickListener implements View.OnClickListener {
    final EntranceActivity entranceActivity;

    H5NoTitleBarClickListener(EntranceActivity entranceActivity) {
        this.entranceActivity = entranceActivity;
    }

    @Override
    public void onClick(View v) {
        entranceActivity.openH5Entrance(false);
    }
}
