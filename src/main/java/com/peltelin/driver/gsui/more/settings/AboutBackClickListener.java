/*
 * Title-bar back handler for AboutActivity; a click finishes the activity it was built with and
 * returns to the previous screen.
 */
package com.peltelin.driver.gsui.more.settings;

import android.view.View;

class AboutBackClickListener implements View.OnClickListener {
    final AboutActivity aboutActivity;

    AboutBackClickListener(AboutActivity aboutActivity) {
        this.aboutActivity = aboutActivity;
    }

    @Override
    public void onClick(View v) {
        aboutActivity.finish();
    }
}
