package com.didi.nav.sdk.common.widget.full;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.FrameLayout;

/**
 * Shown while the navigation data loads. Until a listener is set it swallows clicks so they
 * don't reach the map below.
 */
public class NavDataLoadingWidget extends FrameLayout {

    public NavDataLoadingWidget(Context context) {
        super(context);
        addView(new ProgressBar(context));
        // With a listener set from the start the layout is clickable, so taps end here instead of
        // reaching the map below.
        setOnClickListener(new DataLoadingClickListener(this));
    }

    /**
     * Replaces the swallowing listener; from now on every click goes through the delegate.
     */
    public void setLoadingClickListener(View.OnClickListener listener) {
        setOnClickListener(new DataLoadingDelegateClickListener(this, listener));
    }
}
