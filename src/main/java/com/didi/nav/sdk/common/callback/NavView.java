/*
 * Groups the navigation card contract as two nested interfaces. NavViewDelegate's methods report
 * navigation state, control the map and the navigation itself, receive card clicks and register
 * listeners. NavCardView is the card, with visibility, text and lifecycle methods. DefaultNavView
 * overrides methods with NavCardView's signatures and passes the NavViewDelegate it gets in
 * setViewListener on to its view.
 */
package com.didi.nav.sdk.common.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.map.Projection;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.RouteLine;
import com.didi.map.sdk.assistant.ReadyCallback;
import com.didi.nav.sdk.common.NavBaseView;
import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.common.assistant.AssistantStateCallback;
import com.didi.nav.sdk.common.model.TimingInfo;
import com.didi.nav.sdk.common.model.TtsMessage;
import com.didi.nav.sdk.common.telemetry.FullOverviewController;
import com.didi.nav.sdk.common.widget.roadcondition.RoadConditionHolder;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.outer.navigation.LaneInfo;
import com.didi.navi.outer.navigation.NaviMissionListener;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.DynamicRouteListener;
import com.didi.navi.outer.navigation.RouteResult;
import com.didi.navi.outer.navigation.TtsInfo;
import com.didi.navi.outer.order.OrderInfo2;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

import java.util.List;

/**
 * Navigation view interface
 */
public interface NavView {

    /**
     * Handed to DefaultNavView.setViewListener and then on to its view; its nested listener
     * interfaces are the callback types for the setOn...Listener methods.
     */
    interface NavViewDelegate {

        /**
         * Four distinct int codes, 1 to 4; setNavStatus takes a plain int, so the type does not
         * restrict it to these.
         */
        int STATE_NORMAL = 1;
        int STATE_ERROR = 2;
        int STATE_LOADING = 3;
        int STATE_EMPTY = 4;

        float getZoomLevel();

        boolean isNavigating();

        boolean isVoiceEnabled();

        NavigationAdapter.ViewMode getViewMode();

        String getEtaText();

        String getEdaText();

        String getDestinationName();

        LatLng getCurrentLocation();

        void setNavStatus(int status);

        void setPadding(int left, int top, int right, int bottom);

        void setClickListener(View.OnClickListener listener);

        void setLocation(LatLng location);

        void setViewMode(NavigationAdapter.ViewMode mode);

        void setOnTriggerListener(NavTriggerListener listener);

        void setNavListener(NavToggleListener listener);

        void setOnIndexListener(NavIndexListener listener);

        void setOnStateListener(NavStateListener listener);

        void setOnVisibilityListener(NavVisibilityListener listener);

        void setOnReadyListener(NavReadyListener listener);

        void setOnMapTapListener(NavMapTapListener listener);

        void setOnArriveListener(NavArriveListener listener);

        void setOnSelectListener(NavSelectListener listener);

        void setOnNavEventListener(NavEventListener listener);

        void setOnCountListener(NavCountProvider provider);

        void setOnRouteListener(NavRouteListener listener);

        void setMissionListener(NaviMissionListener listener);

        void updateLocation(DIDILocation location);

        void setLaneList(List<OrderInfo2.Waypoint> lanes);

        void drawRoute(List<RouteLine> elements, List<LatLng> points, int mapOffsetY);

        void setMapMode(boolean isTilt, boolean animate);

        TimingInfo findItem(String key);

        void setDestination(LatLng destination);

        void setTouchListener(View.OnClickListener listener);

        void setViewModeAnimated(NavigationAdapter.ViewMode mode);

        void setCompassVisible(boolean visible);

        NavCardView getNavCard();

        void setTrafficVisible(boolean visible);

        void resume();

        void destroy();

        void dismiss();

        void onPrimaryClick();

        void onSecondaryClick();

        void onActionClick();

        void onExtraClick();

        void onFirstButtonClick();

        void onTagClick(String tag);

        void onSelectClick(int index);

        void onIndexClick(int index);

        void onIndexTagClick(int index);

        /** The countdown on the dynamic route offer's first / second choice ran out. */
        void onFirstCountdownFinished();

        /**
         * Second-choice counterpart of onFirstCountdownFinished.
         */
        void onSecondCountdownFinished();

        boolean isNightMode();

        /**
         * Returns the RouteRequester used for route requests with explicit callbacks.
         */
        RouteRequester getRouteDetail();

        /**
         * The navigation itself: starting and stopping it, its order and stage, the route and its
         * way points, the map's padding, and the actions of the full navigation card.
         */
        boolean startNav(NaviRoute route);

        /**
         * Overload that starts from an int type instead of a prepared route; both overloads report
         * success as a boolean.
         */
        boolean startNav(int type);

        void stopNav();

        void stopSDKNav();

        void setOrderId(String orderId);

        void setOrderStage(int state);

        void setNaviType(int type);

        void setNextPointIndex(int index);

        void setPassPointNavMode(int mode);

        void updatePassengerTraceId(String orderId);

        void setDynamicRouteListener(DynamicRouteListener listener);

        void setDynamicRouteState(boolean isDynamicState);

        void setParallelOffRouteEnable(boolean isEnable);

        void setKeepTrafficEvent(boolean isKeep);

        void setSpecialLightMode(boolean isNightMode);

        void setNavVoiceOpen(boolean isOpen);

        void isUseSdkDefaultEda(boolean isUseSDKDefaultEda);

        void setIsNorthMode(boolean isNorthMode);

        void setEnableMJO(boolean isEnable);

        void setLineMarginBottom(int bottom);

        void setDayNightMode(boolean isDay, boolean isManual);

        void setDynamicDependenciesView(ViewGroup dependenciesView);

        void setCurrentNavView(ViewGroup dependenciesView, NavCardView navView);

        void setProject(Projection project);

        void onMapVisibility(boolean isMapVisible);

        void onMapOperation(boolean isVisible);

        void forcePassNext();

        void sendActionToNG(int trafficAction);

        void selectMapLine(long lineId);

        void naviMissionDialogShow(long showInterval);

        void naviMissionDialogDisMiss();

        void playManualVoice();

        void clickIllegalParkingView();

        void hideBigPicture();

        void chooseDynamicRoute();

        void cancelDynamicRoute();

        void switchToYawRoadType(boolean isMainType);

        void jumpToPay(String payPriceString);

        /**
         * Both take a status and return a boolean result; on the card side these offers appear
         * through setBridgeParallelRoad and setMainSideParallelRoad.
         */
        boolean switchBridge(int status);

        boolean switchMainRoad(int status);

        /** 1 for the 2D overview of the route, 2 for the 3D view following the car. */
        void fullScreen(int mapMode);

        void resetToDefaltZoomBack();

        void onCloseClick();

        void onDataRetryClick();

        void onClickReport();

        void audioPermissionForbiden(boolean isForbiden);

        void onClickVoiceAssistIcon();

        void onShowVoiceAssistCard(String openTTS, boolean openQuiet, ReadyCallback callback);

        void pauseQuitVoiceAssistView();

        void onClickQuickSetting();

        void onClickMjoQuitBtn();

        void setRoadConditionsSettingAllow(boolean isAllow);

        void showRoadConditionView(boolean isShow);

        void setIsAllowVoiceAssist(boolean isAllowVoiceAssist);

        void onReceiveSettingsChanged();

        void onSettingWindowChanged();

        boolean isMandatoryLocalNav();

        boolean isBigMode();

        boolean isDynamicViewMode();

        boolean isVoiceAssistMode();

        boolean isAllowVoiceAssist();

        boolean getIsFullAllMode();

        String getCurrentRouteId();

        String getNextBroadcast();

        String getLinkId();

        /**
         * Getters for the same two parallel-road choices that switchMainRoad and switchBridge act
         * on.
         */
        int getMainSideParallelRoad();

        int getBridgeParallelRoad();

        int getBottomWindowHeight();

        /**
         * Callback types registered through the setOn...Listener methods above.
         */
        interface NavTriggerListener {
            void onTrigger();
        }

        interface NavToggleListener {
            void onToggle(boolean useSideNav);
        }

        interface NavIndexListener {
            void onIndexChanged(int index);
        }

        interface NavStateListener {
            void onStateChanged(boolean i);
        }

        /**
         * A listener answers canShow and is told of hiding and of dismissal.
         */
        interface NavVisibilityListener {
            boolean canShow();

            void onHide();

            void onDismiss();
        }

        /**
         * Three state queries plus one refresh request.
         */
        interface NavReadyListener {
            boolean isReady();
            boolean isEnabled();
            boolean isVisible();
            void onRefresh();
        }

        /**
         * Callbacks around a map tap: a start, the tap itself with its point and a checked flag,
         * and an end.
         */
        interface NavMapTapListener {
            void onMapTapStart();
            void onMapTap(GeoPoint point, boolean isChecked);
            void onMapTapEnd();
        }

        /**
         * Arrival notifications: a plain one, one carrying a title with the navigation core's
         * arrival info, and a dismissal.
         */
        interface NavArriveListener {
            void onArrive();
            void onArriveInfo(String title, NavArrivedEventBackInfo info);
            void onArriveDismiss();
        }

        interface NavSelectListener {
            void onSelected(TtsMessage message);
        }

        interface NavEventListener {
            void onNavEvent(NaviRoute route, String info);
            void onMessage(String message);
        }

        /**
         * Pull-style: the count is asked of the provider, not pushed to it.
         */
        interface NavCountProvider {
            int getCount();
        }

        /**
         * Route and address results, cancellation, and voice prompts.
         */
        interface NavRouteListener {
            void onRouteResult(RouteResult result);
            void onAddressPicked(String address, String addressName);
            void onCancel();
            /** Each voice prompt of the navigation, whether or not it is spoken. */
            void onTextToSpeech(TtsInfo ttsInfo);
        }
    }

    /**
     * The card side, bound to NavViewDelegate through NavBaseView's type parameter.
     */
    interface NavCardView extends NavBaseView<NavViewDelegate> {

        /**
         * Three pairs of int codes, 1 and 2, for style, mode and layout.
         */
        int STYLE_DAY = 1;
        int STYLE_NIGHT = 2;

        int MODE_PRIMARY = 1;
        int MODE_SECONDARY = 2;

        int LAYOUT_LEFT = 1;
        int LAYOUT_RIGHT = 2;

        String getEtaText();

        void setStartEndIcons(Bitmap startIcon, Bitmap endIcon);

        void setBackground(Drawable background);

        void setEtaText(String text);

        void setEtaAndEdaText(String eta, String eda);

        void setTrafficText(String text, boolean visible);

        void addExtraView(View child);

        /**
         * DefaultNavView adds its listener and reorders these arguments before they reach its
         * view.
         */
        void showRouteCard(ViewGroup container, double distance, boolean isBike, int mode,
                           boolean showDistance, int errorCode, String warningText,
                           String routePlanText, String routePlanTips, int routePlanLimit);

        void showEtaCard(ViewGroup container, long eda, int errorCode, boolean isBike, int type);

        void setNavigationClickListener(NavCardListener listener);

        void setVisible(boolean visible);

        /**
         * DefaultNavView passes the first argument on as the visibility flag, and clears the card
         * with null info unless its showArrival option is set.
         */
        void setSpeedInfo(boolean forceHide, NavSpeedInfo info);

        void setDestination(boolean enabled, String destination, String trafficRestriction);

        /**
         * DefaultNavView shows the card only when visible and the third flag are both true.
         */
        void setWarningText(boolean visible, String warning, boolean isBottomPadding);

        void showRouteChoice(boolean firstOpen, String title, AssistantStateCallback voiceInfo,
                             boolean backPage, ReadyCallback listener);

        /**
         * DefaultNavView reads the first flag as navigating, and restores the lane and route cards
         * only when the second flag is set.
         */
        void setNavMode(boolean walkMode, boolean firstOpen);

        void setCardVisible(boolean visible, int time);

        /**
         * DefaultNavView remembers visible for later restores, but shows the card only when
         * visible and the third flag are both true.
         */
        void setLaneVisible(boolean visible, int type, boolean isSwitch);

        void setLaneInfo(boolean walkMode, LaneInfo info);

        /**
         * In DefaultNavView, 0 shows the normal card and other values show the error view.
         */
        void setNavType(int navStatus);

        boolean onKeyEvent(int keyCode, KeyEvent event);

        void setSize(int width, int height);

        void setProgress(int current, int total, float multiplier);

        void setTheme(FullOverviewController theme);

        String getEdaText();

        void showWarningToast(String text);

        FrameLayout wrapInFrame(View child);

        void setSubCardVisible(boolean visible);

        /**
         * DefaultNavView hides the lane and route cards when the first flag is false, and restores
         * them when it is true and immediate is set.
         */
        void setOverviewMode(boolean isCollapsed, boolean immediate);

        void setCardVisibleAnimated(boolean visible, int time);

        void setRouteInfoVisible(boolean visible, int type, boolean isCollapsed);

        View getView();

        void setSkin(boolean skin);

        void reset();

        /**
         * DefaultNavView disables the cards and animates; reset is what re-enables them.
         */
        void setEnlarged(boolean isFullScreen);

        /**
         * DefaultNavView shrinks the card here and reruns onReroute once the animation ends.
         */
        void onResume();

        void setDetailVisible(boolean visible);

        void onPause();

        void setMapVisible(boolean visible);

        void onStart();

        void setSpeedVisible(boolean visible);

        void onStop();

        void setHighlight(boolean enabled);

        /** Shows whether the navigation speaks its prompts. */
        void setVoiceOpen(boolean open);

        /** The time (minutes) and distance (metres) left on the route. */
        void setTimeAndDistance(int minutes, int metres);

        /** Shows the enlarged junction picture set as the card's background. */
        void showEnlargement();

        /** Offers the switch to the road above or below a bridge (type 1 / 2) while visible. */
        void setBridgeParallelRoad(boolean visible, int type, boolean effect);

        /** Offers the switch to the main or side road (type 1 / 2) while visible. */
        void setMainSideParallelRoad(boolean visible, int type, boolean effect);

        /**
         * In DefaultNavView, onStop hides all cards while keeping their remembered state, and
         * onShow restores them.
         */
        void onShow();

        void setNavCardVisible(boolean visible);

        RoadConditionHolder getRoadConditionHolder();

        void setVoiceAssistVisible(boolean visible);

        void hideAll();

        /**
         * In DefaultNavView, true hides all cards in favour of a separate layout, and false
         * restores them.
         */
        void setMjoVisible(boolean visible);

        void showAll();

        void setArrivalVisible(boolean b);

        /**
         * Navigation events; DefaultNavView maps each one to hiding or showing its default cards
         * and main card.
         */
        void onArrived();

        void onRerouteStart();

        void onReroute();

        void onNavStart();

        void onNavEnd();

        void onGpsLost();

        void onGpsRecovered();

        void onRouteChanged();

        void onBackToMap();

        void onEnterFullScreen();

        void onExitFullScreen();

        void onSwitchMode();

        /**
         * Back and tab callbacks, set through setNavigationClickListener.
         */
        interface NavCardListener {
            void onBack();
            void onTabSelected(int position);
            void onTabUnselected(int position);
        }
    }
}
