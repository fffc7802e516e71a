package com.didi.nav.sdk.driver.prospect.wait;

import android.content.Context;

import com.didi.map.outer.map.MapView;
import com.didi.nav.sdk.driver.order.wait.OrderView;
import com.didi.nav.sdk.driver.widget.WaitWidget;
import com.didi.nav.sdk.host.NavMapHost;
import com.didichuxing.map.maprouter.sdk.base.ae;

/**
 * Wait-screen view. It builds the WaitWidget from the host's views and forwards margin changes to
 * the presenter.
 */
public class ProspectWaitView extends OrderView implements
        WaitContract.WaitViewContract {

    private WaitWidget waitWidget;
    private NavMapHost context;

    public ProspectWaitView(NavMapHost owner) {
        super(owner);
        context = owner;
        waitWidget = new WaitWidget(owner.getMapContext());
        ae mapViewWidget = owner.getWidgetViewOptions();
        // The view option is applied only when the host supplies widget options.
        if (mapViewWidget != null) {
            WaitWidget.ViewOptions widgetOptions = new WaitWidget.ViewOptions();
            widgetOptions.viewOption = mapViewWidget.a;
            waitWidget.setWidgetViewOp(widgetOptions);
        }

        waitWidget.setLeftClickListener(new WaitWidgetLeftClickListener(this));

        waitWidget.setRightClickListener(new WaitWidgetRightClickListener(this));

        // Both buttons start enabled; the presenter later switches the right one as the zoom
        // button.
        waitWidget.setLeftButtonState(true, 0);

        waitWidget.setRightButtonState(true, 2);

        waitWidget.setBottomView(owner.getBottomView());

        waitWidget.setPassengerInfoView(owner.getPassengerInfoView());

        waitWidget.setTitleView(owner.getTitleView());

        // The message view is optional, and it is attached only if the host has one.
        if (owner.getMsgView() != null) {
            waitWidget.setMsgView(owner.getMsgView());
        }

        waitWidget.setWaitMarginChangeListener(new WaitWidgetMarginListener(this));

        owner.addWidget(waitWidget);

    }

    @Override
    protected Object getPresenterHandle() {
        return getPresenter();
    }

    protected WaitContract.WaitPresenterContract getPresenter() {
        // Returns null when the presenter is unset or of another type, so callers must check for
        // null.
        if (presenter != null && presenter instanceof WaitContract.WaitPresenterContract) {
            return (WaitContract.WaitPresenterContract) presenter;
        } else {
            return null;
        }
    }

    @Override
    public Context getMapContext() {
        return context.getMapContext();
    }

    @Override
    public MapView getMapView() {
        return context.getMapView();
    }

    @Override
    public void onDestroyView() {
        // The host is released before the widget.
        context.release();
        waitWidget.release();
    }

    @Override
    public void onMsgShow() {
        waitWidget.showMsgView(context.getMsgView());
    }

    @Override
    public void onMsgHide() {
        waitWidget.hideMsgView();
    }

    @Override
    public void setZoomBtnEnabled(boolean enabled) {
        waitWidget.setRightButtonState(enabled, 2);
    }

}
