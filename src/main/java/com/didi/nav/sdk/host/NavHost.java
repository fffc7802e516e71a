package com.didi.nav.sdk.host;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.didi.map.outer.map.MapView;
import com.didi.navi.outer.navigation.NaviDataListener;

import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;
import com.didichuxing.map.maprouter.sdk.base.WidgetViewOptions;

import java.util.List;

/**
 * The host page of a navigation page: its map context, the host's own views the widgets show
 * (bottom bar, passenger info, title, message), the slot the page widget goes in and the
 * passengers of the order.
 */
public interface NavHost {
    Context getMapContext();

    MapView getMapView();

    /** The host's widget options, or null for the defaults. */
    WidgetViewOptions getWidgetViewOptions();

    /**
     * The widgets take each of these views from its current parent before adding it, and hand it
     * back on release.
     */
    View getBottomView();

    View getPassengerInfoView();

    View getTitleView();

    /** The host's message view, or null when it has none. */
    View getMsgView();

    /** Shows the page widget over the map. */
    void addWidgetView(View widget);

    /** Takes the page widgets off and shows the host's own views again. */
    void resetWidgets();

    /** Shows an order page's panels (TripOrderView) over the map. */
    void addTripOrderView(View tripOrderView);

    /** The host's status bar view, or null when it has none. */
    View getStatusbarView();

    /** The view the full navigation's own views go in (its footer). */
    ViewGroup getDependenciesView();

    /** Hears the traffic data the host's push brings for the route, or null. */
    NaviDataListener getTrafficForPushListener();

    /** The page goes: the host takes its panels and widgets off. */
    void release();

    List<PassengerInfo> getPassengerInfoList();

    /** The map's margins while a play-order page shows its route. */
    int getPlayOrderMapLeftMargin();

    int getPlayOrderMapRightMargin();

    int getPlayOrderMapBottomMargin();
}
