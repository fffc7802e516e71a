/*
 * Hands the clicked view's Integer tag to the delegate's onIndexTagClick and reports a page click
 * with its fixed code. It then passes the same tag to the parent view's
 * indexListener.onIndexTagSelected.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;
import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;
import com.didi.nav.sdk.common.telemetry.NavAnalytics;

class AllButtonIndexTagClickListener implements View.OnClickListener {
    final NavAllButtonView allButtonView;
    final NavViewDelegate listener;

    AllButtonIndexTagClickListener(NavAllButtonView view, NavViewDelegate delegate) {
        allButtonView = view;
        listener = delegate;
    }

    @Override
    public void onClick(View view) {
        if (this.listener != null) {
            this.listener.onIndexTagClick(((Integer) view.getTag()).intValue());
        }
        // Sent between the two callbacks, whether or not either receiver is set.
        NavAnalytics.reportNaviPageClick("10_1");
        if (this.allButtonView.indexListener != null) {
            // The tag is passed here as a boxed Integer rather than unboxed.
            this.allButtonView.indexListener.onIndexTagSelected(((Integer) view.getTag()));
        }
    }
}
