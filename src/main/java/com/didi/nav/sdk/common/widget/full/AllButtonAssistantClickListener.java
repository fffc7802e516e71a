package com.didi.nav.sdk.common.widget.full;

import android.view.View;
import com.didi.nav.sdk.common.assistant.NavAssistantManager;
import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;

class AllButtonAssistantClickListener implements View.OnClickListener {
    final NavAllButtonView allButtonView;
    final NavViewDelegate listener;

    AllButtonAssistantClickListener(NavAllButtonView view, NavViewDelegate delegate) {
        allButtonView = view;
        listener = delegate;
    }

    @Override
    public void onClick(View view) {
        if (!NavGuardUtils.isFastClick()) {
            // The delegate may be null; it is notified only when set. The assistant activates only after
            // onPrimaryClick and collapse have both finished.
            if (this.listener != null) {
                this.listener.onPrimaryClick();
            }
            allButtonView.collapse();
            NavAssistantManager.getInstance().activate();
        }
    }
}
