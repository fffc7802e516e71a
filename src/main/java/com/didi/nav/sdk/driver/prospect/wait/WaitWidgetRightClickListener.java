/*
 * Confirm-button click listener for the wait widget, holding the ProspectWaitView that registers
 * it.
 */
package com.didi.nav.sdk.driver.prospect.wait;

import android.view.View;

class WaitWidgetRightClickListener implements View.OnClickListener {

    final ProspectWaitView view;

    WaitWidgetRightClickListener(ProspectWaitView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
    }

}
