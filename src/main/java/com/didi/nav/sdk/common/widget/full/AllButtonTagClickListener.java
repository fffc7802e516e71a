/*
 * Forwards the clicked view's tag, cast to String, to the delegate's onTagClick. The click is
 * skipped when it is a rapid repeat or when no delegate is set.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;
import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;

class AllButtonTagClickListener implements View.OnClickListener {
    final NavAllButtonView allButtonView;
    final NavViewDelegate listener;

    AllButtonTagClickListener(NavAllButtonView view, NavViewDelegate delegate) {
        allButtonView = view;
        listener = delegate;
    }

    @Override
    public void onClick(View view) {
        if (!NavGuardUtils.isFastClick() && listener != null) {
            // Unlike the index listeners, this one expects a String tag; a null tag reaches the
            // delegate as null.
            listener.onTagClick((String) view.getTag());
        }
    }
}
