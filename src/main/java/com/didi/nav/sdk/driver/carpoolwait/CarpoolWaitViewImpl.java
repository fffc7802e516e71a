/*
 * Builds the wait widget on the NavHost and serves as the WaitView the presenter calls. The
 * constructor configures the widget, connects its cancel, confirm and margin listeners back to
 * this view, and adds it to the host. Those listeners reach the presenter through
 * getWaitPresenter, which returns the listener stored by setPresenter only when that listener also
 * implements WaitControlCallbacks.
 */
package com.didi.nav.sdk.driver.carpoolwait;

import com.didi.nav.sdk.R;
import com.didi.nav.sdk.host.NavHost;
import android.content.Context;

import com.didi.map.outer.map.MapView;
import com.didi.nav.sdk.driver.order.base.PageContract;
import com.didi.nav.sdk.driver.order.route.BaseMapPresenter;
import com.didi.nav.sdk.driver.widget.WaitWidget;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;
import com.didichuxing.map.maprouter.sdk.base.WidgetViewOptions;

import java.util.List;

public class CarpoolWaitViewImpl extends BaseMapPresenter<Object> implements WaitContract.WaitView {

    private WaitWidget widget;
    private NavHost host;

    public CarpoolWaitViewImpl(NavHost navigationHost) {
        super(navigationHost);
        host = navigationHost;
        widget = new WaitWidget(navigationHost.getMapContext());
        WidgetViewOptions widgetViewOptions = navigationHost.getWidgetViewOptions();
        // Copies the options only when the host supplies them, and only the mode carries over.
        if (widgetViewOptions != null) {
            WaitWidget.WidgetViewOp opt = new WaitWidget.WidgetViewOp();
            opt.mode = widgetViewOptions.mode;
            widget.setWidgetViewOp(opt);
        }
        widget.setCancelClickListener(new BackClickListener(this));
        widget.setConfirmClickListener(new NextClickListener(this));
        // back starts the navigation, next frames the map again
        widget.setButtonTexts(R.string.nav_wait_overview, R.string.nav_wait_navigate);
        widget.setWaitMarginChangeListener(new WaitMarginListener(this));
        widget.setInfoVisible(true, 0);
        widget.setWaitVisible(true, 2);
        widget.setBottomView(navigationHost.getBottomView());
        widget.setPassengerInfoView(navigationHost.getPassengerInfoView());
        widget.setTitleView(navigationHost.getTitleView());
        // Attaches a message view only when the host has one.
        if (navigationHost.getMsgView() != null) {
            widget.setMsgView(navigationHost.getMsgView());
        }
        navigationHost.addWidgetView(widget);

    }

    public void attachPresenter(Object callback) {
        // The callback must be a PageContract.PageListener, or this cast throws
        // ClassCastException.
        setPresenter((PageContract.PageListener) callback);
    }

    @Override
    protected Object createPresenter() {
        return getWaitPresenter();
    }

    @Override
    public Context getContext() {
        return host.getMapContext();
    }

    @Override
    public MapView getMapView() {
        return host.getMapView();
    }

    protected WaitContract.WaitControlCallbacks getWaitPresenter() {
        // Returns null when no listener is set or the listener lacks the wait callbacks. Each
        // click and margin listener checks for that null.
        if (view != null && view instanceof WaitContract.WaitControlCallbacks) {
            return (WaitContract.WaitControlCallbacks) view;
        }
        return null;
    }

    @Override
    public void release() {
        host.release();
        widget.dismiss();
    }

    @Override
    public void showMessageView() {
        widget.showMsgView(host.getMsgView());
    }

    @Override
    public void setPresenter(PageContract.PageListener listener) {
        setView(listener);
    }

    @Override
    public void hideMessageView() {
        widget.hideMsgView();
    }

    @Override
    public void setZoomEnabled(boolean enabled) {
        widget.setWaitVisible(enabled, -1);
    }

    @Override
    public List<PassengerInfo> getPassengerInfoList() {
        return host.getPassengerInfoList();
    }
}
