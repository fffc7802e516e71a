/*
 * Receives navigation UI callbacks for a NavigatorProxy and relays each one to the proxy's
 * eventListener, which is read again on every call, so an unset listener simply drops the event.
 * The single-argument arrival callback also does work of its own. Guarded by the owner's
 * routeReady flag, it notifies the listener, restores the map's screen centre in view mode 3,
 * clears the navigating flag, stops the engine, and removes the drawn route when both route and
 * position are visible. All state lives on the owner: routeReady, navigating, mapView, naviEngine
 * and the default anchors. Every other callback only forwards its arguments.
 */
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

class NavEventForwarder implements NavigationUiListener {
  /**
   * The proxy whose fields are read and written by every callback; this class keeps no state of
   * its own.
   */
  final NavigatorProxy owner;

  NavEventForwarder(NavigatorProxy owner) {
    this.owner = owner;
  }

  @Override
  public void onArrived(NavArrivedEventBackInfo result) {
    TrackLogger.log("navigationer onArriveDestination");
    // routeReady works as a once-only guard. The first call sets it, so a repeated arrival report
    // returns here before notifying the listener or touching the engine again, and nothing in this
    // class clears it.
    if (this.owner.routeReady) {
      return;
    }

    // The flag is set before the listener runs, so a listener that causes another arrival callback
    // from inside onArrived hits the guard instead of recursing.
    this.owner.routeReady = true;
    // The listener is told first. While it runs, owner.navigating is still true and the engine has
    // not been stopped, so it sees the state just before arrival.
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onArrived(result);
    }
    // Mode 3 is the 2D map view
    if (this.owner.mapView != null
        && this.owner.mapView.getMap() != null
        && NavigationConfig.mapViewMode == 3) {
      TrackLogger.log("navigationer onArriveDestination setMapScreenCenterProportion 2d");
      this.owner.mapView.getMap().setMapScreenCenterProportion(this.owner.defaultAnchorY, this.owner.defaultAnchorX);
    }
    // navigating is cleared before stopNavi, so any code that checks the flag during the stop
    // already sees navigation as ended.
    this.owner.navigating = false;
    this.owner.naviEngine.stopNavi();
    // The route is removed only when both the route and the position are visible. Otherwise
    // stopNavi runs but the last route stays as it was.
    if (this.owner.naviEngine.isRouteVisible() && this.owner.isPositionVisible()) {
      this.owner.naviEngine.clearRoute();
      // After clearRoute, setRoute is handed null so that no route remains set on the engine.
      this.owner.naviEngine.setRoute((NaviRoute) null, false);
    }
  }

  /**
   * This and each callback below follow one pattern: read owner.eventListener at call time,
   * forward the arguments unchanged, and do nothing if it is null. Replacing the listener on the
   * owner therefore takes effect from the next event.
   */
  @Override
  public void onTimesEvent(int arrivedWay, long[] param) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onTimesEvent(arrivedWay, param);
    }
  }

  @Override
  public void onCompassChanged(boolean flag) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onCompassChanged(flag);
    }
  }

  @Override
  public void onNightModeChanged(boolean flag) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onNightModeChanged(flag);
    }
  }

  @Override
  public void onClearEvents() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onClearEvents();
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
  public void onTimeUpdate(int loadID, int total, long successNum) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onTimeUpdate(loadID, total, successNum);
    }
  }

  @Override
  public void onLockChanged(boolean isOnline) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onLockChanged(isOnline);
    }
  }

  @Override
  public void onPause() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onPause();
    }
  }

  @Override
  public void onZoomChanged(int time) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onZoomChanged(time);
    }
  }

  /**
   * Two onIconChanged overloads exist; each is relayed to the listener overload with the same
   * parameters, and the distance is passed only by the three-argument form.
   */
  @Override
  public void onIconChanged(String eventDes, Drawable image) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onIconChanged(eventDes, image);
    }
  }

  @Override
  public void onIconChanged(String sed, Drawable sledImage, int dis) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onIconChanged(sed, sledImage, dis);
    }
  }

  @Override
  public void onLaneEvent(String sed, LaneInfo naviText) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onLaneEvent(sed, naviText);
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
  public void onRouteEvent(String sed, RouteEvent onIcon, NextRouteInfo guid) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onRouteEvent(sed, onIcon, guid);
    }
  }

  @Override
  public void onRemoved(String sed) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onRemoved(sed);
    }
  }

  @Override
  public void onSpeedChanged(int restTimeS) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSpeedChanged(restTimeS);
    }
  }

  @Override
  public void onSetDistanceToNextEvent(int restTimeS) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetDistanceToNextEvent(restTimeS);
    }
  }

  @Override
  public void onSelect(String sed) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSelect(sed);
    }
  }

  @Override
  public void onRefresh() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onRefresh();
    }
  }

  @Override
  public void onIndexChanged(int restTimeS) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onIndexChanged(restTimeS);
    }
  }

  /**
   * The two lists are handed on as the same objects the caller passed; nothing here copies them.
   */
  @Override
  public void onPointsUpdated(ArrayList<Integer> eventIDs, ArrayList<LatLng> points) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onPointsUpdated(eventIDs, points);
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
  public void onEvent(NaviEvent speakText) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onEvent(speakText);
    }
  }

  @Override
  public void onShow() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onShow();
    }
  }

  @Override
  public void onPositionChanged(LatLng event) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onPositionChanged(event);
    }
  }

  /**
   * onUpdate has a no-argument form and a String form, and each goes to the matching listener
   * overload.
   */
  @Override
  public void onUpdate() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onUpdate();
    }
  }

  @Override
  public void onRouteList(String sed, ArrayList<RouteInfo> eventCameras) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onRouteList(sed, eventCameras);
    }
  }

  @Override
  public void onUpdate(String sed) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onUpdate(sed);
    }
  }

  /**
   * This two-argument arrival callback only forwards. It neither checks nor sets routeReady and
   * does not stop the engine.
   */
  @Override
  public void onArrived(String eventDes, NavArrivedEventBackInfo result) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onArrived(eventDes, result);
    }
  }

  @Override
  public void onVisibleChanged(boolean info) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onVisibleChanged(info);
    }
  }

  @Override
  public void onResume() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onResume();
    }
  }

  @Override
  public void onEnabledChanged(boolean richInfo) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onEnabledChanged(richInfo);
    }
  }

  @Override
  public void onHighlight(String sed) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onHighlight(sed);
    }
  }

  @Override
  public void onMessage(String sed) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onMessage(sed);
    }
  }

  /**
   * The float progress value passes through as received, with no rounding or range check here.
   */
  @Override
  public void onProgress(int loadID, int total, float successNum) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onProgress(loadID, total, successNum);
    }
  }

  @Override
  public void onTrafficResult(NavigationTrafficResult result) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onTrafficResult(result);
    }
  }

  /**
   * The geometry list is forwarded as the same object, and a null list reaches the listener as
   * null.
   */
  @Override
  public void onPointsChanged(String des, List<LatLng> geometry) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onPointsChanged(des, geometry);
    }
  }

  @Override
  public void onFollowChanged(boolean openRemainRoad) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onFollowChanged(openRemainRoad);
    }
  }

  @Override
  public void onMuteChanged(boolean isChange) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onMuteChanged(isChange);
    }
  }

  @Override
  public void onTextEvent(int eventType, String des) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onTextEvent(eventType, des);
    }
  }

  /**
   * The last forwarder keeps the same rule: a null eventListener means the list of times is
   * discarded without error.
   */
  @Override
  public void onSetTrafficEvent(List<Long> times) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetTrafficEvent(times);
    }
  }
}
