/*
 * Puts a navigation session on a map and drives it through a NavigationAdapter, which does the
 * routing and map work, and a NavCardView, which shows the guidance card. The card view calls back
 * through the NavViewDelegate methods at the end of the class. The usual order of calls is:
 * register listeners, attach a view with setCurrentNavView, set margins with setLineMarginBottom,
 * call startNav, then setViewMode or setViewModeAnimated. After that, stopNav or stopSDKNav ends
 * the session. Screen state is kept in shared flags: viewMode, the big, MJO, voice-assist, dynamic
 * and yaw-card flags, and the currentBottom/defaultBottom margins. fullScreen, handleRoadYaw and
 * the visibility checks read these flags, so any method that changes one changes what those
 * methods do. stopNav nulls the adapter and the view, and after that almost every public method
 * returns early or gives a neutral value.
 */
package com.didi.nav.sdk.common.callback;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.log.annotation.NoTraceLog;
import com.didi.hawaii.log.annotation.TraceLog;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.Projection;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.RouteLine;
import com.didi.map.sdk.assistant.ReadyCallback;
import com.didi.nav.sdk.common.BaseNavigation;
import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.common.R;
import com.didi.nav.sdk.common.assistant.NavAssistantManager;
import com.didi.nav.sdk.common.callback.NavView.NavCardView;
import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;
import com.didi.nav.sdk.common.model.TimingInfo;
import com.didi.nav.sdk.common.telemetry.ApolloControl;
import com.didi.nav.sdk.common.telemetry.FullOverviewController;
import com.didi.nav.sdk.common.telemetry.MarkerLayer;
import com.didi.nav.sdk.common.telemetry.NavAnalytics;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.common.telemetry.NavToast;
import com.didi.nav.sdk.common.telemetry.TrafficEventReporter;
import com.didi.nav.sdk.common.telemetry.TurnIconLoader;
import com.didi.nav.sdk.common.widget.roadcondition.RoadConditionHolder;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.outer.order.OrderInfo2;
import com.didi.navi.outer.navigation.DynamicRouteListener;
import com.didi.navi.outer.navigation.NaviMissionListener;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.NavigationListeners;
import com.didi.navi.outer.navigation.NavigationTrafficResult;
import com.didi.navi.outer.navigation.TtsListener;
import com.didi.navi.outer.navigation.listener.NavigationEventListener;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigation entry handed out to callers; drives the navigation view and the navigation adapter.
 */
@TraceLog(level = 1, pattern = "\\w*")
public class DiDiNavigation extends BaseNavigation implements NavViewDelegate {
    private static final String TAG = "DiDiNavigation ";
    private static final long CLOSE_DELAY_MS = 12000L;
    /**
     * Despite the PX suffix, this value and NORMAL_BOTTOM_PX go through dp2px in
     * refreshNavPresenter as the presenter's map level: 188 is used in big mode and 266 otherwise.
     */
    private static final int BIG_MODE_BOTTOM_PX = 188;
    private static final int NORMAL_BOTTOM_PX = 266;
    /**
     * This is the minimum gap between two mid-confidence yaw prompts in handleRoadYaw, measured
     * against System.currentTimeMillis. For example, a second prompt 8000 ms after the last one is
     * skipped, and one 9500 ms later is allowed.
     */
    private static final int YAW_TOAST_INTERVAL_MS = 9000;

    /**
     * Created in the constructor and set to null by stopNav. Every method that delegates to it
     * checks for null first, so calls made after stopNav do nothing.
     */
    protected NavigationAdapter navigationAdapter;
    /**
     * Written by setTrafficVisible. refreshTrafficAndLane copies it to the card view's detail
     * visibility.
     */
    boolean isTrafficEnabled = false;
    TurnIconLoader viewHelper;
    /**
     * Attached through setCurrentNavView. While it is null, most view-related methods return
     * early, and setBigMode and setMjoVisible leave their flags unchanged.
     */
    NavCardView navView;
    /**
     * Sent with the illegal-parking cancel report in clickIllegalParkingView, then emptied there.
     */
    String linkIdText = "";

    private MarkerLayer markerLayer;

    /**
     * Returned by getRouteDetail. stopNav sets it to null, so getRouteDetail returns null after
     * the session stops.
     */
    private RouteRequester planner = new RouteSearchBridge(this);

    /**
     * Created lazily by setNavListener. The same listener can be added twice, because duplicates
     * are not filtered. stopNav clears the list and sets it to null.
     */
    ArrayList<NavToggleListener> dayNightListeners;

    NavIndexListener etaEdaCallback;

    NavArriveListener passPointCallback;

    NaviMissionListener navMissionListener;

    NavSelectListener navTtsCallback;

    /**
     * Gets onMapTapStart when the close button is pressed, and in setViewMode when navStartType is
     * -1. It gets onMapTapEnd on a data-retry click.
     */
    NavMapTapListener navCloseCallback;

    /**
     * Its getCount value is the bottom window height used by handleRoadYaw to place the yaw card.
     * Without a provider, the height is taken as 0.
     */
    private NavCountProvider orderViewCallback;

    NavEventListener offRouteListener;

    NavRouteListener amapUploaderListener;

    /**
     * Fired last in onCloseClick, after the close has reset the view state.
     */
    private NavTriggerListener closeClickCallback;

    NavVisibilityListener mapReportCallback;

    private View.OnClickListener quickSettingClickListener;

    NavStateListener mapOperationCallback;

    private View.OnClickListener reportClickListener;

    /**
     * Read in several ways: isEnabled decides MJO when starting or leaving voice assist, isReady
     * blocks MJO and the yaw card, isVisible answers isAllowVoiceAssist, and onRefresh is called
     * when the voice card opens.
     */
    NavReadyListener mapSettingCallback;

    private Projection mapProject;

    /**
     * This adapter and the four listener fields below it are built with this instance. startNav
     * registers them with the navigation adapter, and stopNav sets most of them to null.
     */
    private NavigationEventListener navEventListener = new NavEventAdapter(this);

    private NavigationListeners.OffRouteListener routeEventListener = new OffRouteCallback(this);

    private DynamicRouteListener dynamicRouteAdapterListener = new NaviEventListener(this);

    /**
     * The caller's own dynamic-route listener. It is separate from dynamicRouteAdapterListener,
     * which is the one registered with the adapter.
     */
    DynamicRouteListener dynamicRouteListener;

    private NaviMissionListener missionListenerAdapter = new MissionListener(this);

    private TtsListener trafficListener = new TtsCallback(this);

    /**
     * This and guidelinePoints are cached route data. refreshRoadCondition pushes them into the
     * road-condition holder when the view mode changes.
     */
    NavigationTrafficResult trafficResult;

    List<LatLng> guidelinePoints;

    /**
     * Stays -1 until setNextPointIndex stores a caller value.
     */
    int nextPointIndex = -1;

    /**
     * startNav(int) stores the start type here, and startNav with a non-null route resets it to 0.
     * A value of -1 makes setViewMode notify onMapTapStart, and setViewModeAnimated passes the
     * value to the view.
     */
    private int navStartType = 0;

    boolean isNavVoiceOpen = false;

    boolean useSdkDefaultEda = true;

    /**
     * The order id attached to almost every analytics report and to the yaw route card.
     */
    String orderId = "";
    /**
     * Mapped to the telemetry state in startNav and to a name in getOrderStageName. It defaults to
     * 0, which both of those treat as their default case.
     */
    int orderStage;
    /**
     * A value of 2 enables logSelfStartMarker. The value is also passed to showRouteCard when the
     * yaw card is shown.
     */
    private int naviType = 3;

    /**
     * LIGHT is the start value and means not navigating: isNavigating is true for any other mode.
     */
    NavigationAdapter.ViewMode viewMode = NavigationAdapter.ViewMode.LIGHT;

    /**
     * isNearRoad and isMapVisible start as true and the other flags start as false. These flags
     * together decide isNeedBridgeMode, isNeedEff, checkNeedVisibleMjo and whether the voice card
     * or yaw card may open.
     */
    boolean isFullAllMode, isMjoVisible, isOperating, isVoiceAssistMode, isBigMode,
            isNearRoad = true, isIllegalParkingShown,
            isDynamicViewMode, isMapVisible = true;
    private boolean isAllowVoiceAssist;
    private boolean isAudioPermissionForbidden;
    private boolean isYawRoadShowing;
    private boolean isNorthMode;

    /**
     * At most one timer is kept here. restartCloseTimer cancels the old one before starting a new
     * one, and both onCloseClick and stopNav cancel it.
     */
    CountDownTimer closeTimer = null;

    long startTime = 0, lastTime = 0;
    StringBuilder speedText = new StringBuilder();
    /**
     * clearData puts back these sentinel error codes, "-103" for speed and "-102" and -101 for
     * distance.
     */
    String speedErrorCode = "-103";

    StringBuilder distanceText = new StringBuilder();

    private long lastYawToastTime = 0;

    /**
     * This field and bridgeParallelRoad are returned as they are by their getters.
     */
    int mainSideParallelRoad;
    int bridgeParallelRoad;

    String distanceErrorCode = "-102";

    int distanceErrorValue = -101;

    /**
     * Set by setDynamicDependenciesView and passed to showRouteCard as the yaw card's parent.
     * setCurrentNavView uses its own argument and does not write this field.
     */
    ViewGroup dependenciesView = null;

    /**
     * Destroyed and set to null in stopNav. refreshNavPresenter and the route-point updates skip
     * it once it is null.
     */
    FullOverviewController navPresenter = new FullModeReset(this);
    /**
     * defaultBottom comes from setLineMarginBottom. currentBottom is the bottom margin that
     * fullScreen applies: handleRoadYaw raises it for the yaw card, and resetToDefaltZoomBack and
     * onCloseClick put it back to defaultBottom.
     */
    int defaultBottom;
    int currentBottom;
    /**
     * Reported in the fullView and reset analytics events only while isDynamicViewMode is true;
     * otherwise -1 is reported.
     */
    int navBottomOffset;

    NavSpeedInfo navSpeedInfo;

    public DiDiNavigation(@NonNull Context context, @NonNull BaseMap map,
                          RouteRequester.RouteInfo2 routeInfo, @NonNull MarkerLayer markerLayer) {
        // The adapter and icon loader are built once here. The marker layer passed in is kept
        // until stopNav clears it.
        super(context);
        navigationAdapter = new NavigationAdapter(context, map, routeInfo);
        viewHelper = new TurnIconLoader(context);
        this.markerLayer = markerLayer;

        NavLogger.info(TAG, "DiDiNavigation: DiDiNavigation (" + context + "," + map + "," + routeInfo
                + "," + markerLayer + ")");
    }


    public DiDiNavigation(@NonNull Context context, @NonNull BaseMap map,
                          RouteRequester.RouteInfo2 routeInfo) {
        // The shorter constructor builds a default MarkerLayer for the same map. Both constructors
        // log, so this path writes two lines.
        this(context, map, routeInfo, new MarkerLayer(context, map));

        NavLogger.info(TAG, "DiDiNavigation: DiDiNavigation (" + context + "," + map + "," + routeInfo + ")");
    }

    /**
     * Called by setViewMode and stopNav. It drops the cached speed info and puts back the sentinel
     * error codes. The speed and distance buffers are logged before they are emptied, so the last
     * shown values stay in the log.
     */
    public void clearData() {
        NavLogger.info(TAG, "DiDiNavigation: clearData ()");
        navSpeedInfo = null;
        distanceErrorValue = -101;
        distanceErrorCode = "-102";
        speedErrorCode = "-103";

        if (speedText != null && speedText.length() > 0) {
            NavLogger.info(TAG, "onShowSpeedIcon speed:" + speedText.toString());
            speedText.delete(0, speedText.length());
        }

        if (distanceText != null && distanceText.length() > 0) {
            NavLogger.info(TAG, "onSetDistanceToNextEvent distance " + distanceText.toString());
            distanceText.delete(0, distanceText.length());
        }
    }

    /**
     * Needs the view, presenter and adapter; if any of them is missing it does nothing. It gives
     * the presenter the current route points and map and a level of 188 or 266 dp converted to
     * pixels, hands the presenter to the view as its theme, then schedules a check.
     */
    private void refreshNavPresenter() {
        if (navView == null || navPresenter == null || navigationAdapter == null) {
            return;
        }
        navPresenter.setRoutePoints(navigationAdapter.getRoutePoints());
        navPresenter.setMap(navigationAdapter.getMap());
        navPresenter.setMapLevel(NavGuardUtils.dp2px(context, isBigMode ? BIG_MODE_BOTTOM_PX : NORMAL_BOTTOM_PX));
        navView.setTheme(navPresenter);
        navPresenter.scheduleCheck();
    }

    /**
     * Cancelling first keeps only one countdown alive. The new timer ticks every 1000 ms until the
     * given duration runs out.
     */
    final void restartCloseTimer(long duration) {
        if (closeTimer != null) {
            closeTimer.cancel();
        }
        closeTimer = null;
        closeTimer = new NavTimeoutTimer(this, duration, 1000L).start();
    }

    /**
     * This only acts while isOperating is set and the operation makes something visible. In that
     * case it leaves big mode and reports click "9". If the illegal-parking panel is open and
     * navigation is running, it also dismisses that panel through clickIllegalParkingView.
     * navEventListener is null after stopNav, which blocks that second step.
     */
    @Override
    public void onMapOperation(boolean isVisible) {
        NavLogger.info(TAG, "DiDiNavigation: onMapOperation (" + isVisible + ")");
        if (isOperating) {
            if (isVisible) {
                if (isBigMode) {
                    hideBigPicture();

                    NavAnalytics.reportNaviPageClick("9");
                }
            }
        }

        if (isOperating && isVisible && isIllegalParkingShown && navEventListener != null && isNavigating()) {
            clickIllegalParkingView();
        }
    }

    /**
     * Forwards the point to the adapter as its guideline destination.
     */
    @Override
    public void setLocation(LatLng point) {
        NavLogger.info(TAG, "DiDiNavigation: setLocation (" + point + ")");
        if (navigationAdapter == null) {
            return;
        }
        navigationAdapter.setGuidelineDest(point);
    }

    @Override
    public boolean isMandatoryLocalNav() {
        NavLogger.info(TAG, "DiDiNavigation: isMandatoryLocalNav ()");
        if (navigationAdapter == null) {
            return false;
        }
        return navigationAdapter.isMandatoryLocalNav();
    }

    @Override
    public void setOnSelectListener(NavSelectListener listener) {
        NavLogger.info(TAG, "DiDiNavigation: setOnSelectListener (" + listener + ")");
        navTtsCallback = listener;
    }

    @Override
    public void setOnMapTapListener(NavMapTapListener listener) {
        NavLogger.info(TAG, "DiDiNavigation: setOnMapTapListener (" + listener + ")");
        navCloseCallback = listener;
    }

    @Override
    public void setOnIndexListener(NavIndexListener listener) {
        NavLogger.info(TAG, "DiDiNavigation: setOnIndexListener (" + listener + ")");
        etaEdaCallback = listener;
    }

    @Override
    public void setOnTriggerListener(NavTriggerListener listener) {
        NavLogger.info(TAG, "DiDiNavigation: setOnTriggerListener (" + listener + ")");
        closeClickCallback = listener;
    }

    @Override
    public void forcePassNext() {
        NavLogger.info(TAG, "DiDiNavigation: forcePassNext ()");
        if (navigationAdapter == null) {
            return;
        }
        navigationAdapter.forcePassNext();
    }

    @Override
    public void sendActionToNG(int trafficAction) {
        NavLogger.info(TAG, "DiDiNavigation: sendActionToNG (" + trafficAction + ")");
        if (navigationAdapter == null) {
            return;
        }
        navigationAdapter.sendActionToNG(trafficAction);
    }

    @Override
    public void setParallelOffRouteEnable(boolean isEnalble) {
        NavLogger.info(TAG, "DiDiNavigation: setParallelOffRouteEnable (" + isEnalble + ")");
        if (navigationAdapter == null) {
            return;
        }
        navigationAdapter.setParallelOffRouteEnable(isEnalble);
    }

    @Override
    public void setNextPointIndex(int index) {
        NavLogger.info(TAG, "DiDiNavigation: setNextPointIndex (" + index + ")");
        nextPointIndex = index;
    }

    @Override
    public void isUseSdkDefaultEda(boolean isUseSDKDefaultEda) {
        NavLogger.info(TAG, "DiDiNavigation: isUseSdkDefaultEda (" + isUseSDKDefaultEda + ")");
        useSdkDefaultEda = isUseSDKDefaultEda;
    }

    @Override
    public void updatePassengerTraceId(String orderId) {
        NavLogger.info(TAG, "DiDiNavigation: updatePassengerTraceId (" + orderId + ")");
        if (navigationAdapter == null) {
            return;
        }
        navigationAdapter.updatePassengerTraceId(orderId);
    }

    @Override
    public void selectMapLine(long lineId) {
        NavLogger.info(TAG, "DiDiNavigation: selectMapLine (" + lineId + ")");

        if (navigationAdapter != null) {
            navigationAdapter.selectMapLine(lineId);
        }
    }

    /**
     * Appends the listener to a list of many listeners instead of replacing one.
     */
    @Override
    public void setNavListener(NavToggleListener listener) {
        NavLogger.info(TAG, "DiDiNavigation: setNavListener (" + listener + ")");

        if (dayNightListeners == null) {
            dayNightListeners = new ArrayList<>();
        }

        dayNightListeners.add(listener);
    }

    @Override
    public void setLaneList(List<OrderInfo2.Waypoint> orderPoints) {
        NavLogger.info(TAG, "DiDiNavigation: setLaneList (" + orderPoints + ")");
        if (navigationAdapter == null) {
            return;
        }
        navigationAdapter.setOrderPoints(orderPoints);
    }

    @Override
    public void setMissionListener(NaviMissionListener listener) {
        NavLogger.info(TAG, "DiDiNavigation: setMissionListener (" + listener + ")");
        navMissionListener = listener;
    }

    /**
     * The mission dialog is suppressed while the voice-assist card is up, so the two never show
     * together.
     */
    @Override
    public void naviMissionDialogShow(long showInterval) {
        NavLogger.info(TAG, "DiDiNavigation: naviMissionDialogShow (" + showInterval + ")");
        if (isVoiceAssistMode) {
            NavLogger.info(TAG, "naviMissionDialogShow:" + showInterval + ", but in vamode");
            return;
        }

        if (navigationAdapter != null) {
            navigationAdapter.naviMissionDialogShow(showInterval);
        }
    }

    @Override
    public void naviMissionDialogDisMiss() {
        NavLogger.info(TAG, "DiDiNavigation: naviMissionDialogDisMiss ()");
        if (navigationAdapter != null) {
            navigationAdapter.naviMissionDialogDisMiss();
        }
    }

    @Override
    public void setOnArriveListener(NavArriveListener listener) {
        NavLogger.info(TAG, "DiDiNavigation: setOnArriveListener (" + listener + ")");
        passPointCallback = listener;
    }

    @Override
    public void setSpecialLightMode(boolean isNightMode) {
        NavLogger.info(TAG, "DiDiNavigation: setSpecialLightMode (" + isNightMode + ")");
        if (navigationAdapter != null) {
            navigationAdapter.setSpecialLightMode(isNightMode);
        }
    }

    @Override
    public void setDynamicRouteListener(DynamicRouteListener listener) {
        NavLogger.info(TAG, "DiDiNavigation: setDynamicRouteListener (" + listener + ")");

        dynamicRouteListener = listener;
    }

    @Override
    public void setDestination(LatLng point) {
        NavLogger.info(TAG, "DiDiNavigation: setDestination (" + point + ")");
        if (navigationAdapter != null) {
            navigationAdapter.setDestinationPosition(point);
        }
    }

    /**
     * Returns the multi-route ETA/EDA info for the route id, or null once the adapter is gone.
     */
    @Override
    public TimingInfo findItem(String routeId) {
        NavLogger.info(TAG, "DiDiNavigation: findItem (" + routeId + ")");
        if (navigationAdapter != null) {
            return navigationAdapter.getMultiRouteEtaEdaInfo(routeId);
        }
        return null;
    }

    @Override
    public void setOnStateListener(NavStateListener listener) {
        NavLogger.info(TAG, "DiDiNavigation: setOnStateListener (" + listener + ")");
        mapOperationCallback = listener;
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        NavLogger.info(TAG, "DiDiNavigation: setClickListener (" + listener + ")");
        reportClickListener = listener;
    }

    @Override
    public void setOnReadyListener(NavReadyListener listener) {
        NavLogger.info(TAG, "DiDiNavigation: setOnReadyListener (" + listener + ")");
        mapSettingCallback = listener;
    }

    @Override
    public void setOnVisibilityListener(NavVisibilityListener listener) {
        NavLogger.info(TAG, "DiDiNavigation: setOnVisibilityListener (" + listener + ")");
        mapReportCallback = listener;
    }

    @Override
    public void setTouchListener(View.OnClickListener listener) {
        NavLogger.info(TAG, "DiDiNavigation: setTouchListener (" + listener + ")");
        quickSettingClickListener = listener;
    }

    @Override
    public void setNavVoiceOpen(boolean isOpen) {
        NavLogger.info(TAG, "DiDiNavigation: setNavVoiceOpen (" + isOpen + ")");
        isNavVoiceOpen = isOpen;

        if (navView != null) {
            navView.setVoiceOpen(isOpen);
        }
    }

    @Override
    public void setOrderId(String orderId) {
        NavLogger.info(TAG, "DiDiNavigation: setOrderId (" + orderId + ")");
        this.orderId = orderId;
    }

    @Override
    public void setNaviType(int type) {
        NavLogger.info(TAG, "DiDiNavigation: setNaviType (" + type + ")");
        this.naviType = type;
    }

    @Override
    public void setOrderStage(int state) {
        NavLogger.info(TAG, "DiDiNavigation: setOrderStage (" + state + ")");
        this.orderStage = state;
    }

    @Nullable
    @Override
    public NavCardView getNavCard() {
        NavLogger.info(TAG, "DiDiNavigation: getNavCard ()");
        return navView;
    }

    @Override
    public void setDynamicDependenciesView(ViewGroup dependenciesView) {
        NavLogger.info(TAG, "DiDiNavigation: setDynamicDependenciesView (" + dependenciesView + ")");

        this.dependenciesView = dependenciesView;
    }

    /**
     * The parent group must not be null, because removeView and addView are called on it. The
     * previous card is removed from this same group before the new one is added. When the given
     * view is null, a DefaultNavView is used instead. The card is added at full size with
     * RelativeLayout params, and this instance is registered as its listener, so the card's clicks
     * come back through the NavViewDelegate methods.
     */
    @Override
    public void setCurrentNavView(ViewGroup dependenciesView, NavCardView navView) {
        NavLogger.info(TAG, "DiDiNavigation: setCurrentNavView (" + dependenciesView + "," + navView + ")");
        if (this.navView != null) {
            NavLogger.info(TAG, "setCurrentNavView  this.navView not  null remove !");
            dependenciesView.removeView(this.navView.getView());
        }

        this.navView = navView;
        if (this.navView == null) {
            NavLogger.info(TAG, "setCurrentNavView  this.navView is null and new!");
            this.navView = new DefaultNavView(context);
        }
        dependenciesView.addView(this.navView.getView(), new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        this.navView.setViewListener(this);
    }

    /**
     * The manual-voice event is reported only when the adapter says a broadcast was played.
     */
    @Override
    public void playManualVoice() {
        NavLogger.info(TAG, "DiDiNavigation: playManualVoice ()");

        if (navigationAdapter == null) {
            return;
        }

        if (navigationAdapter.playManualVoice()) {
            NavAnalytics.reportManualVoiceEvent(orderId);
        }
    }

    /**
     * The report uses linkIdText before it is emptied, so the order of these steps matters.
     */
    @Override
    public void clickIllegalParkingView() {
        NavLogger.info(TAG, "DiDiNavigation: clickIllegalParkingView ()");

        isIllegalParkingShown = false;
        if (navView != null) {
            navView.onSwitchMode();
        }

        NavAnalytics.reportNoParkPicCancel(orderId, getLinkId(), orderStage, linkIdText, "init");
        linkIdText = "";
    }

    @Override
    public void setProject(Projection project) {
        NavLogger.info(TAG, "DiDiNavigation: setProject (" + project + ")");
        mapProject = project;
    }

    /**
     * Turns off enlargement on the card first, then setBigMode(false) updates the flag and the
     * road-condition holder.
     */
    @Override
    public void hideBigPicture() {
        NavLogger.info(TAG, "DiDiNavigation: hideBigPicture ()");
        if (navView == null) {
            return;
        }
        navView.setEnlarged(false);
        setBigMode(false);
    }

    /**
     * Only works while navigating. It accepts the dynamic route, restores the 3D layout with
     * fullScreen(2) and reports "6_2". cancelDynamicRoute does the same with false and "6_3".
     */
    @Override
    public void chooseDynamicRoute() {
        NavLogger.info(TAG, "DiDiNavigation: chooseDynamicRoute ()");
        if (navigationAdapter == null || !isNavigating()) {
            return;
        }

        navigationAdapter.selectDynamicRoute(true);
        fullScreen(2);
        NavAnalytics.reportNaviPageClick("6_2");
    }

    @Override
    public void cancelDynamicRoute() {
        NavLogger.info(TAG, "DiDiNavigation: cancelDynamicRoute ()");
        if (navigationAdapter == null || !isNavigating()) {
            return;
        }

        navigationAdapter.selectDynamicRoute(false);
        fullScreen(2);
        NavAnalytics.reportNaviPageClick("6_3");
    }

    @Override
    public void switchToYawRoadType(boolean isMainType) {
        NavLogger.info(TAG, "DiDiNavigation: switchToYawRoadType (" + isMainType + ")");

        if (navigationAdapter == null) {
            return;
        }
        navigationAdapter.switchToYawRoadType(isMainType);
    }

    /**
     * Hides the yaw card before going to payment, then reports the price string given by the card.
     */
    @Override
    public void jumpToPay(String payPriceString) {
        NavLogger.info(TAG, "DiDiNavigation: jumpToPay (" + payPriceString + ")");

        hideYawRoadView();
        NavGuardUtils.onJumpToPay(context);
        NavAnalytics.reportPaymentClick(context, orderId, payPriceString);
    }

    /**
     * A status of 1 switches to the upper road and 2 to the lower road. Any other value switches
     * nothing and returns false, but the elevated-click report is still sent. For example, status
     * 3 reports "1" because only status 1 maps to "2".
     */
    @Override
    public boolean switchBridge(int status) {
        NavLogger.info(TAG, "DiDiNavigation: switchBridge (" + status + ")");
        if (navigationAdapter == null) {
            return false;
        }
        boolean result = false;

        switch (status) {
            case 1:
                result = navigationAdapter.switchRoad(NavigationAdapter.RoadType.UPSTAIRS);
                break;
            case 2:
                result = navigationAdapter.switchRoad(NavigationAdapter.RoadType.DOWNSTAIRS);
                break;
        }

        NavAnalytics.reportElevatedClick(orderId, getLinkId(), context,
                status == 1 ? "2" : "1", navigationAdapter.getSwitchState() != 0);

        return result;
    }

    /**
     * A status of 1 selects the main road and 2 the serving road; other values return false
     * without switching. The status is reported as its decimal string together with whether the
     * adapter's switch state is nonzero.
     */
    @Override
    public boolean switchMainRoad(int status) {
        NavLogger.info(TAG, "DiDiNavigation: switchMainRoad (" + status + ")");
        if (navigationAdapter == null) {
            return false;
        }
        boolean result = false;

        switch (status) {
            case 1:
                result = navigationAdapter.switchRoad(NavigationAdapter.RoadType.MAIN_ROAD);
                break;
            case 2:
                result = navigationAdapter.switchRoad(NavigationAdapter.RoadType.SERVING_ROAD);
                break;
        }

        NavAnalytics.reportChangeZhufuRoute(String.valueOf(status), orderId, navigationAdapter.getSwitchState() != 0);
        NavAnalytics.reportNaviPageClick("10_3");

        return result;
    }

    /**
     * The margins are always set first: 13 dp left and top, 188 dp right, and currentBottom
     * (already in pixels) at the bottom. Mode 1 gives the 2D overview: it sets isFullAllMode, uses
     * card style 2, hides the card contents and refreshes the presenter. Mode 2 returns to 3D,
     * north-up when isNorthMode is set, and shows everything. Any other value only changes the
     * margins.
     */
    @Override
    public void fullScreen(int mapMode) {
        NavLogger.info(TAG, "DiDiNavigation: fullScreen (" + mapMode + ")");
        if (navView == null || navigationAdapter == null) {
            return;
        }
        NavLogger.info(TAG, String.format("fullScreen currentBottom:%s", currentBottom));
        navigationAdapter.setNavigationViewMargin(
                NavGuardUtils.dp2px(context, 13),
                NavGuardUtils.dp2px(context, 13),
                NavGuardUtils.dp2px(context, 188),
                currentBottom
        );

        switch (mapMode) {
            case 1:
                isFullAllMode = true;
                viewMode = NavigationAdapter.ViewMode.FULL_2D;
                navigationAdapter.setViewMode(NavigationAdapter.ViewMode.FULL_2D);

                navView.setCardVisibleAnimated(true, 2);
                navView.hideAll();
                if (navView.getRoadConditionHolder() != null) {
                    navView.getRoadConditionHolder().switchTo2D();
                }

                refreshNavPresenter();

                NavAnalytics.reportEvent("com_map_fullView_ck",
                        orderId, isDynamicViewMode,
                        isDynamicViewMode ? navBottomOffset : -1, orderStage);
                break;

            case 2:
                if (isNorthMode) {
                    viewMode = NavigationAdapter.ViewMode.FULL_3D_NORTH;
                    navigationAdapter.setViewMode(NavigationAdapter.ViewMode.FULL_3D_NORTH);
                } else {
                    viewMode = NavigationAdapter.ViewMode.FULL_3D;
                    navigationAdapter.setViewMode(NavigationAdapter.ViewMode.FULL_3D);
                }

                navView.setCardVisibleAnimated(true, 1);
                navView.showAll();

                // The reset click is reported only when the remote switch allows it; the fullView
                // report in mode 1 is always sent.
                if (ApolloControl.isResetCkEnabled()) {
                    NavAnalytics.reportEvent("com_map_reset_ck",
                            orderId, isDynamicViewMode,
                            isDynamicViewMode ? navBottomOffset : -1, orderStage);
                }
                break;
        }
    }

    /**
     * Puts back the bottom margin from setLineMarginBottom, then reapplies the 3D layout, which
     * reads the new currentBottom.
     */
    @Override
    public void resetToDefaltZoomBack() {
        NavLogger.info(TAG, "DiDiNavigation: resetToDefaltZoomBack ()");
        NavLogger.info(TAG, String.format("resetToDefaltZoomBack currentBottom:%s , defaultBottom:%s",
                currentBottom, defaultBottom));
        currentBottom = defaultBottom;
        fullScreen(2);
    }

    /**
     * Does nothing at all when no view is attached, and that includes skipping the trigger
     * callback. Otherwise it closes, in order: MJO, dynamic view mode (restoring the margin and
     * selecting the dynamic route), the yaw card, the road-condition panel and the close timer. It
     * then reports, and fires closeClickCallback last, so that callback sees the reset state.
     */
    @Override
    public void onCloseClick() {
        NavLogger.info(TAG, "DiDiNavigation: onCloseClick ()");
        if (navView == null) {
            return;
        }
        if (isMjoVisible) {
            setMjoVisible(false);
        }
        if (isDynamicViewMode && navigationAdapter != null) {
            isDynamicViewMode = false;
            currentBottom = defaultBottom;
            navView.onPause();
            navigationAdapter.selectDynamicRoute(true);
        }
        if (isYawRoadShowing) {
            hideYawRoadView();
        }

        if (navCloseCallback != null) {
            navCloseCallback.onMapTapStart();
        }

        if (navView.getRoadConditionHolder() != null) {
            navView.getRoadConditionHolder().onClose();
        }

        if (closeTimer != null) {
            closeTimer.cancel();
            closeTimer = null;
        }

        NavAnalytics.reportNaviEndClick(orderId);
        NavAnalytics.reportNaviPageClick("4");
        if (closeClickCallback != null) {
            closeClickCallback.onTrigger();
        }
    }

    @Override
    public void onDataRetryClick() {
        NavLogger.info(TAG, "DiDiNavigation: onDataRetryClick ()");
        if (navCloseCallback != null) {
            navCloseCallback.onMapTapEnd();
        }
        NavAnalytics.reportFullNavFailRetryClick(orderId);
    }

    /**
     * The listener gets a null View, so it must not depend on its argument. The yaw card is hidden
     * after the click.
     */
    @Override
    public void onClickReport() {
        NavLogger.info(TAG, "DiDiNavigation: onClickReport ()");
        if (reportClickListener != null) {
            reportClickListener.onClick(null);
        }

        hideYawRoadView();
    }

    /**
     * The flag is stored even without a view, and it is shown on the card as arrival visibility.
     */
    @Override
    public void audioPermissionForbiden(boolean isForbiden) {
        NavLogger.info(TAG, "DiDiNavigation: audioPermissionForbiden (" + isForbiden + ")");
        isAudioPermissionForbidden = isForbiden;
        if (navView != null) {
            navView.setArrivalVisible(isForbiden);
        }
    }

    /**
     * Three guards apply before the assistant starts. An open MJO panel makes the click do
     * nothing. Denied permission shows a toast instead. An active voice mode also makes the click
     * do nothing. Only after these does prepare run, followed by start.
     */
    @Override
    public void onClickVoiceAssistIcon() {
        NavLogger.info(TAG, "DiDiNavigation: onClickVoiceAssistIcon ()");
        if (isMjoVisible) {
            return;
        }
        if (NavAssistantManager.getInstance().isPermissionForbidden()) {
            NavToast.showWarningToastRes(context, R.string.nav_toast_voiceassist_permissionforbiden);
            return;
        }
        if (isVoiceAssistMode) {
            return;
        }

        NavAssistantManager.getInstance().prepare();
        NavAssistantManager.getInstance().start(context, true);
    }

    /**
     * Refused while MJO is visible or in big mode. Before showing the card, it turns off MJO,
     * dismisses the report and setting windows, the yaw card and the mission dialog, and pauses
     * the dynamic view, so nothing else stays on screen. A 2D overview is kept; every other mode
     * is moved to 3D, north-up when isNorthMode is set.
     */
    @Override
    public void onShowVoiceAssistCard(String openTTS, boolean openQuiet, ReadyCallback callback) {
        NavLogger.info(TAG, "DiDiNavigation: onShowVoiceAssistCard (" + openTTS + "," + openQuiet + "," + callback + ")");
        if (navView == null || navigationAdapter == null) {
            return;
        }

        NavLogger.info(TAG, "onShowVoiceAssistCard isMJOVisible:" + isMjoVisible + ", isBigMode:" + isBigMode);
        if (isMjoVisible || isBigMode) {
            return;
        }

        setEnableMJO(false);
        if (mapReportCallback != null) {
            mapReportCallback.onDismiss();
        }

        if (mapSettingCallback != null) {
            mapSettingCallback.onRefresh();
        }

        hideYawRoadView();
        naviMissionDialogDisMiss();
        if (isDynamicViewMode) {
            navView.onPause();
        }

        setVoiceAssistMode(true);
        navigationAdapter.setVoiceAssistState(1);
        navView.showRouteChoice(isNightMode(), openTTS, new AssistantEventRelay(this),
                openQuiet, callback);
        if (viewMode != NavigationAdapter.ViewMode.FULL_2D) {
            if (isNorthMode) {
                viewMode = NavigationAdapter.ViewMode.FULL_3D_NORTH;
                navigationAdapter.setViewMode(NavigationAdapter.ViewMode.FULL_3D_NORTH);
            } else {
                viewMode = NavigationAdapter.ViewMode.FULL_3D;
                navigationAdapter.setViewMode(NavigationAdapter.ViewMode.FULL_3D);
            }
        }

        navView.onRerouteStart();
    }

    /**
     * Unlike exitVoiceAssistMode, this only acts if voice mode is on, never calls the assistant
     * manager's onQuit, and always reapplies the 3D layout. MJO is re-enabled from the setting
     * callback's isEnabled, or false when there is no callback.
     */
    @Override
    public void pauseQuitVoiceAssistView() {
        NavLogger.info(TAG, "DiDiNavigation: pauseQuitVoiceAssistView ()");
        if (navigationAdapter == null || navView == null) {
            return;
        }
        if (isVoiceAssistMode) {
            setVoiceAssistMode(false);
            setEnableMJO(mapSettingCallback == null ? false : mapSettingCallback.isEnabled());
            navigationAdapter.setVoiceAssistState(0);
            navView.setVoiceAssistVisible(false);
        }
        fullScreen(2);
    }

    /**
     * Leaves voice mode unconditionally and passes the reason to the assistant manager. The screen
     * layout is not restored here.
     */
    final void exitVoiceAssistMode(int reason) {
        if (navigationAdapter == null || navView == null) {
            return;
        }
        setVoiceAssistMode(false);
        setEnableMJO(mapSettingCallback == null ? false : mapSettingCallback.isEnabled());
        navigationAdapter.setVoiceAssistState(0);
        navView.setVoiceAssistVisible(false);
        NavAssistantManager.getInstance().onQuit(reason);
    }

    @Override
    public void onClickQuickSetting() {
        NavLogger.info(TAG, "DiDiNavigation: onClickQuickSetting ()");
        if (quickSettingClickListener != null) {
            quickSettingClickListener.onClick(null);
        }
    }

    @Override
    public void onClickMjoQuitBtn() {
        NavLogger.info(TAG, "DiDiNavigation: onClickMjoQuitBtn ()");
        if (navView == null || navigationAdapter == null) {
            return;
        }
        navigationAdapter.quitMjo();
    }

    @Override
    public void setDayNightMode(boolean isDay, boolean isManual) {
        NavLogger.info(TAG, "DiDiNavigation: setDayNightMode (" + isDay + "," + isManual + ")");
        if (navigationAdapter == null) {
            return;
        }
        navigationAdapter.setDayNightMode(isDay, isManual);
    }

    /**
     * The given bottom value is stored as both default and current and applied without dp
     * conversion, so it must already be in pixels. The other margins are converted from dp: 13
     * left and top, 188 right, plus a 73.97959 dp right margin for the controls.
     */
    @Override
    public void setLineMarginBottom(int bottom) {
        NavLogger.info(TAG, "DiDiNavigation: setLineMarginBottom (" + bottom + ")");
        if (navigationAdapter == null) {
            return;
        }
        defaultBottom = bottom;
        currentBottom = defaultBottom;
        NavLogger.info(TAG, String.format("setLineMarginBottom currentBottom:%s , defaultBottom:%s",
                currentBottom, defaultBottom));
        navigationAdapter.setNavigationViewMargin(
                NavGuardUtils.dp2px(context, 13),
                NavGuardUtils.dp2px(context, 13),
                NavGuardUtils.dp2px(context, 188),
                currentBottom
        );
        navigationAdapter.setControlMargin(
                0,
                0,
                NavGuardUtils.dp2px(context, 73.97959F),
                0
        );
    }

    /**
     * The five listeners are registered before startNavigation so that events raised during the
     * start reach them. With a non-null route, navStartType goes back to 0 and the presenter gets
     * the route points, with the last point as the report position. The method returns true
     * whenever an adapter exists, including after a null route.
     */
    @Override
    public boolean startNav(NaviRoute param) {
        NavLogger.info(TAG, "DiDiNavigation: startNav (" + param + ")");
        if (navigationAdapter == null) {
            return false;
        }

        navigationAdapter.setNavigationEventListener(navEventListener);
        navigationAdapter.setRouteEventListener(routeEventListener);
        navigationAdapter.setDynamicRouteListener(dynamicRouteAdapterListener);
        navigationAdapter.setNaviMissionListener(missionListenerAdapter);
        navigationAdapter.setTtsListener(trafficListener);

        navigationAdapter.startNavigation(param);

        if (mapSettingCallback != null) {
            navigationAdapter.setEnableMJO(mapSettingCallback.isEnabled());
        }

        if (param != null && navPresenter != null) {
            navStartType = 0;
            navPresenter.setRoutePoints(param.getPoints());
            navPresenter.setReportLatLng(findLastPoint(param.getPoints()));
        }

        // Telemetry is created only once per session. Order stages 2 and 3 mean waiting for
        // service, 4 means in service, and -1 means finished. Any other stage, including the
        // default 0, also counts as waiting.
        if (sensorHelper == null) {
            sensorHelper = new TrafficEventReporter();
            if (orderStage != -1) {
                switch (orderStage) {
                    case 2:
                    case 3:
                        sensorHelper.setWaitService();
                        break;
                    case 4:
                        sensorHelper.setInService();
                        break;
                    default:
                        sensorHelper.setWaitService();
                        break;
                }
            } else {
                sensorHelper.markFinished();
            }
        }

        return true;
    }

    /**
     * Created in startNav and released and set to null in stopNav.
     */
    TrafficEventReporter sensorHelper;

    /**
     * Keeps the given type because startNav(null) skips the reset to 0. Type 1 reports a retry
     * switch. The method always returns false, whatever the start result was.
     */
    @Override
    public boolean startNav(int type) {
        NavLogger.info(TAG, "DiDiNavigation: startNav (" + type + ")");
        navStartType = type;
        startNav((NaviRoute) null);

        switch (type) {
            case 1:
                NavAnalytics.reportFullNavFailRetrySwitch(orderId);
                break;
            default:
                break;
        }

        return false;
    }

    /**
     * isNavigating is checked after viewMode is assigned, so the new mode decides. Switching to
     * LIGHT therefore skips refreshing the route points and hiding the lane and route info. Cached
     * speed and distance data are cleared before the adapter changes mode, and then the
     * road-condition and traffic views are refreshed.
     */
    @Override
    public void setViewMode(NavigationAdapter.ViewMode mode) {
        NavLogger.info(TAG, "DiDiNavigation: setViewMode (" + mode + ")");

        if (navigationAdapter == null) {
            return;
        }

        if (navStartType == -1) {
            if (navCloseCallback != null) {
                navCloseCallback.onMapTapStart();
            }
        }
        viewMode = mode;
        isNorthMode = viewMode == NavigationAdapter.ViewMode.FULL_3D_NORTH;

        if (isNavigating() && navView != null) {
            if (navPresenter != null
                    && navigationAdapter != null && navigationAdapter.getNavigationPlan() != null) {
                navPresenter.setRoutePoints(navigationAdapter.getNavigationPlan().getPoints());
            }
            navView.setLaneVisible(false, -1, true);
            navView.setRouteInfoVisible(false, -1, true);
        }
        clearData();
        navigationAdapter.setViewMode(mode);
        refreshRoadCondition();
        refreshTrafficAndLane();

        if (mode == NavigationAdapter.ViewMode.FULL_2D) {
            isFullAllMode = true;
        }
    }

    /**
     * Applies the mode first, then sets up the card. FULL_2D uses card style 2 with no sub card
     * and a 2D road-condition holder. Both 3D modes use style 1 with the sub card and a 3D holder.
     * Other modes only make the card visible.
     */
    @Override
    public void setViewModeAnimated(NavigationAdapter.ViewMode mode) {
        NavLogger.info(TAG, "DiDiNavigation: setViewModeAnimated (" + mode + ")");

        if (navigationAdapter == null || navView == null) {
            return;
        }
        setViewMode(mode);

        navView.setNavType(navStartType);
        navView.setTrafficText(orderId, isNavVoiceOpen);

        navView.setVisible(true);

        switch (viewMode) {
            case FULL_2D:
                navView.setCardVisibleAnimated(true, 2);
                navView.setSubCardVisible(false);
                if (navView.getRoadConditionHolder() != null) {
                    navView.getRoadConditionHolder().switchTo2D();
                }
                break;
            case FULL_3D:
            case FULL_3D_NORTH:
                navView.setCardVisibleAnimated(true, 1);
                navView.setSubCardVisible(true);
                if (navView.getRoadConditionHolder() != null) {
                    navView.getRoadConditionHolder().switchTo3D();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing unless navigating. The cached guideline points are tagged with the current
     * route id, or "" without an adapter, before being passed to the holder.
     */
    private void refreshRoadCondition() {
        if (!isNavigating()) {
            return;
        }

        if (guidelinePoints != null && navView != null) {
            RoadConditionHolder roadConditionHolder = navView.getRoadConditionHolder();
            if (roadConditionHolder != null) {
                roadConditionHolder.setGuidelinePoints(getCurrentRouteIdInternal(), guidelinePoints);
            }
        }

        if (trafficResult != null && navView != null) {
            RoadConditionHolder roadConditionHolder = navView.getRoadConditionHolder();
            if (roadConditionHolder != null) {
                roadConditionHolder.setTrafficResult(trafficResult);
            }
        }
    }

    /**
     * Detail visibility follows isTrafficEnabled, and lane info is always cleared.
     */
    private void refreshTrafficAndLane() {
        if (navView == null) {
            return;
        }
        navView.setDetailVisible(isTrafficEnabled);

        navView.setLaneInfo(false, null);
    }

    @Override
    public void setIsNorthMode(boolean isNorthMode) {
        NavLogger.info(TAG, "DiDiNavigation: setIsNorthMode (" + isNorthMode + ")");

        this.isNorthMode = isNorthMode;
    }

    /**
     * Tears everything down and nulls the adapter, view, presenter, markers and listeners. After
     * this, the delegating methods return early; getEtaText, getEdaText and getNextBroadcast give "".
     */
    @Override
    public void stopNav() {
        NavLogger.info(TAG, "DiDiNavigation: stopNav ()");
        // clearData runs first so the last speed and distance texts get logged. Each object is
        // stopped or released before its field is set to null. A later startNav then returns false
        // because the adapter is gone.
        clearData();
        if (closeTimer != null) {
            closeTimer.cancel();
            closeTimer = null;
        }
        if (navigationAdapter != null) {
            navigationAdapter.stopNavigation();
            navigationAdapter = null;
        }
        if (navView != null) {
            navView.onBackToMap();
            navView = null;
        }
        if (navPresenter != null) {
            navPresenter.destroy();
            navPresenter = null;
        }
        if (markerLayer != null) {
            markerLayer.clearAll();
            markerLayer = null;
        }
        if (sensorHelper != null) {
            sensorHelper.release();
            sensorHelper = null;
        }
        if (dayNightListeners != null) {
            dayNightListeners.clear();
            dayNightListeners = null;
        }

        dynamicRouteAdapterListener = null;
        planner = null;
        navEventListener = null;
        trafficListener = null;
        navPresenter = null;
        viewHelper = null;
        routeEventListener = null;
    }

    /**
     * Stops only the SDK side of navigation. The adapter, view and listeners stay in place, unlike
     * with stopNav.
     */
    @Override
    public void stopSDKNav() {
        NavLogger.info(TAG, "DiDiNavigation: stopSDKNav ()");
        if (navigationAdapter != null) {
            navigationAdapter.stopSdkNavigation();
        }
    }

    @Override
    public boolean isBigMode() {
        NavLogger.info(TAG, "DiDiNavigation: isBigMode ()");
        return isBigMode;
    }

    /**
     * The stored flag also stops handleRoadYaw from showing the yaw card while the map is hidden.
     */
    @Override
    public void onMapVisibility(boolean isMapVisible) {
        NavLogger.info(TAG, "DiDiNavigation: onMapVisibility (" + isMapVisible + ")");
        if (navView == null) {
            return;
        }
        this.isMapVisible = isMapVisible;
        navView.setMapVisible(isMapVisible);
        if (navigationAdapter != null) {
            navigationAdapter.setMapVisible(isMapVisible);
        }
    }

    @Override
    public void setRoadConditionsSettingAllow(boolean isAllow) {
        NavLogger.info(TAG, "DiDiNavigation: setRoadConditionsSettingAllow (" + isAllow + ")");
        if (navView == null) {
            return;
        }
        RoadConditionHolder roadConditionHolder = navView.getRoadConditionHolder();
        if (roadConditionHolder != null) {
            roadConditionHolder.setSettingAllow(isAllow);
        }
    }

    @Override
    public void showRoadConditionView(boolean isShow) {
        NavLogger.info(TAG, "DiDiNavigation: showRoadConditionView (" + isShow + ")");
        if (navView == null) {
            return;
        }
        RoadConditionHolder roadConditionHolder = navView.getRoadConditionHolder();
        if (roadConditionHolder != null) {
            if (isShow) {
                roadConditionHolder.show();
            } else {
                roadConditionHolder.hide();
            }
        }
    }

    /**
     * The flag is stored only when a view is attached, and setMjoVisible reads it.
     * isAllowVoiceAssist does not read it; that method asks mapSettingCallback.isVisible instead.
     * The road-condition view is forced to show either way.
     */
    @Override
    public void setIsAllowVoiceAssist(boolean isAllowVoiceAssist) {
        NavLogger.info(TAG, "DiDiNavigation: setIsAllowVoiceAssist (" + isAllowVoiceAssist + ")");
        if (navView == null) {
            return;
        }

        this.isAllowVoiceAssist = isAllowVoiceAssist;
        navView.setHighlight(isAllowVoiceAssist);
        showRoadConditionView(true);
    }

    @Override
    public void onReceiveSettingsChanged() {
        NavLogger.info(TAG, "DiDiNavigation: onReceiveSettingsChanged ()");
        if (navView == null) {
            return;
        }
        RoadConditionHolder roadConditionHolder = navView.getRoadConditionHolder();
        if (roadConditionHolder != null) {
            roadConditionHolder.onSettingsChanged();
        }
    }

    /**
     * Returns false once the adapter is gone, so the voice and yaw cards then open in day style.
     */
    @Override
    public boolean isNightMode() {
        NavLogger.info(TAG, "DiDiNavigation: isNightMode ()");
        if (navigationAdapter == null) {
            return false;
        }
        return navigationAdapter.isNightMode();
    }

    @Override
    public void setDynamicRouteState(boolean isDynamicState) {
        NavLogger.info(TAG, "DiDiNavigation: setDynamicRouteState (" + isDynamicState + ")");
        if (navigationAdapter == null) {
            return;
        }
        navigationAdapter.setDynamicRouteState(isDynamicState);
    }

    @Override
    public boolean isDynamicViewMode() {
        NavLogger.info(TAG, "DiDiNavigation: isDynamicViewMode ()");
        return isDynamicViewMode;
    }

    @Override
    public boolean isVoiceAssistMode() {
        NavLogger.info(TAG, "DiDiNavigation: isVoiceAssistMode ()");
        return isVoiceAssistMode;
    }

    /**
     * Without a view the flag is left as it was, so isBigMode and the visibility checks keep the
     * old value.
     */
    final void setBigMode(boolean isBigMode) {
        if (navView == null) {
            return;
        }
        this.isBigMode = isBigMode;

        if (navView.getRoadConditionHolder() != null) {
            navView.getRoadConditionHolder().setBigMode(isBigMode);
        }
    }

    /**
     * Uses navView without a null check, so its callers check for a view before calling.
     */
    private void setVoiceAssistMode(boolean isVoiceAssistShow) {
        this.isVoiceAssistMode = isVoiceAssistShow;

        if (navView.getRoadConditionHolder() != null) {
            navView.getRoadConditionHolder().setVoiceAssistMode(isVoiceAssistMode);
        }
    }

    @Override
    public RouteRequester getRouteDetail() {
        NavLogger.info(TAG, "DiDiNavigation: getRouteDetail ()");

        return planner;
    }

    @Override
    public void setPadding(int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        NavLogger.info(TAG, "DiDiNavigation: setPadding (" + leftMargin + ","
                + topMargin + "," + rightMargin + "," + bottomMargin + ")");
        if (navigationAdapter == null) {
            return;
        }
        navigationAdapter.setNavigationViewMargin(leftMargin, topMargin, rightMargin, bottomMargin);
    }

    @Override
    public void drawRoute(List<RouteLine> selectedRouteIds, List<LatLng> passed,
                                int mapOffsetY) {
        NavLogger.info(TAG, "DiDiNavigation: drawRoute (" + selectedRouteIds
                + "," + passed + "," + mapOffsetY + ")");
        if (navigationAdapter == null) {
            return;
        }
        navigationAdapter.zoomToLeftRoute(selectedRouteIds, passed, mapOffsetY);
    }

    /**
     * Left out of tracing, probably because it is called often. Returns 0 after stopNav.
     */
    @Override
    @NoTraceLog
    public float getZoomLevel() {
        if (navigationAdapter == null) {
            return 0.0F;
        }
        return navigationAdapter.getZoomLevel();
    }

    @Override
    public boolean isAllowVoiceAssist() {
        NavLogger.info(TAG, "DiDiNavigation: isAllowVoiceAssist ()");
        return mapSettingCallback != null && mapSettingCallback.isVisible();
    }

    @Override
    public void setPassPointNavMode(int mode) {
        NavLogger.info(TAG, "DiDiNavigation: setPassPointNavMode (" + mode + ")");

        if (navigationAdapter == null) {
            return;
        }
        navigationAdapter.setPassPointNavMode(mode);
    }

    @Override
    public void setEnableMJO(boolean isEnable) {
        NavLogger.info(TAG, "DiDiNavigation: setEnableMJO (" + isEnable + ")");
        if (navigationAdapter == null) {
            return;
        }

        navigationAdapter.setEnableMJO(isEnable);
    }

    @Override
    public void onSettingWindowChanged() {
        NavLogger.info(TAG, "DiDiNavigation: onSettingWindowChanged ()");
    }

    @Override
    public void updateLocation(DIDILocation loc) {
        NavLogger.info(TAG, "DiDiNavigation: updateLocation (" + loc + ")");

        if (navigationAdapter == null) {
            return;
        }
        navigationAdapter.updateDefaultPosition(loc);
    }

    /**
     * Derived only from viewMode: any mode other than the initial LIGHT counts as navigating.
     */
    @Override
    public boolean isNavigating() {
        NavLogger.info(TAG, "DiDiNavigation: isNavigating ()");
        return viewMode != NavigationAdapter.ViewMode.LIGHT;
    }

    @Override
    public NavigationAdapter.ViewMode getViewMode() {
        NavLogger.info(TAG, "DiDiNavigation: getViewMode ()");
        return viewMode;
    }

    @Override
    public String getCurrentRouteId() {
        NavLogger.info(TAG, "DiDiNavigation: getCurrentRouteId ()");
        return getCurrentRouteIdInternal();
    }

    @Override
    public String getEtaText() {
        NavLogger.info(TAG, "DiDiNavigation: getEtaText ()");
        return navView == null ? "" : navView.getEtaText();
    }

    @Override
    public String getEdaText() {
        NavLogger.info(TAG, "DiDiNavigation: getEdaText ()");
        return navView == null ? "" : navView.getEdaText();
    }

    @Override
    public boolean getIsFullAllMode() {
        NavLogger.info(TAG, "DiDiNavigation: getIsFullAllMode ()");
        return isFullAllMode;
    }

    @Override
    public String getNextBroadcast() {
        NavLogger.info(TAG, "DiDiNavigation: getNextBroadcast ()");
        return navigationAdapter == null ? "" : navigationAdapter.getNextBroadcast();
    }

    @Override
    public int getMainSideParallelRoad() {
        NavLogger.info(TAG, "DiDiNavigation: getMainSideParallelRoad ()");
        return mainSideParallelRoad;
    }

    @Override
    public int getBridgeParallelRoad() {
        NavLogger.info(TAG, "DiDiNavigation: getBridgeParallelRoad ()");
        return bridgeParallelRoad;
    }

    @Override
    public void setOnNavEventListener(NavEventListener listener) {
        NavLogger.info(TAG, "DiDiNavigation: setOnNavEventListener (" + listener + ")");
        offRouteListener = listener;
    }

    @Override
    public void setOnRouteListener(NavRouteListener listener) {
        NavLogger.info(TAG, "DiDiNavigation: setOnRouteListener (" + listener + ")");
        amapUploaderListener = listener;
    }

    @Override
    public void setKeepTrafficEvent(boolean isKeep) {
        NavLogger.info(TAG, "DiDiNavigation: setKeepTrafficEvent (" + isKeep + ")");

        if (navigationAdapter != null) {
            navigationAdapter.setKeepTrafficEvent(isKeep);
        }
    }

    @Override
    public void setOnCountListener(NavCountProvider orderViewCallBack) {
        NavLogger.info(TAG, "DiDiNavigation: setOnCountListener (" + orderViewCallBack + ")");
        orderViewCallback = orderViewCallBack;
    }

    /**
     * Returns 0 when no provider is registered, so handleRoadYaw then always raises the margin to
     * the yaw card height.
     */
    @Override
    public int getBottomWindowHeight() {
        NavLogger.info(TAG, "DiDiNavigation: getBottomWindowHeight ()");
        return orderViewCallback == null ? 0 : orderViewCallback.getCount();
    }

    /**
     * Stage 4 is "trip" and 2 is "pickup"; every other stage, including 3, is "unknown".
     */
    final String getOrderStageName() {
        switch (orderStage) {
            case 4:
                return "trip";
            case 2:
                return "pickup";
            default:
                return "unknown";
        }
    }

    /**
     * True only when no overlay or overview state is active. isNeedEff below has the same
     * conditions and also requires isNearRoad.
     */
    final boolean isNeedBridgeMode() {
        return !isBigMode
                && viewMode != NavigationAdapter.ViewMode.FULL_2D
                && viewMode != NavigationAdapter.ViewMode.FULL_2D_SECOND
                && !isDynamicViewMode
                && !isMjoVisible
                && !isVoiceAssistMode;
    }

    final boolean isNeedEff() {
        NavLogger.info(TAG, String.format("isNeedEff ParaR:isBigMode:%b, navMode:%d, isDynamicViewShow:%b," +
                        " isNearRoad:%b, isMJOVisible:%b, isVoiceAssistMode:%b", isBigMode, viewMode.getValue(),
                isDynamicViewMode, isNearRoad, isMjoVisible, isVoiceAssistMode));
        return !isBigMode
                && viewMode != NavigationAdapter.ViewMode.FULL_2D
                && viewMode != NavigationAdapter.ViewMode.FULL_2D_SECOND
                && !isDynamicViewMode
                && isNearRoad
                && !isMjoVisible
                && !isVoiceAssistMode;
    }

    /**
     * MJO may show only when the dynamic view, 2D overview, map operation, setting window and yaw
     * card are all inactive. The setting window counts as showing when mapSettingCallback.isReady
     * is true.
     */
    final boolean checkNeedVisibleMjo() {
        boolean isWindowShowing = mapSettingCallback != null && mapSettingCallback.isReady();
        if (isDynamicViewMode || isFullAllMode || isOperating || isWindowShowing || isYawRoadShowing) {
            NavLogger.info(TAG, String.format("checkNeedVisibleMJO, return false, isDynamicViewShow:%b," +
                            "isFullAllMode:%b, isOperation:%b, isWindowShowing:%b",
                    isDynamicViewMode, isFullAllMode, isOperating, isWindowShowing));
            return false;
        }
        NavLogger.info(TAG, String.format("checkNeedVisibleMJO, return true"));
        return true;
    }

    /**
     * When voice assist is allowed, showing MJO hides the nav card and pauses the assistant, and
     * hiding MJO reverses both. The road-condition holder is told either way.
     */
    final void setMjoVisible(boolean isVisible) {
        if (navView == null) {
            return;
        }
        isMjoVisible = isVisible;
        navView.setMjoVisible(isVisible);

        if (isAllowVoiceAssist) {
            if (isMjoVisible) {
                navView.setNavCardVisible(false);
                NavAssistantManager.getInstance().pause("mjo show");
            } else {
                navView.setNavCardVisible(true);
                NavAssistantManager.getInstance().resume("mjo hide");
            }
        }

        RoadConditionHolder roadConditionHolder = navView.getRoadConditionHolder();
        if (roadConditionHolder != null) {
            if (isMjoVisible) {
                roadConditionHolder.onMjoShow();
            } else {
                roadConditionHolder.onMjoHide();
            }
        }
    }

    final String getCurrentRouteIdInternal() {
        return navigationAdapter == null ? "" : navigationAdapter.getCurrentRouteId();
    }

    private String getLinkIdInternal() {
        return navigationAdapter == null ? "" : navigationAdapter.getCurrentLinkId();
    }

    /**
     * The confidence is compared with two remote thresholds. For example, with confidence1 80 and
     * confidence2 50: 90 gives a main-road or side-road toast and still hides the yaw card, 60
     * goes to the card path, and 40 hides the card. When road yaw is not allowed, the card is
     * always hidden.
     */
    final void handleRoadYaw(int yawValue, boolean isMainRoad) {
        if (navView == null) {
            return;
        }

        ApolloControl.YawConfig roadYawConfig = ApolloControl.getYawConfig();
        if (ApolloControl.isTtsToastShown()) {
            NavToast.showWarningToastDuration(context, "置信度 = " + yawValue + ", conf1 = "
                    + roadYawConfig.confidence1 + ", conf2 = " + roadYawConfig.confidence2, 1);
        }

        boolean needHide = true;

        if (roadYawConfig.allowed) {
            if (yawValue > roadYawConfig.confidence1) {
                if (roadYawConfig.tipsConfidence1Toast == 1) {
                    NavLogger.info(TAG, String.format("showRoadYawToast isMainRoad:%b", isMainRoad));
                    if (isMainRoad) {
                        NavToast.showWarningToastRes(context, R.string.nav_toast_roadyaw_toast_main);
                    } else {
                        NavToast.showWarningToastRes(context, R.string.nav_toast_roadyaw_toast_side);
                    }
                }
            } else if (yawValue > roadYawConfig.confidence2) {
                // The throttle time is updated before the window checks, so an attempt blocked by
                // a hidden map or an open window still starts a new 9 s wait. The card is not
                // hidden during the mid range, even when the prompt was throttled.
                long nowTime = System.currentTimeMillis();
                if (nowTime - lastYawToastTime > YAW_TOAST_INTERVAL_MS) {
                    NavLogger.info(TAG, "onYawRoad over 9s");

                    lastYawToastTime = nowTime;

                    if (roadYawConfig.tipsConfidence2Window == 1) {
                        if (!isMapVisible) {
                            NavLogger.info(TAG, "onYawRoad Map is not Visible");
                        } else if (mapSettingCallback != null && mapSettingCallback.isReady()) {
                            NavLogger.info(TAG, "onYawRoad middle setting show");
                        } else if (mapReportCallback != null && mapReportCallback.canShow()) {
                            NavLogger.info(TAG, "onYawRoad middle report show");
                        } else if (isDynamicViewMode) {
                            NavLogger.info(TAG, "onYawRoad middle dyroad show");
                        } else {
                            NavLogger.info(TAG, "onYawRoad middle show true");
                            if (isNavVoiceOpen && roadYawConfig.tipsConfidence2Voice == 1
                                    && navTtsCallback != null) {
                                navTtsCallback.onSelected(NavGuardUtils.getRoadYawTts());
                            }
                            isYawRoadShowing = true;

                            // For example, at density 2 yawBottom is 360 px. A 300 px bottom
                            // window raises currentBottom to 360, while a 500 px window leaves
                            // currentBottom alone and places the card at 500. fullScreen(2) then
                            // applies the margin before the card appears.
                            int yawBottom = NavGuardUtils.dp2px(context, 180);
                            int dynamicBottom = getBottomWindowHeight();
                            // the bottom margin is only raised when the bottom window is lower than the yaw card
                            if (dynamicBottom < yawBottom) {
                                currentBottom = yawBottom;
                            } else {
                                yawBottom = dynamicBottom;
                            }
                            NavLogger.info(TAG, String.format("handleRoadYaw currentBottom:%s", currentBottom));
                            fullScreen(2);
                            navView.showRouteCard(dependenciesView, yawValue, isNightMode(), naviType, isMainRoad,
                                    roadYawConfig.diaVersion, orderId, getCurrentRouteIdInternal(),
                                    getLinkIdInternal(), yawBottom);
                        }
                    }
                } else {
                    NavLogger.info(TAG, "onYawRoad in 9s");
                }

                needHide = false;
            }
        }

        if (needHide) {
            hideYawRoadView();
        }
    }

    /**
     * Clears the flag, and the view's onStart puts back the normal card.
     */
    final void hideYawRoadView() {
        if (navView == null) {
            return;
        }
        isYawRoadShowing = false;
        navView.onStart();
    }

    @Override
    public String getLinkId() {
        NavLogger.info(TAG, "DiDiNavigation: getLinkId ()");
        return navigationAdapter == null ? "" : navigationAdapter.getLinkId();
    }

    @Override
    public LatLng getCurrentLocation() {
        NavLogger.info(TAG, "DiDiNavigation: getCurrentLocation ()");
        return navigationAdapter == null ? null : navigationAdapter.getMatchedPoint();
    }

    /**
     * For a list of n points this returns element n-1; a single-point list gives element 0. A null
     * list gives null.
     */
    private LatLng findLastPoint(List<LatLng> passed) {
        if (passed != null) {
            int index = passed.size() - 1;
            return passed.get(index > 0 ? index : 0);
        }
        return null;
    }

    /**
     * For carpool orders this follows the elevated-share switch; for other orders it follows the
     * elevated-entrance switch.
     */
    final boolean setOtherConditionForBridge(boolean iscarPool) {
        if (iscarPool) {
            if (ApolloControl.isElevatedShareEnabled()) {
                NavLogger.info(TAG, "setOtherConditionForBridge:isCarpool and allow");
                return true;
            } else {
                NavLogger.info(TAG, "setOtherConditionForBridge:isCarpool not allow");
                return false;
            }
        } else {
            if (ApolloControl.isElevatedEntranceShown()) {
                NavLogger.info(TAG, "setOtherConditionForBridge:isnotCarpool and allow");
                return true;
            } else {
                NavLogger.info(TAG, "setOtherConditionForBridge:isnotCarpool not allow");
                return false;
            }
        }
    }

    /**
     * Carpool orders depend on the elevated-share switch, and all other orders are always allowed.
     */
    final boolean setOtherConditionForRoad(boolean carPool) {
        if (carPool) {
            if (ApolloControl.isElevatedShareEnabled()) {
                NavLogger.info(TAG, "setOtherConditionForRoad:isCarpool and allow");
                return true;
            } else {
                NavLogger.info(TAG, "setOtherConditionForRoad:isCarpool not allow");
                return false;
            }
        } else {
            NavLogger.info(TAG, "setOtherConditionForRoad:isnotCarpool and allow");
            return true;
        }
    }

    /**
     * Only acts for naviType 2. The self-driving start marker goes on the route's first point, and
     * the position is logged, or just the prefix when the route is empty.
     */
    final void logSelfStartMarker(NaviRoute param, String sourceData) {
        if (naviType == 2) {
            String pos = "selfstartmarker:" + sourceData + ", pos = ";
            if (param != null && param.getPoints() != null && param.getPoints().size() > 0) {
                LatLng posLatLng = param.getPoints().get(0);
                if (posLatLng != null) {
                    if (markerLayer != null) {
                        markerLayer.setSelfDrivingStartMarker(posLatLng, 70);
                    }
                }
                pos += posLatLng;
            }

            NavLogger.info(TAG, pos);
        }
    }

    /**
     * A null on either side counts as different, so a first speed update never matches. Otherwise
     * five fields must be equal.
     */
    final boolean isSameSpeedInfo(NavSpeedInfo cacheInfo, NavSpeedInfo info) {
        return cacheInfo != null
                && info != null
                && cacheInfo.getGpsSpeed() == info.getGpsSpeed()
                && cacheInfo.getSpeedIconKind() == info.getSpeedIconKind()
                && cacheInfo.getAverageSpeed() == info.getAverageSpeed()
                && cacheInfo.getRemanenDistance() == info.getRemanenDistance()
                && cacheInfo.getAverSpeedIconKind() == info.getAverSpeedIconKind();
    }

    /**
     * The card view's actions and state that the navigation answers for it: each maps to the
     * navigation's own action of the same meaning.
     */
    @Override
    public boolean isVoiceEnabled() {
        return isNavVoiceOpen;
    }

    @Override
    public String getDestinationName() {
        return navigationAdapter == null ? "" : navigationAdapter.getDestinationName();
    }

    /** 1 when the app went to the background with the screen on, 2 with the screen off. */
    @Override
    public void setNavStatus(int status) {
        NavLogger.info(TAG, "DiDiNavigation: setNavStatus (" + status + ")");
        if (navigationAdapter != null) {
            // Only status 0 keeps the map visible in the adapter; any nonzero status hides it.
            navigationAdapter.setMapVisible(status == 0);
        }
    }

    @Override
    public void setMapMode(boolean isTilt, boolean animate) {
        if (navigationAdapter != null) {
            navigationAdapter.setMapTilt(isTilt, animate);
        }
    }

    @Override
    public void setCompassVisible(boolean visible) {
        if (navigationAdapter != null) {
            navigationAdapter.setCompassVisible(visible);
        }
    }

    /**
     * Stores the flag before refreshing, because refreshTrafficAndLane reads it.
     */
    @Override
    public void setTrafficVisible(boolean visible) {
        isTrafficEnabled = visible;
        if (navigationAdapter != null) {
            navigationAdapter.setTrafficVisible(visible);
        }
        refreshTrafficAndLane();
    }

    @Override
    public void resume() {
        resetToDefaltZoomBack();
    }

    /**
     * Leaves voice assist and restores the 3D layout; it does not tear down the session the way
     * stopNav does.
     */
    @Override
    public void destroy() {
        pauseQuitVoiceAssistView();
    }

    @Override
    public void dismiss() {
        hideBigPicture();
    }

    @Override
    public void onPrimaryClick() {
        onClickVoiceAssistIcon();
    }

    @Override
    public void onSecondaryClick() {
        playManualVoice();
    }

    @Override
    public void onActionClick() {
        onClickReport();
    }

    @Override
    public void onExtraClick() {
        onClickQuickSetting();
    }

    @Override
    public void onFirstButtonClick() {
        onClickMjoQuitBtn();
    }

    @Override
    public void onTagClick(String tag) {
        jumpToPay(tag);
    }

    /**
     * The index is used as the bridge status: 1 is upper, 2 is lower.
     */
    @Override
    public void onSelectClick(int index) {
        switchBridge(index);
    }

    @Override
    public void onIndexClick(int index) {
        switchMainRoad(index);
    }

    /**
     * Index 1 chooses the main road and any other index chooses the side road.
     */
    @Override
    public void onIndexTagClick(int index) {
        switchToYawRoadType(index == 1);
    }

    /**
     * When the first countdown ends the dynamic route is accepted; when the second ends it is
     * declined.
     */
    @Override
    public void onFirstCountdownFinished() {
        chooseDynamicRoute();
    }

    @Override
    public void onSecondCountdownFinished() {
        cancelDynamicRoute();
    }
}
