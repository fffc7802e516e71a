/*
 * Routes a click on the extra control to the delegate's onExtraClick. The click is dropped when
 * NavGuardUtils.isFastClick flags it as a rapid repeat or when no delegate is set.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;
import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;

class AllButtonExtraClickListener implements View.OnClickListener {
    final NavAllButtonView allButtonView;
    final NavViewDelegate listener;

    AllButtonExtraClickListener(NavAllButtonView view, NavViewDelegate delegate) {
        allButtonView = view;
        listener = delegate;
    }

    @Override
    public void onClick(View view) {
        // The fast-click check comes first in the condition, so it is consulted even when the
        // delegate is null.
        if (!NavGuardUtils.isFastClick() && this.listener != null) {
            this.listener.onExtraClick();
        }
    }
}
