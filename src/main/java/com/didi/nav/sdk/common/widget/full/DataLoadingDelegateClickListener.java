/*
 * Passes a click on the loading widget straight through, with the same view, to the wrapped
 * View.OnClickListener. Nothing happens when that listener is null.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;

class DataLoadingDelegateClickListener implements View.OnClickListener {
    final NavDataLoadingWidget loadingWidget;
    final View.OnClickListener clickListener;

    DataLoadingDelegateClickListener(NavDataLoadingWidget widget, View.OnClickListener delegate) {
        loadingWidget = widget;
        clickListener = delegate;
    }

    @Override
    public void onClick(View view) {
        if (this.clickListener != null) {
            this.clickListener.onClick(view);
        }
    }
}
