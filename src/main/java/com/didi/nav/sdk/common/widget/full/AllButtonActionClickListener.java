/*
 * Forwards a click on the action control to the view delegate when one is set. It then reports a
 * page click with its fixed code.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;
import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;
import com.didi.nav.sdk.common.telemetry.NavAnalytics;

class AllButtonActionClickListener implements View.OnClickListener {
    final NavAllButtonView allButtonView;
    final NavViewDelegate listener;

    AllButtonActionClickListener(NavAllButtonView view, NavViewDelegate delegate) {
        allButtonView = view;
        listener = delegate;
    }

    @Override
    public void onClick(View view) {
        if (this.listener != null) {
            this.listener.onActionClick();
        }
        // This report is sent on every click, even when no delegate is set.
        NavAnalytics.reportNaviPageClick("2");
    }
}
