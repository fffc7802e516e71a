package com.didi.nav.sdk.driver.carpoolwait;

import android.content.Context;

import com.didi.map.outer.map.MapView;
import com.didi.nav.sdk.driver.order.base.BaseOrderContract;
import com.didi.nav.sdk.driver.order.base.BaseOrderView;
import com.didi.nav.sdk.driver.widget.WaitWidget;
import com.didi.nav.sdk.host.NavigationHost;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;
import com.didichuxing.map.maprouter.sdk.base.WidgetViewOptions;

import java.util.List;

public class CarpoolWaitViewImpl extends BaseOrderView implements WaitContract.WaitView {

    private WaitWidget widget;
    private NavigationHost host;

    public CarpoolWaitViewImpl(NavigationHost navigationHost) {
        super(navigationHost);
        host = navigationHost;
        widget = new WaitWidget(navigationHost.getMapContext());
        WidgetViewOptions widgetViewOptions = navigationHost.getWidgetViewOptions();
        if (widgetViewOptions != null) {
            WaitWidget.WidgetOptions opt = new WaitWidget.WidgetOptions();
            opt.mode = widgetViewOptions.mode;
            widget.setWidgetViewOp(opt);
        }
        // The listeners forward to the presenter only once one implementing WaitControlCallbacks
        // is attached; until then clicks do nothing.
        widget.setBackClickListener(new BackClickListener(this));
        widget.setNextClickListener(new NextClickListener(this));
        widget.setWaitMarginChangeListener(new WaitMarginListener(this));
        // Next starts enabled; setZoomEnabled later toggles it, passing -1 as the second argument.
        widget.setBackButtonState(true, 0);
        widget.setNextButtonState(true, 2);
        widget.setBottomView(navigationHost.getBottomView());
        widget.setPassengerInfoView(navigationHost.getPassengerInfoView());
        widget.setTitleView(navigationHost.getTitleView());
        // The message view is optional and is attached only when the host supplies one.
        if (navigationHost.getMsgView() != null) {
            widget.setMsgView(navigationHost.getMsgView());
        }
        navigationHost.addWidget(widget);

    }

    @Override
    public void attachPresenter(Object callback) {
        // The callback must be a BaseOrderContract.OrderPresenter, or this cast throws
        // ClassCastException.
        setPresenter((BaseOrderContract.OrderPresenter) callback);
    }

    @Override
    protected Object getPresenter() {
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
        // Returns null for any presenter that does not implement the wait callbacks.
        if (presenter != null && presenter instanceof WaitContract.WaitControlCallbacks) {
            return (WaitContract.WaitControlCallbacks) presenter;
        }
        return null;
    }

    @Override
    public void release() {
        // Releases the host as well as the widget; the presenter calls this from onStop.
        host.release();
        widget.release();
    }

    @Override
    public void showMessageView() {
        widget.showMsgView(host.getMsgView());
    }

    @Override
    public void setPresenter(BaseOrderContract.OrderPresenter listener) {
        super.setPresenter(listener);
    }

    @Override
    public void hideMessageView() {
        widget.hideMsgView();
    }

    @Override
    public void setZoomEnabled(boolean enabled) {
        widget.setNextButtonState(enabled, -1);
    }

    @Override
    public List<PassengerInfo> getPassengerInfoList() {
        return host.getPassengerInfoList();
    }
}
