/*
 * Builds and wires the trip page's three widgets: the constructor creates a TripOrderView, a
 * LightView and a DefaultNavView from the host's map context. It passes the host's own views into
 * them and registers the listener adapters that forward widget events to businessPresenter. The
 * getters expose the host, its map and these widgets to the business presenter. The setters
 * forward title, subtitle, enabled and loading state to the light view. clearContentAll releases
 * the host and every widget and nulls each field, so the null checks in most methods then give
 * empty, null or zero results. Subclasses supply the content type T and may supply their own
 * nav-view options.
 */
package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.sdk.host.NavHost;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.didi.map.outer.map.MapView;
import com.didi.map.sdk.fullscreen.StatusBarUtils;
import com.didi.nav.sdk.common.callback.DefaultNavView;
import com.didi.nav.sdk.common.callback.NavView;
import com.didi.nav.sdk.common.telemetry.AnimationHelper;
import com.didi.nav.sdk.driver.widget.TripOrderView;
import com.didi.nav.sdk.driver.widget.light.LightView;
import com.didi.nav.sdk.driver.widget.light.NavLightView;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;

import java.util.List;

/**
 * Base trip view that wires the trip order view, the light view and the navigation card view
 * to the business presenter.
 */
public abstract class BaseTripPresenter<T> implements TripContract.TripView<TripContract.TripViewActions> {
    /**
     * Returned by getPrimaryControl and the target of the title, subtitle, enabled, loading and
     * animation-callback setters; it is nulled by clearContentAll.
     */
    protected LightView lightView = null;

    /**
     * Despite its name this holds the DefaultNavView widget: getSecondaryControl returns it, and
     * TripKeyListener asks it to handle keys and back presses.
     */
    protected DefaultNavView navPresenter = null;
    protected TripOrderView tripOrderView = null;
    /**
     * Set by the constructor and released and nulled by clearContentAll; getNavConfig then returns
     * null.
     */
    protected NavHost navContainer;
    /**
     * Assigned only by setPresenter; finishView and the adapters registered below dereference it
     * without a null check.
     */
    protected TripContract.TripViewActions businessPresenter = null;

    /**
     * Builds the three views from the container's map context and registers every listener. Each
     * listener reads businessPresenter when it fires, so setPresenter must be called
     * before any of them can trigger.
     */
    public BaseTripPresenter(NavHost navContainer) {
        this.navContainer = navContainer;

        tripOrderView = new TripOrderView(navContainer.getMapContext());
        // Options are built first because the LightView constructor takes them.
        LightView.LightViewOptions lightViewOptions = createLightViewOptions(navContainer);
        lightView = new LightView(navContainer.getMapContext(), lightViewOptions);
        DefaultNavView.DefaultNavViewOption option = buildNavOptions(navContainer);
        navPresenter = new DefaultNavView(navContainer.getMapContext(), option);
        // After the host receives the order view, the lines below feed the host's bottom,
        // passenger-info, title, message and status-bar views into the widgets.
        navContainer.addTripOrderView(tripOrderView);

        tripOrderView.setVoiceView(new TripKeyListener(this));
        tripOrderView.setBottomView(navContainer.getBottomView());
        tripOrderView.setPassengerInfoView(navContainer.getPassengerInfoView());
        // Title, message and status-bar views are attached only when the host supplies one, while
        // the bottom and passenger-info views are passed on as returned, even if null.
        if (navContainer.getTitleView() != null) {
            lightView.setTitleView(navContainer.getTitleView());
        }
        if (navContainer.getMsgView() != null) {
            tripOrderView.setMsgView(navContainer.getMsgView());
        }
        if (navContainer.getStatusbarView() != null) {
            tripOrderView.setStatusbarView(navContainer.getStatusbarView());
        }
        lightView.setTagClickListener(new TagClickListener(this));

        lightView.setPrimaryClickListener(new PrimaryClickListener(this));

        lightView.setSecondaryClickListener(new SecondaryClickListener(this));

        lightView.setLightViewListener(new LightViewCallback(this));

        tripOrderView.setBottomMarginChangeListener(new BottomMarginListener(this));
    }

    /**
     * Visibility defaults to true and is replaced by the host's widget options whenever the host
     * has them; for example, host options with visible=false give a hidden light view.
     */
    private LightView.LightViewOptions createLightViewOptions(NavHost navContainer) {
        LightView.LightViewOptions options = new LightView.LightViewOptions();
        options.visible = true;
        if (navContainer != null && navContainer.getWidgetViewOptions() != null) {
            options.visible = navContainer.getWidgetViewOptions().visible;
        }
        return options;
    }

    /**
     * A non-null result from createDefaultOptions is used as is; null falls back to lane, speed,
     * road-condition and arrival info all shown. In both cases the host's widget visibility then
     * overwrites showSpeedInfo, so visible=false hides speed info even in a subclass-supplied
     * option set.
     */
    private DefaultNavView.DefaultNavViewOption buildNavOptions(NavHost navContainer) {
        DefaultNavView.DefaultNavViewOption navViewOption = createDefaultOptions();
        if (navViewOption == null) {
            navViewOption = new DefaultNavView.DefaultNavViewOption();
            navViewOption.showLaneInfo = true;
            navViewOption.showSpeedInfo = true;
            navViewOption.showRoadCondition = true;

            //default show arrival view
            navViewOption.showArrival = true;
        }
        if (navContainer != null && navContainer.getWidgetViewOptions() != null) {
            navViewOption.showSpeedInfo = navContainer.getWidgetViewOptions().visible;
        }

        return navViewOption;
    }

    protected abstract T createContent();

    /**
     * Hook that returns null, so buildNavOptions uses its built-in defaults; overrides can return
     * their own option set.
     */
    protected DefaultNavView.DefaultNavViewOption createDefaultOptions() {
        return null;
    }

    @Override
    public Context getContext() {
        if (navContainer != null) {
            return navContainer.getMapContext();
        }
        return null;
    }

    @Override
    public MapView getMapView() {
        if (navContainer != null) {
            return navContainer.getMapView();
        }
        return null;
    }

    @Override
    public ViewGroup getHeaderView() {
        if (tripOrderView != null) {
            return tripOrderView.getTripOrderNavView();
        }
        return null;
    }

    @Override
    public ViewGroup getFooterView() {
        if (navContainer != null) {
            return navContainer.getDependenciesView();
        }
        return null;
    }

    @Override
    public NavView.NavCardView getPrimaryControl() {
        return lightView;
    }

    @Override
    public NavView.NavCardView getSecondaryControl() {
        return navPresenter;
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        if (lightView != null) {
            lightView.setEnabled(isEnabled);
        }
    }

    @Override
    public void setTitle(String title) {
        if (lightView != null) {
            lightView.setTitle(title);
        }
    }

    @Override
    public void setSubtitle(String subtitle) {
        if (lightView != null) {
            lightView.setSubtitle(subtitle);
        }
    }

    /**
     * Same effect as showMsgView: both re-apply the host's current message view to the order view.
     */
    @Override
    public void clearContent() {
        if (navContainer != null && tripOrderView != null) {
            tripOrderView.resetMsgView(navContainer.getMsgView());
        }
    }

    /** Shows the host's message view over the map. */
    public void showMsgView() {
        if (navContainer != null && tripOrderView != null) {
            tripOrderView.resetMsgView(navContainer.getMsgView());
        }
    }

    public void hideMsgView() {
        if (tripOrderView != null) {
            tripOrderView.hideMsgView();
        }
    }

    @Override
    public void resetView() {
        if (tripOrderView != null) {
            tripOrderView.refresh();
        }
    }

    @Override
    public void setPresenter(TripContract.TripViewActions presenter) {
        businessPresenter = presenter;
    }

    @Override
    public void setRouteCallback(AnimationHelper.AnimationEndCallback callback) {
        if (lightView != null) {
            lightView.setAnimationEndCallback(callback);
        }
    }

    /**
     * Runs from TripPresenterHolder.onMapReady after navigation is created, and hands the host's
     * push traffic listener to the business presenter as its route listener. Nothing is done if
     * the host is gone or has no such listener.
     */
    @Override
    public void finishView() {
        if (navContainer != null && navContainer.getTrafficForPushListener() != null) {
            businessPresenter.setRouteListener(navContainer.getTrafficForPushListener());
        }
    }

    @Override
    public List<PassengerInfo> getRouteList() {
        if (navContainer != null) {
            return navContainer.getPassengerInfoList();
        }
        return null;
    }

    @Override
    public void setLoading(boolean isLoading, int loadingState) {
        if (lightView != null) {
            lightView.setLoading(isLoading, loadingState);
        }
    }

    /**
     * The host is released first. Each widget's listeners are then cleared before that widget is
     * released. Every field ends as null, so later calls such as getOrderHeight return 0 and
     * getContext returns null.
     */
    @Override
    public void clearContentAll() {
        if (navContainer != null) {
            navContainer.release();
            navContainer = null;
        }
        if (lightView != null) {
            lightView.setTagClickListener((View.OnClickListener) null);
            lightView.setPrimaryClickListener((View.OnClickListener) null);
            lightView.setSecondaryClickListener((View.OnClickListener) null);
            lightView.setLightViewListener((NavLightView.NavLightViewListener) null);
            lightView.release();
            lightView = null;
        }
        if (navPresenter != null) {
            navPresenter.reset();
            navPresenter = null;
        }
        if (tripOrderView != null) {
            tripOrderView.setBottomMarginChangeListener(null);
            tripOrderView.setVoiceView(null);
            tripOrderView.release();
            tripOrderView = null;
        }
    }

    @Override
    public int getOrderHeight() {
        if (tripOrderView != null) {
            return tripOrderView.getHeight();
        }
        return 0;
    }

    /**
     * The status-bar height counts only when the host supplies a status-bar view, matching the
     * constructor, which attaches that view only when present; otherwise, or after release, this
     * returns 0.
     */
    @Override
    public int getStatusBarHeight() {
        if (getContext() != null && navContainer != null && navContainer.getStatusbarView() != null) {
            return StatusBarUtils.getStatusBarHeight(getContext());
        }
        return 0;
    }

    @Override
    public int getBottomWindowHeight() {
        if (tripOrderView != null) {
            return tripOrderView.getBottomWindowHeight();
        }
        return 0;
    }

    @Override
    public NavHost getNavConfig() {
        return navContainer;
    }
}
