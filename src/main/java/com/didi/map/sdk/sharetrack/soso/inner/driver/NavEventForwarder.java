package com.didi.map.sdk.sharetrack.soso.inner.driver;

import android.graphics.drawable.Drawable;

import com.didi.map.navigation.listener.NavigationUiListener;
import com.didi.map.outer.model.LatLng;
import com.didi.map.sdk.sharetrack.logging.TrackLogger;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.outer.navigation.EventCamera;
import com.didi.navi.outer.navigation.GuideInfo;
import com.didi.navi.outer.navigation.NaviIcon;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.NaviText;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.navi.outer.navigation.NavigationTrafficResult;
import com.didi.navi.outer.navigation.SpeakText;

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
  public void onArriveDestination(NavArrivedEventBackInfo result) {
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
      this.owner.eventListener.onArriveDestination(result);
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
    this.owner.naviEngine.stopNavigation();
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
  public void onArrivedWay(int arrivedWay, long[] param) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onArrivedWay(arrivedWay, param);
    }
  }

  @Override
  public void onStatusChanged(boolean flag) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onStatusChanged(flag);
    }
  }

  @Override
  public void onSwitchChanged(boolean flag) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSwitchChanged(flag);
    }
  }

  @Override
  public void onRecalculateStarted() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onRecalculateStarted();
    }
  }

  @Override
  public void onNavigationStarted() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onNavigationStarted();
    }
  }

  @Override
  public void onNavigationStopped() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onNavigationStopped();
    }
  }

  @Override
  public void onLoadProgress(int loadID, int total, long successNum) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onLoadProgress(loadID, total, successNum);
    }
  }

  @Override
  public void onOnlineChanged(boolean isOnline) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onOnlineChanged(isOnline);
    }
  }

  @Override
  public void onOffRoute() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onOffRoute();
    }
  }

  @Override
  public void onTimeUpdate(int time) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onTimeUpdate(time);
    }
  }

  @Override
  public void onShowImage(String eventDes, Drawable image) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onShowImage(eventDes, image);
    }
  }

  @Override
  public void onShowImageWithDistance(String sed, Drawable sledImage, int dis) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onShowImageWithDistance(sed, sledImage, dis);
    }
  }

  @Override
  public void onShowNaviText(String sed, NaviText naviText) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onShowNaviText(sed, naviText);
    }
  }

  @Override
  public void onHideImage() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onHideImage();
    }
  }

  @Override
  public void onHideNaviText() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onHideNaviText();
    }
  }

  @Override
  public void onShowGuide(String sed, NaviIcon onIcon, GuideInfo guid) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onShowGuide(sed, onIcon, guid);
    }
  }

  @Override
  public void onCurrentTextChanged(String sed) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onCurrentTextChanged(sed);
    }
  }

  @Override
  public void onSetRestTime(int restTimeS) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetRestTime(restTimeS);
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
  public void onNextTextChanged(String sed) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onNextTextChanged(sed);
    }
  }

  @Override
  public void onHideGuide() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onHideGuide();
    }
  }

  @Override
  public void onSetRemainTime(int restTimeS) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetRemainTime(restTimeS);
    }
  }

  @Override
  public void onShowEventPoints(ArrayList<Integer> eventIDs, ArrayList<LatLng> points) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onShowEventPoints(eventIDs, points);
    }
  }

  @Override
  public void onHideEventPoints() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onHideEventPoints();
    }
  }

  @Override
  public void onSpeechFinished() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSpeechFinished();
    }
  }

  @Override
  public void onSpeak(SpeakText speakText) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSpeak(speakText);
    }
  }

  @Override
  public void onLocationLost() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onLocationLost();
    }
  }

  @Override
  public void onEventLocation(LatLng event) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onEventLocation(event);
    }
  }

  @Override
  public void onHideCameras() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onHideCameras();
    }
  }

  @Override
  public void onShowCameras(String sed, ArrayList<EventCamera> eventCameras) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onShowCameras(sed, eventCameras);
    }
  }

  @Override
  public void onDescriptionChanged(String sed) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onDescriptionChanged(sed);
    }
  }

  @Override
  public void onArrivedEvent(String eventDes, NavArrivedEventBackInfo result) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onArrivedEvent(eventDes, result);
    }
  }

  @Override
  public void onInfoStateChanged(boolean info) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onInfoStateChanged(info);
    }
  }

  @Override
  public void onHideRichInfo() {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onHideRichInfo();
    }
  }

  @Override
  public void onRichInfoStateChanged(boolean richInfo) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onRichInfoStateChanged(richInfo);
    }
  }

  @Override
  public void onTipChanged(String sed) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onTipChanged(sed);
    }
  }

  @Override
  public void onMessageChanged(String sed) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onMessageChanged(sed);
    }
  }

  @Override
  public void onLoadPercent(int loadID, int total, float successNum) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onLoadPercent(loadID, total, successNum);
    }
  }

  @Override
  public void onTrafficResult(NavigationTrafficResult result) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onTrafficResult(result);
    }
  }

  @Override
  public void onShowGeometry(String des, List<LatLng> geometry) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onShowGeometry(des, geometry);
    }
  }

  @Override
  public void onRemainRoadChanged(boolean openRemainRoad) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onRemainRoadChanged(openRemainRoad);
    }
  }

  @Override
  public void onChangeStatus(boolean isChange) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onChangeStatus(isChange);
    }
  }

  @Override
  public void onEventDescription(int eventType, String des) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onEventDescription(eventType, des);
    }
  }

  @Override
  public void onSetTrafficEvent(List<Long> times) {
    if (this.owner.eventListener != null) {
      this.owner.eventListener.onSetTrafficEvent(times);
    }
  }
}
