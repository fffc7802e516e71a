/*
 * Like the other dynamic-view listeners, it stops the view's countdown first on each click. It
 * then passes the click to the wrapped listener when that listener is not null.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;

class DynamicViewSecondClickListener implements View.OnClickListener {
    final NavDynamicView dynamicView;
    final View.OnClickListener clickListener;

    DynamicViewSecondClickListener(NavDynamicView view, View.OnClickListener delegate) {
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
