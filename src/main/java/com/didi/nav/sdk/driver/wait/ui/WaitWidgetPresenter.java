/*
 * Builds and controls the wait widget shown while waiting for pickup. The constructor creates the
 * widget from the host's map context and copies the host's view mode. It wires the confirm, cancel
 * and margin listeners, sets button texts and visibility, and attaches the host's bottom,
 * passenger, title and optional message views. Only then does it add the widget to the host.
 * Clicks and margin changes reach the page through getActionListener, which yields null until a
 * WaitActionListener is set.
 */
package com.didi.nav.sdk.driver.wait.ui;

import com.didi.nav.sdk.R;
import com.didi.nav.sdk.driver.order.base.BaseWidgetPresenter;
import com.didi.nav.sdk.driver.order.base.PageContract;
import com.didi.nav.sdk.driver.widget.WaitWidget;
import com.didi.nav.sdk.host.NavHost;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;
import com.didichuxing.map.maprouter.sdk.base.WidgetViewOptions;

import java.util.List;

public class WaitWidgetPresenter extends BaseWidgetPresenter
        implements WaitContract.WaitView {

    private WaitWidget waitWidget;

    private NavHost navigation;

    /**
     * Casts to PageListener; other objects throw ClassCastException.
     */
    @Override
    public void setListener(Object listener) {
        setListener((PageContract.PageListener) listener);
    }

    @Override
    protected Object getListener() {
        return getActionListener();
    }

    public WaitWidgetPresenter(NavHost navigation) {
        super(navigation);

        this.navigation = navigation;

        waitWidget = new WaitWidget(navigation.getMapContext());

        WidgetViewOptions widgetViewOptions = navigation.getWidgetViewOptions();
        // Without host options the widget keeps its own default mode.
        if (widgetViewOptions != null) {
            WaitWidget.WidgetViewOp widgetViewOp = new WaitWidget.WidgetViewOp();
            widgetViewOp.mode = widgetViewOptions.mode;
            waitWidget.setWidgetViewOp(widgetViewOp);
        }

        waitWidget.setConfirmClickListener(new ConfirmClickListener(this));
        waitWidget.setCancelClickListener(new CancelClickListener(this));
        // confirm starts the navigation, cancel frames the map again
        waitWidget.setButtonTexts(R.string.nav_wait_navigate, R.string.nav_wait_overview);
        waitWidget.setInfoVisible(true, 0);
        waitWidget.setWaitMarginChangeListener(new WaitMarginListener(this));
        waitWidget.setWaitVisible(true, 2);


        waitWidget.setBottomView(navigation.getBottomView());
        waitWidget.setPassengerInfoView(navigation.getPassengerInfoView());
        waitWidget.setTitleView(navigation.getTitleView());
        // The message view is attached only when the host has one.
        if (navigation.getMsgView() != null) {
            waitWidget.setMsgView(navigation.getMsgView());
        }

        navigation.addWidgetView(waitWidget);
    }


    /**
     * Host widgets are reset first, then the wait widget is dismissed.
     */
    @Override
    public void dismissWait() {
        navigation.resetWidgets();
        waitWidget.dismiss();
    }

    @Override
    public void showMessage() {
        waitWidget.showMsgView(navigation.getMsgView());
    }

    @Override
    public void clearWaitWidget() {
        waitWidget.clear();
    }

    /**
     * Passes -1 as the second argument, unlike the 2 used at construction.
     */
    @Override
    public void setWaitVisible(boolean visible) {
        waitWidget.setWaitVisible(visible, -1);
    }

    @Override
    public List<PassengerInfo> getPassengerInfoList() {
        return navigation.getPassengerInfoList();
    }

    @Override
    public void setListener(PageContract.PageListener listener) {
        super.setListener(listener);
    }

    /**
     * Returns null both for no listener and for a PageListener without the wait actions, so every
     * caller checks before use.
     */
    protected WaitContract.WaitActionListener getActionListener() {
        if (this.listener != null && this.listener instanceof WaitContract.WaitActionListener) {
            return (WaitContract.WaitActionListener) this.listener;
        }
        return null;
    }
}
