/*
 * Sends a tracking event each time the first-name input gains focus. Losing focus sends nothing.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.utils.EventTracker;

class FirstNameFocusTrackListener implements View.OnFocusChangeListener {
    final EmailBaseFragment baseFragment;
    FirstNameFocusTrackListener(EmailBaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            new EventTracker("tone_p_x_fname_inputbox_ck").send();
        }
    }
}
