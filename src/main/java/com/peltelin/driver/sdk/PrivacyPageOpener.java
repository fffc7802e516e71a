/*
 * Opens PrivacyWebActivity when the agreement text's link is clicked, using the launcher both as
 * the intent's context and as the activity that starts it.
 */
package com.peltelin.driver.sdk;

import android.content.Intent;

import com.peltelin.driver.privacy.PrivacyWebActivity;
import com.peltelin.driver.ui.AgreementListener;

class PrivacyPageOpener implements AgreementListener {
    final LauncherActivity activity;

    PrivacyPageOpener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLinkClick() {
        activity.startActivity(new Intent(activity, PrivacyWebActivity.class));
    }
}
