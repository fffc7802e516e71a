package com.didi.nav.sdk.common.widget.full;

import android.view.View;
import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;

class FullViewCloseClickListener implements View.OnClickListener {
    final NavFullView fullView;
    final NavViewDelegate callback;

    FullViewCloseClickListener(NavFullView view, NavViewDelegate callbackDelegate) {
        fullView = view;
        callback = callbackDelegate;
    }

    @Override
    public void onClick(View view) {
        // The delegate is told of the close only after the hide animation ends, not at click time.
        fullView.hideWithAnimation(new FullViewCloseCallback(this), "onCloseClick");
    }
}
