/*
 * Shows the fragment's current tipText through showTip whenever the watched input gains focus.
 */
package com.didi.unifylogin.view;

import android.view.View;

class InputFocusTipListener implements View.OnFocusChangeListener {
    final EmailBaseFragment baseFragment;
    InputFocusTipListener(EmailBaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            baseFragment.showTip(baseFragment.tipText);
        }
    }
}
