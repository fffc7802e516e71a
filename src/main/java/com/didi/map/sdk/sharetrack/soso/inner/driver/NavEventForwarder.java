package com.didi.map.sdk.sharetrack.soso.inner.driver;

import android.graphics.drawable.Drawable;

import com.didi.map.navigation.listener.NavigationUiListener;
import com.didi.map.outer.model.LatLng;
import com.didi.map.sdk.sharetrack.logging.TrackLogger;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.outer.navigation.RouteInfo;
import com.didi.navi.outer.navigation.NextRouteInfo;
import com.didi.navi.outer.navigation.RouteEvent;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.LaneInfo;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.navi.outer.navigation.NavigationTrafficResult;
import com.didi.navi.outer.navigation.NaviEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards every navigation UI callback from the engine to the owning proxy's eventListener,
 * skipping the call when no listener is set. Only onArriveDestination does more than forward,
 * changing the owner's state and the engine.
 */
class NavEventForwarder implements NavigationUiListener {
  /**
   * All state read or changed here lives on this owner; the forwarder keeps none of its own.
   */
  final NavigatorProxy owner;

  NavEventForwarder(NavigatorProxy owner) {
    this.owner = owner;
  }

  /**
   * Handles arrival once: tells the listener, restores the 2D map anchor, stops navigation and
   * clears a route that is still shown.
   */
  @Override
  public void onArrivedEvent(NavArrivedEventBackInfo result) {
    TrackLogger.log("navigationer onArriveDestination");
    // routeReady acts as a once-only latch, so a second arrival callback returns here without
    // notifying the listener or stopping the engine again. Whatever code starts the next trip has
    // to reset it, or later arrivals are ignored.
    if (this.owner.routeReady) {
      return;
    }

    // The latch is set before the listener runs, so an arrival that re-enters from inside the
    // listener callback returns early.
    this.owner.routeReady = true;
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onArrivedEvent(result);
    }
    // Mode 3 is the 2D map view
    if (this.owner.mapView != null
        && this.owner.mapView.getMap() != null
        && NavigationConfig.mapViewMode == 3) {
      TrackLogger.log("navigationer onArriveDestination setMapScreenCenterProportion 2d");
      // The owner's defaults are passed with Y first and X second, so changing this argument order
      // moves the screen center.
      this.owner.mapView.getMap().setMapScreenCenterProportion(this.owner.defaultAnchorY, this.owner.defaultAnchorX);
    }
    // The owner's navigating flag is cleared before the engine stops, so anything that reads it
    // during the stop already sees navigation as over.
    this.owner.navigating = false;
    this.owner.naviEngine.stopNavi();
    // The route is only cleared while the engine still shows it and the owner reports the position
    // as visible; otherwise the drawn route is left alone.
    if (this.owner.naviEngine.isRouteVisible() && this.owner.isPositionVisible()) {
      this.owner.naviEngine.clearRoute();
      // A null route with false passes through the engine's own setRoute, so the engine keeps no
      // reference to the finished route.
      this.owner.naviEngine.setRoute((NaviRoute) null, false);
    }
  }

  @Override
  public void onSetEventIds(int arrivedWay, long[] param) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetEventIds(arrivedWay, param);
    }
  }

  @Override
  public void onSetActive(boolean flag) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetActive(flag);
    }
  }

  @Override
  public void onSetSwitch(boolean flag) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetSwitch(flag);
    }
  }

  @Override
  public void onCancel() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onCancel();
    }
  }

  @Override
  public void onStart() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onStart();
    }
  }

  @Override
  public void onStop() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onStop();
    }
  }

  @Override
  public void onSetProgress(int loadID, int total, long successNum) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetProgress(loadID, total, successNum);
    }
  }

  @Override
  public void onSetOnline(boolean isOnline) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetOnline(isOnline);
    }
  }

  @Override
  public void onPause() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onPause();
    }
  }

  @Override
  public void onSetEventValue(int time) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetEventValue(time);
    }
  }

  @Override
  public void onSetIcon(String eventDes, Drawable image) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetIcon(eventDes, image);
    }
  }

  @Override
  public void onSetIconWithType(String sed, Drawable sledImage, int dis) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetIconWithType(sed, sledImage, dis);
    }
  }

  @Override
  public void onSetHintInfo(String sed, LaneInfo naviText) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetHintInfo(sed, naviText);
    }
  }

  @Override
  public void onHide() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onHide();
    }
  }

  @Override
  public void onReset() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onReset();
    }
  }

  @Override
  public void onSetEventInfo(String sed, RouteEvent onIcon, NextRouteInfo guid) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetEventInfo(sed, onIcon, guid);
    }
  }

  @Override
  public void onSetText(String sed) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetText(sed);
    }
  }

  @Override
  public void onSetStatus(int restTimeS) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetStatus(restTimeS);
    }
  }

  /**
   * The parameter name says restTimeS, but it is passed straight on as the distance to the next
   * event, unchanged.
   */
  @Override
  public void onSetDistanceToNextEvent(int restTimeS) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetDistanceToNextEvent(restTimeS);
    }
  }

  @Override
  public void onSetInfo(String sed) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetInfo(sed);
    }
  }

  @Override
  public void onRefresh() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onRefresh();
    }
  }

  @Override
  public void onSetEventCode(int restTimeS) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetEventCode(restTimeS);
    }
  }

  @Override
  public void onSetIndexedPoints(ArrayList<Integer> eventIDs, ArrayList<LatLng> points) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetIndexedPoints(eventIDs, points);
    }
  }

  @Override
  public void onClear() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onClear();
    }
  }

  @Override
  public void onFinish() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onFinish();
    }
  }

  @Override
  public void onSetStatusInfo(NaviEvent speakText) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetStatusInfo(speakText);
    }
  }

  @Override
  public void onShow() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onShow();
    }
  }

  @Override
  public void onSetPosition(LatLng event) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetPosition(event);
    }
  }

  @Override
  public void onUpdate() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onUpdate();
    }
  }

  @Override
  public void onSetHintItems(String sed, ArrayList<RouteInfo> eventCameras) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetHintItems(sed, eventCameras);
    }
  }

  @Override
  public void onSetExtra(String sed) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetExtra(sed);
    }
  }

  @Override
  public void onArrivedEventWithText(String eventDes, NavArrivedEventBackInfo result) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onArrivedEventWithText(eventDes, result);
    }
  }

  @Override
  public void onSetVisible(boolean info) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetVisible(info);
    }
  }

  @Override
  public void onResume() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onResume();
    }
  }

  @Override
  public void onSetEnabled(boolean richInfo) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetEnabled(richInfo);
    }
  }

  @Override
  public void onSetTip(String sed) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetTip(sed);
    }
  }

  @Override
  public void onSetMessage(String sed) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetMessage(sed);
    }
  }

  @Override
  public void onSetRatio(int loadID, int total, float successNum) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetRatio(loadID, total, successNum);
    }
  }

  @Override
  public void onTrafficResult(NavigationTrafficResult result) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onTrafficResult(result);
    }
  }

  @Override
  public void onSetPoints(String des, List<LatLng> geometry) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetPoints(des, geometry);
    }
  }

  @Override
  public void onSetMode(boolean openRemainRoad) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetMode(openRemainRoad);
    }
  }

  @Override
  public void onSetFlag(boolean isChange) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetFlag(isChange);
    }
  }

  @Override
  public void onSetCodeText(int eventType, String des) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetCodeText(eventType, des);
    }
  }

  @Override
  public void onSetTrafficEvent(List<Long> times) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetTrafficEvent(times);
    }
  }
}
