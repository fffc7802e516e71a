/*
 * Accepts clicks for the loading widget and ignores them, since its onClick body is empty.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;

class DataLoadingClickListener implements View.OnClickListener {
    final NavDataLoadingWidget loadingWidget;

    DataLoadingClickListener(NavDataLoadingWidget widget) {
        loadingWidget = widget;
    }

    @Override
    public void onClick(View view) {
    }
}
