package com.didi.nav.sdk;

import android.content.Context;
import android.view.View;

import com.didi.map.outer.map.MapView;

/**
 * What the host page hands the navigation pages.
 */
public class NavOptions {

    /**
     * The host page of the order flow: the map, the host's own views the navigation widgets show
     * (bottom bar, passenger info, title, message) and the slot the widget goes in.
     */
    public interface NavConfig {
        Context getMapContext();

        MapView getMapView();

        View getBottomView();

        View getPassengerInfoView();

        View getTitleView();

        /** The host's message view, or null when it has none. */
        View getMsgView();

        /** Shows the page's widget over the map. */
        void addWidget(View widget);

        /** Takes the page's widget off again. */
        void removeWidget();

        int getPlayOrderMapLeftMargin();

        int getPlayOrderMapRightMargin();

        int getPlayOrderMapBottomMargin();
    }
}
