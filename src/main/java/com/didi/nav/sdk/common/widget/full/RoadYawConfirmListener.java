/*
 * Handles the user's answer to the road-yaw card. It captures the order and route identifiers at
 * construction and reads them on every click. Each answer refreshes the view. Only a confirmed
 * answer switches the road type through the delegate. Every answer, confirmed or not, is reported
 * as a "map_navi_yaw_maintoside" event.
 */
package com.didi.nav.sdk.common.widget.full;

import com.didi.nav.sdk.common.callback.NavView;
import com.didi.nav.sdk.common.telemetry.EventTracker;
import com.didi.nav.sdk.common.telemetry.NavLogger;

class RoadYawConfirmListener implements NavRoadYawView.OnYawClickListener {

  final NavFullView view;
  final String orderId;
  final int naviType;
  final int diaVersion;
  final String routeId;
  final String traceId;
  final boolean isMainRoad;
  final NavView.NavViewDelegate delegate;

  /**
   * The parameters are stored unchanged. isMainRoad is the value later handed to
   * switchToYawRoadType.
   */
  RoadYawConfirmListener(NavFullView view, String orderId, int naviType, int diaVersion,
      String routeId, String traceId, boolean isMainRoad, NavView.NavViewDelegate delegate) {
    this.isMainRoad = isMainRoad;
    this.delegate = delegate;
    this.view = view;
    this.orderId = orderId;
    this.naviType = naviType;
    this.diaVersion = diaVersion;
    this.routeId = routeId;
    this.traceId = traceId;
  }

  /**
   * Refreshes the view, switches the navigation to the road the card asked about only when the
   * user confirmed, then reports the choice.
   */
  @Override
  public void onYawClick(float confidence, boolean choice, boolean hidden) {
    NavLogger.info("NavFullView ", "roadyaw onclick: " + ", confidence: "
        + confidence + ", isSure: " + choice + ", autoCancel: " + hidden);
    view.refreshView();
    // A confirmed answer with no delegate still refreshes the view and is still reported.
    if (choice && delegate != null) {
      delegate.switchToYawRoadType(isMainRoad);
    }
    // 0 确定  1 取消  2 自动取消
    final int type;
    if (choice) {
      type = 0;
    } else {
      // A non-confirmed answer splits on hidden. For example, choice false with hidden true
      // reports type_click "2", while hidden false reports "1".
      type = hidden ? 2 : 1;
    }
    // A fixed "type" of 2 is sent next to the computed type_click. Confidence is sent as its
    // String.valueOf text, so 0.8f becomes "0.8".
    EventTracker.create("map_navi_yaw_maintoside")
        .add("orderid", orderId)
        .add("confidence", String.valueOf(confidence))
        .add("type", String.valueOf(2))
        .add("type_click", String.valueOf(type))
        .add("navi_type", naviType)
        .add("dia_version", diaVersion)
        .add("route_id", routeId)
        .add("trace_id", traceId)
        .report();
  }
}
