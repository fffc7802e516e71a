package com.peltelin.driver.gsui;

import android.app.Activity;
import android.view.View;

/**
 * The title bar's back button of a plain screen: closes it.
 */
class TitleBackListener implements View.OnClickListener {

    final Activity activity;

    TitleBackListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only this activity closes; the screen below it in the task shows again, as with the back
        // key.
        activity.finish();
    }
}
