/*
 * Runnable that ModeSettingFragment posts one second after every resume; it re-applies the status
 * bar style to the fragment's activity.
 */
package com.didi.sdk.business.modesettings.view.a;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.modesettings.ModeSettingsConstants;

class DelayedDismissTask implements Runnable {

    final ModeSettingFragment fragment;

    DelayedDismissTask(ModeSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FragmentActivity activity = fragment.getActivity();
        // The fragment can be detached by the time this delayed task runs, leaving no activity.
        if (activity != null) {
            ModeSettingsConstants.adjustStatusBarStyle(activity);
        }
    }
}
