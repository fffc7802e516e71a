/*
 * On each click, it calls stopCountdown on the dynamic view before anything else. It then hands
 * the same view to the wrapped listener, skipping that step when the listener is null.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;

class DynamicViewThirdClickListener implements View.OnClickListener {
    final NavDynamicView dynamicView;
    final View.OnClickListener clickListener;

    DynamicViewThirdClickListener(NavDynamicView view, View.OnClickListener delegate) {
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
