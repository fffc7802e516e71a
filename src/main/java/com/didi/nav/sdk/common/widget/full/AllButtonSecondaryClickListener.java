/*
 * Forwards a secondary-button click to the delegate's onSecondaryClick unless it is a rapid repeat
 * or no delegate is set. Unlike the primary handler, it never collapses the view.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;
import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;

class AllButtonSecondaryClickListener implements View.OnClickListener {
    final NavAllButtonView allButtonView;
    final NavViewDelegate listener;

    AllButtonSecondaryClickListener(NavAllButtonView view, NavViewDelegate delegate) {
        allButtonView = view;
        listener = delegate;
    }

    @Override
    public void onClick(View view) {
        if (!NavGuardUtils.isFastClick() && listener != null) {
            listener.onSecondaryClick();
        }
    }
}
