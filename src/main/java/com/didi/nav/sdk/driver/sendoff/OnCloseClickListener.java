/*
 * Close-button handler that forwards the click to the presenter's onClose through the view's
 * presenter field.
 */
package com.didi.nav.sdk.driver.sendoff;

import android.view.View;

class OnCloseClickListener implements View.OnClickListener {

    final SendoffViewImpl viewImpl;

    OnCloseClickListener(SendoffViewImpl sendoffViewImpl) {
        this.viewImpl = sendoffViewImpl;
    }

    @Override
    public void onClick(View v) {
        viewImpl.presenter.onClose();
    }
}
