/*
 * Passes the clicked view's Integer tag, as an index, to two receivers in turn: first the
 * delegate's onIndexClick, then the parent view's indexListener.onIndexSelected. Each receiver is
 * skipped when it is null.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;
import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;

class AllButtonIndexClickListener implements View.OnClickListener {
    final NavAllButtonView allButtonView;
    final NavViewDelegate listener;

    AllButtonIndexClickListener(NavAllButtonView view, NavViewDelegate delegate) {
        allButtonView = view;
        listener = delegate;
    }

    @Override
    public void onClick(View view) {
        if (this.listener != null) {
            // The tag must be a non-null Integer whenever a receiver is set, or the cast or
            // unboxing throws.
            this.listener.onIndexClick(((Integer) view.getTag()).intValue());
        }
        if (this.allButtonView.indexListener != null) {
            this.allButtonView.indexListener.onIndexSelected(((Integer) view.getTag()).intValue());
        }
    }
}
