package com.didi.nav.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.didi.map.outer.map.MapView;
import com.didichuxing.map.maprouter.sdk.base.RouterUi;

/**
 * The navigation module's router view for the order screens: the map, with a presenter that keeps
 * the scene, the order and its state and shows the order in the top panel.
 */
public class MapRouterView extends FrameLayout implements RouterUi.RouterView, RouterUi.RouterPresenter {

    private final MapView mapView;
    private final TextView topPanel;
    private final View bottomPanel;
    private int mode;
    private String orderId;
    private int orderStatus;

    public MapRouterView(Context context) {
        super(context);
        mapView = new MapView(context);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        topPanel = new TextView(context);
        bottomPanel = new View(context);
        refresh();
    }

    public MapView getMapView() {
        return mapView;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public RouterUi.RouterPresenter getPresenter() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        mapView.onStart();
    }

    @Override
    public void onResume() {
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
    }

    @Override
    public void onStop() {
        mapView.onStop();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
        refresh();
    }

    @Override
    public int getMode() {
        return mode;
    }

    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
        refresh();
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public void setOrderStatus(int status) {
        this.orderStatus = status;
        refresh();
    }

    @Override
    public int getOrderStatus() {
        return orderStatus;
    }

    @Override
    public void attachTopView(ViewGroup container) {
        attach(topPanel, container);
        place(container, android.view.Gravity.TOP);
    }

    @Override
    public void attachBottomView(ViewGroup container) {
        attach(bottomPanel, container);
        place(container, android.view.Gravity.BOTTOM);
    }

    @Override
    public boolean isNavigating() {
        return false;
    }

    /** The host's panel goes over the map, at the top or the bottom of the router. */
    private void place(ViewGroup container, int gravity) {
        if (container == null || container.getParent() == this) {
            return;
        }
        if (container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
    }

    private static void attach(View panel, ViewGroup container) {
        if (container == null || panel.getParent() == container) {
            return;
        }
        if (panel.getParent() instanceof ViewGroup) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
        container.addView(panel);
    }

    private void refresh() {
        topPanel.setText(orderId == null ? "" : orderId + " " + orderStatus);
        topPanel.setVisibility(orderId == null ? View.GONE : View.VISIBLE);
    }
}
