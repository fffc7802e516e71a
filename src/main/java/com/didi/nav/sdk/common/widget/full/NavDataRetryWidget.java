package com.didi.nav.sdk.common.widget.full;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Shown when the navigation data failed to load: a click retries. Until a listener is set it
 * swallows clicks; retries closer than the guard allows are dropped.
 */
public class NavDataRetryWidget extends TextView {

    public NavDataRetryWidget(Context context) {
        super(context);
        // Swallows clicks until a retry listener is set, so taps don't reach the views below.
        setOnClickListener(new DataRetryClickListener(this));
    }

    /** Every click goes to the listener. */
    public void setRetryClickListener(View.OnClickListener listener) {
        // Each setter replaces the listener set before, so only the plain or the guarded listener
        // is active at a time.
        setOnClickListener(new DataRetryDelegateClickListener(this, listener));
    }

    /** Clicks go to the listener, too fast repeats dropped. */
    public void setGuardedRetryClickListener(View.OnClickListener listener) {
        setOnClickListener(new DataRetryGuardedClickListener(this, listener));
    }
}
