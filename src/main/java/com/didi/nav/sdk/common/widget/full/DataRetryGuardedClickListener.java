/*
 * Forwards a retry click to the wrapped listener unless NavGuardUtils.isFastRetryClick reports a
 * rapid repeat.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;

class DataRetryGuardedClickListener implements View.OnClickListener {
    final NavDataRetryWidget retryWidget;
    final View.OnClickListener clickListener;

    DataRetryGuardedClickListener(NavDataRetryWidget widget, View.OnClickListener delegate) {
        retryWidget = widget;
        clickListener = delegate;
    }

    @Override
    public void onClick(View view) {
        // The guard runs before the null check, so it is consulted even when no listener is set.
        if (NavGuardUtils.isFastRetryClick()) {
            return;
        }
        if (this.clickListener != null) {
            this.clickListener.onClick(view);
        }
    }
}
