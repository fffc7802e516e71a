/*
 * Stops the dynamic view's countdown on every click. It then forwards the click to the wrapped
 * listener if one is set, and the countdown stops even when none is set.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;

class DynamicViewClickListener implements View.OnClickListener {
    final NavDynamicView dynamicView;
    final View.OnClickListener clickListener;

    DynamicViewClickListener(NavDynamicView view, View.OnClickListener delegate) {
        dynamicView = view;
        clickListener = delegate;
    }

    @Override
    public void onClick(View view) {
        dynamicView.stopCountdown();
        if (this.clickListener != null) {
            this.clickListener.onClick(view);
        }
    }
}
