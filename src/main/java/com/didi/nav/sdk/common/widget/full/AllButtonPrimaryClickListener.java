/*
 * Handles a primary-button click. Unless NavGuardUtils.isFastClick flags it as a rapid repeat, it
 * notifies the delegate's onPrimaryClick and then collapses the parent all-button view.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;
import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;

class AllButtonPrimaryClickListener implements View.OnClickListener {
    final NavAllButtonView allButtonView;
    final NavViewDelegate listener;

    AllButtonPrimaryClickListener(NavAllButtonView view, NavViewDelegate delegate) {
        allButtonView = view;
        listener = delegate;
    }

    @Override
    public void onClick(View view) {
        // A click rejected here neither notifies the delegate nor collapses the view.
        if (!NavGuardUtils.isFastClick()) {
            // As in the sibling listeners, the delegate may be absent; collapse runs either way.
            if (this.listener != null) {
                this.listener.onPrimaryClick();
            }
            allButtonView.collapse();
        }
    }
}
