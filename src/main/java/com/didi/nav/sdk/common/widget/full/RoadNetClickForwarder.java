/*
 * Passes a click on the road-net view on to a listener given at construction. With a null listener
 * the tap is ignored.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;

class RoadNetClickForwarder implements View.OnClickListener {

  final NavRoadNetView view;
  final View.OnClickListener listener;

  RoadNetClickForwarder(NavRoadNetView view, View.OnClickListener listener) {
    this.view = view;
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    if (listener != null) {
      listener.onClick(v);
    }
  }
}
