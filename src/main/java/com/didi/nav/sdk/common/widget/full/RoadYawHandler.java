/*
 * Handler bound to the given looper that keeps a reference to the yaw view. dispatchMessage only
 * passes through to the base Handler behaviour.
 */
package com.didi.nav.sdk.common.widget.full;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class RoadYawHandler extends  Handler {

  final NavRoadYawView view;

  RoadYawHandler(NavRoadYawView view, Looper looper) {
    super(looper);
    this.view = view;
  }

  @Override
  public void dispatchMessage(Message msg) {
    super.dispatchMessage(msg);
  }
}
