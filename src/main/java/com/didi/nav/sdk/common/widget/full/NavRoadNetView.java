package com.didi.nav.sdk.common.widget.full;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * The road network hint of the full navigation view; a click goes to the listener set.
 */
public class NavRoadNetView extends TextView {

    public NavRoadNetView(Context context) {
        super(context);
    }

    public void setRoadNetClickListener(View.OnClickListener listener) {
        // A view holds one click listener, so each call replaces the one set before.
        setOnClickListener(new RoadNetClickForwarder(this, listener));
    }
}
