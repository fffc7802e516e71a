/*
 * Builds the wait page widget from a NavHost and serves the presenter through WaitViewContract.
 * The constructor copies the host's widget mode, views and listeners into a WaitWidget and adds it
 * to the host. Later calls only toggle the zoom button, show or hide the message view, or release
 * the host and dismiss the widget. The presenter is the object given to setPresenter, and
 * getPresenter returns it only when it implements WaitPresenterContract.
 */
package com.didi.nav.sdk.driver.prospect.wait;

import com.didi.nav.sdk.host.NavHost;
import android.content.Context;

import com.didi.map.outer.map.MapView;
import com.didi.nav.sdk.driver.order.base.PageContract;
import com.didi.nav.sdk.driver.order.route.BaseMapPresenter;
import com.didi.nav.sdk.driver.widget.WaitWidget;
import com.didichuxing.map.maprouter.sdk.base.WidgetViewOptions;

public class ProspectWaitView extends BaseMapPresenter<Object> implements
        WaitContract.WaitViewContract {

    private WaitWidget waitWidget;
    private NavHost context;

    public ProspectWaitView(NavHost owner) {
        super(owner);
        context = owner;
        waitWidget = new WaitWidget(owner.getMapContext());
        WidgetViewOptions mapViewWidget = owner.getWidgetViewOptions();
        // Without host widget options, the widget keeps its own default mode.
        if (mapViewWidget != null) {
            WaitWidget.WidgetViewOp widgetOptions = new WaitWidget.WidgetViewOp();
            widgetOptions.mode = mapViewWidget.mode;
            waitWidget.setWidgetViewOp(widgetOptions);
        }

        waitWidget.setCancelClickListener(new WaitWidgetLeftClickListener(this));

        waitWidget.setConfirmClickListener(new WaitWidgetRightClickListener(this));

        // The second arguments are passed through unchanged; setZoomBtnEnabled later toggles the
        // same wait element with the same value 2.
        waitWidget.setInfoVisible(true, 0);

        waitWidget.setWaitVisible(true, 2);

        waitWidget.setBottomView(owner.getBottomView());

        waitWidget.setPassengerInfoView(owner.getPassengerInfoView());

        waitWidget.setTitleView(owner.getTitleView());

        if (owner.getMsgView() != null) {
            waitWidget.setMsgView(owner.getMsgView());
        }

        waitWidget.setWaitMarginChangeListener(new WaitWidgetMarginListener(this));

        owner.addWidgetView(waitWidget);

    }

    @Override
    protected Object createPresenter() {
        return getPresenter();
    }

    protected WaitContract.WaitPresenterContract getPresenter() {
        // Returns null when view is null or of another type, so callers such as
        // WaitWidgetMarginListener must check the result.
        if (view != null && view instanceof WaitContract.WaitPresenterContract) {
            return (WaitContract.WaitPresenterContract) view;
        } else {
            return null;
        }
    }

    @Override
    public void setPresenter(PageContract.PageListener presenter) {
        setView(presenter);
    }

    @Override
    public Context getContext() {
        return context.getMapContext();
    }

    @Override
    public MapView getMapView() {
        return context.getMapView();
    }

    @Override
    public void onDestroyView() {
        // Called from the presenter's destroy; the host is released before the widget is
        // dismissed.
        context.release();
        waitWidget.dismiss();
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
        waitWidget.setWaitVisible(enabled, 2);
    }

}
