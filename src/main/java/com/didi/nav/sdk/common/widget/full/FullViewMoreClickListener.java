/*
 * Handles the full view's more control by calling the delegate's dismiss at click time, with no
 * hide animation first, unlike the close listener. Nothing happens when no delegate is set.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;
import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;

class FullViewMoreClickListener implements View.OnClickListener {
    final NavFullView fullView;
    final NavViewDelegate callback;

    FullViewMoreClickListener(NavFullView view, NavViewDelegate callbackDelegate) {
        fullView = view;
        callback = callbackDelegate;
    }

    @Override
    public void onClick(View view) {
        if (callback != null) {
            callback.dismiss();
        }
    }
}
