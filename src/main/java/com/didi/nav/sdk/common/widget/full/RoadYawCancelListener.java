/*
 * Tap handler that ends the yaw prompt by calling notifyFinished(false).
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;

class RoadYawCancelListener implements View.OnClickListener {

  final NavRoadYawView view;

  RoadYawCancelListener(NavRoadYawView view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    view.notifyFinished(false);
  }
}
