/*
 * Hands every click straight to the road-yaw view's handleYawClick, without using the clicked
 * view.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;

class RoadYawClickListener implements View.OnClickListener {
    final NavRoadYawView roadYawView;

    RoadYawClickListener(NavRoadYawView view) {
        roadYawView = view;
    }

    @Override
    public void onClick(View view) {
        roadYawView.handleYawClick();
    }
}
