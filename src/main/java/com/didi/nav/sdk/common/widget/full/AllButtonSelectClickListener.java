/*
 * Passes the clicked view's Integer tag to the delegate's onSelectClick. There is no fast-click
 * guard, so every rapid repeat reaches the delegate.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;
import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;

class AllButtonSelectClickListener implements View.OnClickListener {
    final NavAllButtonView allButtonView;
    final NavViewDelegate listener;

    AllButtonSelectClickListener(NavAllButtonView view, NavViewDelegate delegate) {
        allButtonView = view;
        listener = delegate;
    }

    @Override
    public void onClick(View view) {
        if (this.listener != null) {
            // The tag must be a non-null Integer, or the cast or unboxing throws.
            this.listener.onSelectClick(((Integer) view.getTag()).intValue());
        }
    }
}
