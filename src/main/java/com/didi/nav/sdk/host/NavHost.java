package com.didi.nav.sdk.host;

import android.content.Context;
import android.view.View;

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

    /** The host's widget options, or null for the defaults. */
    WidgetViewOptions getWidgetViewOptions();

    View getBottomView();

    View getPassengerInfoView();

    View getTitleView();

    /** The host's message view, or null when it has none. */
    View getMsgView();

    /** Shows the page widget over the map. */
    void addWidgetView(View widget);

    /** Takes the page widgets off and shows the host's own views again. */
    void resetWidgets();

    List<PassengerInfo> getPassengerInfoList();
}
