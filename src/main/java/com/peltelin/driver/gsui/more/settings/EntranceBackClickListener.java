/*
 * Title-bar back handler for EntranceActivity; a click finishes that activity and returns to the
 * previous screen.
 */
package com.peltelin.driver.gsui.more.settings;

import android.view.View;

class EntranceBackClickListener implements View.OnClickListener {
    final EntranceActivity entranceActivity;

    EntranceBackClickListener(EntranceActivity entranceActivity) {
        this.entranceActivity = entranceActivity;
    }

    @Override
    public void onClick(View v) {
        entranceActivity.finish();
    }
}
