package com.didi.nav.sdk.common.widget.full;

import android.view.View;
import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;

class AllButtonPrimaryClickListener implements View.OnClickListener {
    final NavAllButtonView allButtonView;
    final NavViewDelegate listener;

    AllButtonPrimaryClickListener(NavAllButtonView view, NavViewDelegate delegate) {
        allButtonView = view;
        listener = delegate;
    }

    @Override
    public void onClick(View view) {
        if (!NavGuardUtils.isFastClick()) {
            // Unlike the sibling listeners, the delegate is not null-checked here, so a null
            // delegate throws before collapse runs.
            this.listener.onPrimaryClick();
            allButtonView.collapse();
        }
    }
}
