package com.didi.nav.sdk.common.widget.full;

import com.didi.nav.sdk.common.telemetry.EventTracker;
import com.didi.nav.sdk.common.telemetry.NavLogger;

class RoadYawConfirmListener implements NavRoadYawView.OnYawClickListener {

  final NavFullView view;
  final String orderId;
  final int naviType;
  final int diaVersion;
  final String routeId;
  final String traceId;

  RoadYawConfirmListener(NavFullView view, String orderId, int naviType, int diaVersion,
      String routeId, String traceId) {
    this.view = view;
    this.orderId = orderId;
    this.naviType = naviType;
    this.diaVersion = diaVersion;
    this.routeId = routeId;
    this.traceId = traceId;
  }

  /**
   * Refreshes the view, shows the guide only when the user confirmed, then reports the choice.
   */
  @Override
  public void onYawClick(float confidence, boolean choice, boolean hidden) {
    NavLogger.info("NavFullView ", "roadyaw onclick: " + ", confidence: "
        + confidence + ", isSure: " + choice + ", autoCancel: " + hidden);
    view.refreshView();
    // navController must be non-null here, as it is not checked.
    view.navController.setGuideVisible(choice);
    // 0 确定  1 取消  2 自动取消
    final int type;
    if (choice) {
      type = 0;
    } else {
      type = hidden ? 2 : 1;
    }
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
