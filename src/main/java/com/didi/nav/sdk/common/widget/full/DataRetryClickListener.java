/*
 * Accepts clicks for the retry widget and ignores them, since its onClick body is empty.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;

class DataRetryClickListener implements View.OnClickListener {
    final NavDataRetryWidget retryWidget;

    DataRetryClickListener(NavDataRetryWidget widget) {
        retryWidget = widget;
    }

    @Override
    public void onClick(View view) {
    }
}
