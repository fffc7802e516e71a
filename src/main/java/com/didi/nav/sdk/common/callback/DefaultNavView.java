/*
 * Adapts a NavFullView to the navigation card callbacks: most overrides forward straight to that
 * one view, while a few gate calls on DefaultNavViewOption flags or remember requested visibility.
 * The fields laneVisible, routeVisible and etaVisible keep the last requested state of the lane,
 * route-info and warning cards. This lets onShow, setMjoVisible, setNavMode, setOverviewMode and
 * showDefaultCards hide everything and later bring back only what was on. setEnlarged and onResume
 * disable the cards, run an animation, and finish through DelayedShowCallback or
 * ResetViewCallback, which call back into onNavStart or onReroute; reset turns the cards back on.
 */
package com.didi.nav.sdk.common.callback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.didi.map.sdk.assistant.ReadyCallback;
import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.common.assistant.AssistantStateCallback;
import com.didi.nav.sdk.common.telemetry.FullOverviewController;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.common.telemetry.NavToast;
import com.didi.nav.sdk.common.widget.full.NavFullView;
import com.didi.nav.sdk.common.widget.roadcondition.RoadConditionHolder;
import com.didi.nav.sdk.common.widget.skin.DaySkin;
import com.didi.nav.sdk.common.widget.skin.NavSkin;
import com.didi.nav.sdk.common.widget.skin.NightSkin;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.outer.navigation.LaneInfo;

public class DefaultNavView extends BaseNavPresenter {

    private static final String TAG = "DiDiNavigationDefaultView ";
    private final DefaultNavViewOption option;
    /**
     * The single view that calls are forwarded to; it is created in the constructor and is what
     * getView returns.
     */
    private NavFullView navFullView;
    /**
     * Set only by setMjoVisible; it is package-private so that DelayedShowCallback can skip its
     * delayed onNavStart while the mjo layout is showing.
     */
    boolean mjoMode = false;
    /**
     * Last isShow passed to setLaneVisible, stored before the isLight filter, so a later restore
     * shows the lane card even if it was hidden because isLight was false.
     */
    private boolean laneVisible = false;

    /**
     * Same rule as laneVisible, for setRouteInfoVisible.
     */
    private boolean routeVisible = false;

    /**
     * Last visible flag from setWarningText; restores resend the card with an empty text, not the
     * earlier warning.
     */
    private boolean etaVisible = false;

    /**
     * Feature switches read throughout this class, all off by default. showSpeedInfo gates
     * setVisible, showRoadCondition gates setSubCardVisible and the road-condition restores,
     * showLaneInfo gates restoring the warning text, and showArrival gates setSpeedInfo.
     */
    public static class DefaultNavViewOption {
        public boolean showRoadCondition = false;
        public boolean showSpeedInfo = false;
        public boolean showLaneInfo = false;
        public boolean showArrival = false;
    }

    /**
     * option must not be null, because several methods read its flags without a check; the same
     * object is also handed to the view.
     */
    public DefaultNavView(Context context, @NonNull DefaultNavViewOption option) {
        super(context);
        navFullView = new NavFullView(context);
        this.option = option;
        navFullView.setOption(option);
    }

    /**
     * Uses an all-false option, so the speed-info card, road condition, warning-text restores and
     * setSpeedInfo data stay suppressed.
     */
    public DefaultNavView(Context context) {
        this(context, new DefaultNavViewOption());
    }

    @Override
    public void setSize(int w,int h){
        navFullView.setSize(w,h);
    }

    @Override
    public String getEtaText() {
        return navFullView.getETAText();
    }

    @Override
    public String getEdaText() {
        return navFullView.getEDAText();
    }

    @Override
    public void setEtaText(String etaText) {
        navFullView.setEtaText(etaText);
    }
    @Override
    public void setCardVisible(boolean isShow, int time) {
        navFullView.setCardVisible(isShow,time);
    }

    @Override
    public void setStartEndIcons(Bitmap start, Bitmap end) {
        navFullView.setStartEndIcons(start,end);
    }

    @Override
    public void setDestination(boolean show, String from, String dest) {
        navFullView.setDestination(show, from, dest);
    }

    /**
     * Controls only the speed-info card, and does nothing at all unless option.showSpeedInfo is
     * set.
     */
    @Override
    public void setVisible(boolean visible) {
        if(!option.showSpeedInfo){
            return;
        }
        navFullView.setSpeedInfoVisible(visible,0);
    }

    @Override
    public void setSubCardVisible(boolean visible) {
        if(!option.showRoadCondition){
            return;
        }
        navFullView.setRoadConditionVisible(visible,0);
    }

    /**
     * Records show before filtering; the view shows the card only when show and isLight are both
     * true. For example, (true, 300, false) stores true but hides the card.
     */
    @Override
    public void setRouteInfoVisible(boolean show, int time, boolean isLight) {
        routeVisible = show;
        if (show && isLight) {
            navFullView.setRouteInfoVisible(true,time);
        } else {
            navFullView.setRouteInfoVisible(false,time);
        }
    }

    @Override
    public void setLaneVisible(boolean isShow, int time, boolean isLight) {
        laneVisible = isShow;
        if (isShow && isLight) {
            navFullView.setLaneVisible(true,time);
        } else {
            navFullView.setLaneVisible(false,time);
        }
    }

    @Override
    public void setCardVisibleAnimated(boolean visible, int time) {
        navFullView.setCardVisibleAnimated(visible, time);
    }

    /**
     * Stores into etaVisible, which later drives the warning-text restores; the text is forwarded
     * even when the card is being hidden.
     */
    @Override
    public void setWarningText(boolean visible, String text, boolean isLight) {
        etaVisible = visible;
        if (visible && isLight) {
            navFullView.setWarningText(true, text,0);
        } else {
            navFullView.setWarningText(false, text,0);
        }
    }

    @Override
    public void setLaneInfo(boolean isLight, LaneInfo laneInfo) {
        navFullView.setLaneInfo(isLight, laneInfo);
    }

    @Override
    public void setSkin(boolean skin) {
        NavSkin skinUi = skin ? NightSkin.getInstance() : DaySkin.getInstance();
        navFullView.applySkin(skinUi);
    }

    /**
     * With option.showArrival off, the card is always cleared with null info, whatever visible and
     * speedInfo hold.
     */
    @Override
    public void setSpeedInfo(boolean visible, NavSpeedInfo speedInfo) {
        if (!option.showArrival) {
            navFullView.setSpeedInfo(false, null);
            return;
        }
        navFullView.setSpeedInfo(visible, speedInfo);
    }

    @Override
    public void setBackground(Drawable drawable) {
        navFullView.setCardBackground(drawable);
    }

    @Override
    public void setViewListener(NavView.NavViewDelegate delegate) {
        super.setViewListener(delegate);
        navFullView.setDelegate(delegate);
    }

    @Override
    public View getView() {
        return navFullView;
    }

    /**
     * Status 0 shows the normal card; any other value, for example 3, goes to showErrorView
     * unchanged.
     */
    @Override
    public void setNavType(int navStatus) {
        NavLogger.info(TAG, "showNavNormalCardView navStatus " + navStatus);
        if (navStatus == 0) {
            NavLogger.info(TAG, "showNavNormalCardView firstShowNavNormalCardView");
            navFullView.showNormalCard();
        } else {
            NavLogger.info(TAG, "showNavNormalCardView showNavErrorView ");
            navFullView.showErrorView(navStatus);
        }
    }


    /**
     * endState false hides the lane and route cards; endState true with immediate restores them
     * from the remembered flags; endState true without immediate leaves them as they are. The
     * view's own overview mode is set last in every case.
     */
    @Override
    public void setOverviewMode(boolean endState, boolean immediate) {
        if (!endState) {
            navFullView.setLaneVisible(false,-1);
            navFullView.setRouteInfoVisible(false,-1);
        } else if (immediate) {
            navFullView.setLaneVisible(laneVisible,-1);
            navFullView.setRouteInfoVisible(routeVisible,-1);
        }
        navFullView.setOverviewMode(endState);
    }

    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent event) {
        return navFullView.onKeyDown(keyCode, event);
    }

    public boolean isRoadConditionVisible() {
        return navFullView.isRoadConditionVisible();
    }

    @Override
    public void setTheme(FullOverviewController theme) {
        navFullView.setTheme(theme);
    }

    /**
     * Re-enables the cards that setEnlarged and onResume disable before their animations.
     */
    @Override
    public void reset() {
        navFullView.setCardsEnabled(true);
        navFullView.reset();
    }

    @Override
    public void showRouteChoice(boolean immediate, String summary, AssistantStateCallback voiceInfo, boolean isCategoryDefault, ReadyCallback callback) {
        navFullView.showRouteChoice(immediate, summary, voiceInfo, isCategoryDefault, callback);
    }

    /**
     * Cards stay disabled until reset. When the enlarge animation ends, DelayedShowCallback calls
     * onNavStart only if enlarged is true and mjo mode is off at that moment.
     */
    @Override
    public void setEnlarged(boolean enlarged) {
        navFullView.setCardsEnabled(false);
        navFullView.enlarge(new DelayedShowCallback(this, enlarged));
    }

    /**
     * Shrinks with the cards disabled, then ResetViewCallback runs onReroute once the animation
     * finishes.
     */
    @Override
    public void onResume() {
        navFullView.setCardsEnabled(false);
        navFullView.shrink(new ResetViewCallback(this));
    }

    /**
     * navigating true hides the road-condition holder through onGpsRecovered and animates the card
     * with time 2; false shows the holder through onRouteChanged and uses time 1.
     */
    @Override
    public void setNavMode(boolean navigating, boolean animate) {

        if (navigating) {
            onGpsRecovered();
            setCardVisibleAnimated(true, 2);
        } else {
            onRouteChanged();
            setCardVisibleAnimated(true, 1);
        }

        // 状态还原时，恢复原先的值
        setSubCardVisible(true);
        // Lane and route cards come back only when animate is set; the warning text below returns
        // whenever etaVisible holds, with an empty text and no option check.
        if (laneVisible && animate) {
            navFullView.setLaneVisible(true,-1);
        }

        if (routeVisible && animate) {
            navFullView.setRouteInfoVisible(true,-1);
        }

        if (etaVisible) {
            navFullView.setWarningText(true,"",-1);
        }
    }

    /**
     * Adds the inherited listener between mode and slide before handing the call to the view.
     */
    @Override
    public void showEtaCard(ViewGroup view, long eta, int mode, boolean slide, int err) {
        navFullView.showEtaCard(view, eta, mode, listener, slide, err);
    }

    @Override
    public void onPause() {
        navFullView.onPause();
    }

    /**
     * The view receives the arguments in a different order: showRestriction comes right after
     * dist, and highlight comes after the inherited listener.
     */
    @Override
    public void showRouteCard(ViewGroup view, double dist, boolean highlight, int type, boolean showRestriction, int restrictionType, String title, String subTitle, String reasons, int limit) {
        navFullView.showRouteCard(view, dist, showRestriction, type, restrictionType, title, subTitle, reasons, listener, highlight, limit);
    }

    @Override
    public void onStart() {
        navFullView.onStart();
    }

    @Override
    public void setDetailVisible(boolean visible) {
        navFullView.setDetailVisible(visible);
    }

    @Override
    public void setMapVisible(boolean visible) {
        navFullView.setMapVisible(visible);
    }

    @Override
    public void showWarningToast(String text) {
        NavToast.showWarningToast(context,text);
    }

    @Override
    public void setSpeedVisible(boolean visible) {
        navFullView.setSpeedVisible(visible);
    }

    /**
     * Hides the road-condition holder and every card, but keeps the remembered flags so that
     * onShow can restore them.
     */
    @Override
    public void onStop() {
        navFullView.getRoadConditionHolder().hide();
        navFullView.setRoadConditionVisible(false,-1);
        navFullView.setLaneVisible(false,-1);
        navFullView.setRouteInfoVisible(false,-1);
        navFullView.setWarningText(false,"",-1);
        navFullView.setCardVisibleAnimated(false,-1);
    }

    @Override
    public void setHighlight(boolean highlight) {
        navFullView.setIsAllowVoiceAssist(highlight);
    }

    @Override
    public void setVoiceOpen(boolean open) {
        navFullView.setVoiceOpen(open);
    }

    /**
     * Example: (12, 3500) sets the ETA to "12" followed by the Chinese word for minutes, and sets
     * the EDA to whatever NavGuardUtils.formatDistance(3500) returns.
     */
    @Override
    public void setTimeAndDistance(int minutes, int metres) {
        navFullView.setEtaAndEdaText(minutes + "分钟", NavGuardUtils.formatDistance(metres));
    }

    @Override
    public void showEnlargement() {
        navFullView.showEnlargement();
    }

    /**
     * The prompt shows only when visible and effect are both true; type 1 picks the text for
     * switching onto the bridge, and any other type picks the text for going below it.
     */
    @Override
    public void setBridgeParallelRoad(boolean visible, int type, boolean effect) {
        navFullView.setParallelRoad(visible && effect, type == 1 ? "切换到桥上" : "切换到桥下");
    }

    /**
     * Same rule as setBridgeParallelRoad: type 1 picks the main-road text, and other types pick
     * the side-road text.
     */
    @Override
    public void setMainSideParallelRoad(boolean visible, int type, boolean effect) {
        navFullView.setParallelRoad(visible && effect, type == 1 ? "切换到主路" : "切换到辅路");
    }

    /**
     * Reverse of onStop: shows the holder and card, then each optional card by its option flag or
     * remembered state. The warning text needs both etaVisible and option.showLaneInfo.
     */
    @Override
    public void onShow() {
        navFullView.getRoadConditionHolder().show();
        navFullView.setCardVisibleAnimated(true,-1);
        if(option.showRoadCondition){
            navFullView.setRoadConditionVisible(true,-1);
        }
        if(laneVisible){
            navFullView.setLaneVisible(true,-1);
        }
        if(routeVisible){
            navFullView.setRouteInfoVisible(true,-1);
        }
        if(etaVisible && option.showLaneInfo){
            navFullView.setWarningText(true,"",-1);
        }
    }

    @Override
    public void setNavCardVisible(boolean visible) {
        navFullView.setNavCardVisible(visible);
    }

    @Override
    public RoadConditionHolder getRoadConditionHolder() {
        return navFullView.getRoadConditionHolder();
    }

    @Override
    public void setVoiceAssistVisible(boolean visible) {
        navFullView.setVoiceAssistVisible(visible);
    }

    @Override
    public void hideAll() {
        hideDefaultCards();
    }

    @Override
    public void showAll() {
        showDefaultCards();
    }

    /**
     * Same effect as onNavEnd: default cards and the main card are hidden.
     */
    @Override
    public void onArrived() {
        hideDefaultCards();
        navFullView.setCardVisibleAnimated(false,-1);
    }

    /**
     * Like onArrived, but also hides the speed-info card, which onReroute brings back through
     * setVisible.
     */
    @Override
    public void onRerouteStart() {
        hideDefaultCards();
        navFullView.setCardVisibleAnimated(false,-1);
        navFullView.setSpeedInfoVisible(false,-1);
    }

    /**
     * Default cards return only when the inherited listener exists and its view mode is not
     * FULL_2D. The card, and the speed info if option.showSpeedInfo is set, are shown either way.
     */
    @Override
    public void onReroute() {
        if (listener != null && listener.getViewMode() != NavigationAdapter.ViewMode.FULL_2D) {
            showDefaultCards();
        }
        navFullView.setCardVisibleAnimated(true,-1);
        setVisible(true);
    }

    @Override
    public void onNavStart() {
        showDefaultCards();
        navFullView.setCardVisibleAnimated(true,-1);
    }

    @Override
    public void onNavEnd() {
        hideDefaultCards();
        navFullView.setCardVisibleAnimated(false,-1);
    }

    @Override
    public void onGpsLost() {
        showDefaultCards();
        navFullView.setCardVisibleAnimated(true,-1);
    }

    /**
     * Also called by setNavMode(true, ...), so entering navigation hides the road-condition
     * holder.
     */
    @Override
    public void onGpsRecovered() {
        navFullView.getRoadConditionHolder().hide();
    }

    /**
     * Also called by setNavMode(false, ...), which shows the holder again.
     */
    @Override
    public void onRouteChanged() {
        navFullView.getRoadConditionHolder().show();
    }

    @Override
    public void onBackToMap() {
        navFullView.backToMap();
    }

    @Override
    public void onEnterFullScreen() {
        navFullView.enterFullScreen();
    }

    @Override
    public void onExitFullScreen() {
        navFullView.exitFullScreen();
    }

    @Override
    public void setProgress(int current, int total, float rate) {
        navFullView.setProgress(current, total, rate);
    }

    /**
     * Stores the flag for DelayedShowCallback. Entering does what onStop does and also shows the
     * mjo layout; leaving hides that layout and repeats onShow's restore.
     */
    @Override
    public void setMjoVisible(boolean isMjoMode) {
        mjoMode = isMjoMode;
        if(isMjoMode){
            navFullView.setNavMjoLayoutVisible(true);
            navFullView.getRoadConditionHolder().hide();
            navFullView.setRoadConditionVisible(false,-1);
            navFullView.setLaneVisible(false,-1);
            navFullView.setRouteInfoVisible(false,-1);
            navFullView.setWarningText(false,"",-1);
            navFullView.setCardVisibleAnimated(false,-1);
        }else{
            navFullView.setNavMjoLayoutVisible(false);
            navFullView.getRoadConditionHolder().show();
            navFullView.setCardVisibleAnimated(true,-1);
            if(option.showRoadCondition){
                navFullView.setRoadConditionVisible(true,-1);
            }
            if(laneVisible){
                navFullView.setLaneVisible(true,-1);
            }
            if(routeVisible){
                navFullView.setRouteInfoVisible(true,-1);
            }
            if(etaVisible && option.showLaneInfo){
                navFullView.setWarningText(true,"",-1);
            }
        }
    }

    @Override
    public void setTrafficText(String text, boolean visible) {
        navFullView.setTrafficText(text, visible);
    }


    @Override
    public void setNavigationClickListener(NavView.NavCardView.NavCardListener listener) {
        navFullView.setNavigationClickListener(listener);
    }

    @Override
    public void addExtraView(View child) {
        navFullView.addExtraView(child);
    }

    @Override
    public void onSwitchMode() {
        navFullView.switchMode();
    }

    @Override
    public FrameLayout wrapInFrame(View child) {
        return navFullView.wrapInFrame(child);
    }

    @Override
    public void setArrivalVisible(boolean b) {
        navFullView.setArrivalVisible(b);
    }

    @Override
    public void setEtaAndEdaText(String eta, String eda) {
        navFullView.setEtaAndEdaText(eta, eda);
    }

    private void hideDefaultCards() {
        navFullView.hideDefaultCards();
    }

    /**
     * Passes the road-condition option, the remembered lane and route flags, and a warning flag
     * that is true only when etaVisible and option.showLaneInfo are both set.
     */
    private void showDefaultCards() {
        boolean showLaneInfo = etaVisible && option.showLaneInfo;
        navFullView.showDefaultCards(option.showRoadCondition, laneVisible, routeVisible, showLaneInfo);
    }
}
