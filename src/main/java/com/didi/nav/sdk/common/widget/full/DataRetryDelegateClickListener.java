/*
 * Passes a click on the retry widget straight through to the wrapped View.OnClickListener with the
 * same view. It has no fast-click guard and does nothing when the listener is null.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;

class DataRetryDelegateClickListener implements View.OnClickListener {
    final NavDataRetryWidget retryWidget;
    final View.OnClickListener clickListener;

    DataRetryDelegateClickListener(NavDataRetryWidget widget, View.OnClickListener delegate) {
        retryWidget = widget;
        clickListener = delegate;
    }

    @Override
    public void onClick(View view) {
        if (this.clickListener != null) {
            this.clickListener.onClick(view);
        }
    }
}
