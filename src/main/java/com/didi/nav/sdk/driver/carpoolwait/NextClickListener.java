/*
 * Forwards a tap on the wait widget's confirm button to the presenter's onNextClicked, and skips
 * it while no wait presenter is set.
 */
package com.didi.nav.sdk.driver.carpoolwait;

import android.view.View;

class NextClickListener implements View.OnClickListener {
    final CarpoolWaitViewImpl view;

    NextClickListener(CarpoolWaitViewImpl view) {
        this.view = view;
    }

    @Override
    public void onClick(View arg) {
        if (view.getWaitPresenter() != null) {
            view.getWaitPresenter().onNextClicked();
        }
    }
}
