/*
 * One tick of the yaw countdown, rescheduled on the view's handler every 1000 ms while the count
 * is non-negative. Each tick writes the count into the cancel text. Once the count drops below
 * zero, the prompt finishes as automatic.
 */
package com.didi.nav.sdk.common.widget.full;

import com.didi.nav.sdk.common.R;

import java.util.Locale;

class RoadYawCountdownTask implements Runnable {

  final NavRoadYawView view;

  RoadYawCountdownTask(NavRoadYawView view) {
    this.view = view;
  }

  @Override
  public void run() {
    if (view.handler != null) {
      // For example, a tick at 0 still shows "0" and reschedules. The next tick sees -1 and calls
      // notifyFinished(true).
      if (view.countdown < 0) {
        view.notifyFinished(true);
      } else {
        view.cancelTextView.setText(String.format(Locale.CHINA, view.getResString(R.string.nav_roadyaw_cancel_text),
            view.countdown));
        view.handler.postDelayed(view.countdownTask, 1000);
      }
    }
    // The count drops on every run, even when the handler is null and nothing is shown or
    // scheduled.
    view.countdown--;
  }
}
