/*
 * Primary-button handler that passes the clicked view's tag to onRecenter, so the tag must be an
 * Integer; a null tag throws when unboxed.
 */
package com.didi.nav.sdk.driver.sendoff;

import android.view.View;

class OnPrimaryClickListener implements View.OnClickListener {

    final SendoffViewImpl viewImpl;

    OnPrimaryClickListener(SendoffViewImpl sendoffViewImpl) {
        this.viewImpl = sendoffViewImpl;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        Integer valueOf = (Integer) tag;
        viewImpl.presenter.onRecenter(valueOf);
    }
}
