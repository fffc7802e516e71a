/*
 * Android view side of the sendoff page. The constructor builds a SendoffExWidget from the host's
 * map context and views and wires the primary and close buttons to listeners that call the
 * presenter. It then adds the widget to the host. Later calls from the presenter are relayed to
 * that widget or to the host.
 */
package com.didi.nav.sdk.driver.sendoff;

import com.didi.nav.sdk.host.NavHost;
import android.content.Context;
import android.view.View;

import com.didi.map.outer.map.MapView;
import com.didi.nav.sdk.driver.widget.SendoffExWidget;

public class SendoffViewImpl implements SendoffContract.View2<SendoffContract.Presenter> {

    /**
     * Set by the SendoffPresenter constructor through setPresenter; the click listeners read it
     * directly.
     */
    SendoffContract.Presenter presenter;

    private SendoffExWidget widget;

    private NavHost host;

    public SendoffViewImpl(NavHost host) {
        this.host = host;

        Context mapContext = host.getMapContext();
        widget = new SendoffExWidget(mapContext);

        View bottomView = host.getBottomView();
        widget.setBottomView(bottomView);

        View passengerInfoView = host.getPassengerInfoView();
        widget.setPassengerInfoView(passengerInfoView);

        View titleView = host.getTitleView();
        widget.setTitleView(titleView);

        // The message view is optional; without one the widget gets none until updateMsgView runs.
        if (host.getMsgView() != null) {
            widget.setMsgView(host.getMsgView());
        }

        widget.setOnPrimaryClickListener(new OnPrimaryClickListener(this));
        widget.setOnCloseClickListener(new OnCloseClickListener(this));

        host.addWidgetView(widget);
    }


    @Override
    public void setWidgetVisible(boolean visible) {
        widget.setVisible(visible, 2);
    }


    @Override
    public void dismiss() {
        // Destroys the widget, then resets the host's widgets; the presenter calls this from
        // onStop.
        widget.destroy();
        NavHost navConfig = host;
        if (navConfig != null) {
            navConfig.resetWidgets();
        }
    }

    @Override
    public void updateMsgView() {
        NavHost navConfig = host;
        if (navConfig != null && widget != null) {
            View msgView = navConfig.getMsgView();
            widget.setMsgView(msgView);
        }
    }

    @Override
    public void hideMsgView() {
        if (widget != null) {
            widget.hideMsgView();
        }
    }

    @Override
    public Context getContext() {
        // This is also the context the presenter's superclass receives at construction.
        return host.getMapContext();
    }

    @Override
    public MapView getMapView() {
        return host.getMapView();
    }

    @Override
    public void setPresenter(SendoffContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public NavHost getNavConfig() {
        return host;
    }

}
