package com.didichuxing.map.maprouter.sdk.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.didi.map.outer.map.MapView;
import com.didichuxing.foundation.factory.ServiceLoader;
import com.didichuxing.map.maprouter.sdk.base.factory.MapRouterFactory;

/**
 * The map router's view on the order screens. The business module's router view, built by the
 * MapRouterFactory it provides, is shown when there is one; otherwise the router shows the map
 * with its own presenter.
 */
public class MapRouterView extends FrameLayout implements RouterUi.RouterView {

    private final RouterUi.RouterView delegate;
    private final RouterUi.RouterPresenter presenter;
    private MapView mapView;

    public MapRouterView(Context context) {
        super(context);
        // The code allows for no factory (null), in which case the router shows its own map.
        MapRouterFactory factory = ServiceLoader.load(MapRouterFactory.class).first();
        RouterUi.RouterView created = factory == null ? null : factory.createRouterView(context);
        // A business view with no root view cannot be shown, so it falls back as well.
        if (created != null && created.getView() != null) {
            delegate = created;
            addView(created.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // The host talks to the business view's presenter, so scene and order reach that
            // module.
            presenter = created.getPresenter();
        } else {
            delegate = null;
            // mapView is set only on this branch, so exactly one of delegate and mapView is
            // non-null.
            mapView = new MapView(context);
            addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            presenter = new MapPresenter(context);
        }
    }

    /** The router's map when it shows its own; null when a business view is shown. */
    public MapView getMapView() {
        return mapView;
    }

    @Override
    public View getView() {
        // The host adds this container, which already holds either the business view or the map.
        return this;
    }

    @Override
    public RouterUi.RouterPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every lifecycle call goes to whichever view the constructor chose, never to both.
        if (delegate != null) {
            delegate.onCreate(savedInstanceState);
        } else {
            mapView.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        if (delegate != null) {
            delegate.onStart();
        } else {
            mapView.onStart();
        }
    }

    @Override
    public void onResume() {
        if (delegate != null) {
            delegate.onResume();
        } else {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (delegate != null) {
            delegate.onPause();
        } else {
            mapView.onPause();
        }
    }

    @Override
    public void onStop() {
        if (delegate != null) {
            delegate.onStop();
        } else {
            mapView.onStop();
        }
    }

    @Override
    public void onDestroy() {
        if (delegate != null) {
            delegate.onDestroy();
        } else {
            mapView.onDestroy();
        }
    }

    /**
     * The router's own presenter: keeps the scene and order, and shows the order's state in the
     * top panel.
     */
    static final class MapPresenter implements RouterUi.RouterPresenter {
        private final TextView topPanel;
        private final View bottomPanel;
        private int mode;
        private String orderId;
        private int orderStatus;

        MapPresenter(Context context) {
            topPanel = new TextView(context);
            // The panels start detached; the attach methods put them into the host's containers.
            bottomPanel = new View(context);
        }

        @Override
        public void setMode(int mode) {
            this.mode = mode;
            // Each setter refreshes the top panel at once, so it always shows the latest order.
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
        }

        @Override
        public void attachBottomView(ViewGroup container) {
            attach(bottomPanel, container);
        }

        @Override
        public boolean isNavigating() {
            // This presenter runs no navigation of its own.
            return false;
        }

        TextView getTopPanel() {
            return topPanel;
        }

        private static void attach(View panel, ViewGroup container) {
            // A null container is ignored, and re-attaching to the current parent is a no-op.
            if (container == null || panel.getParent() == container) {
                return;
            }
            // A view can have only one parent, and adding it to a second one throws
            // IllegalStateException, so it leaves the old parent first.
            if (panel.getParent() instanceof ViewGroup) {
                ((ViewGroup) panel.getParent()).removeView(panel);
            }
            container.addView(panel);
        }

        private void refresh() {
            // Order A1 with status 3 shows "A1 3"; with no order id, the panel is hidden.
            topPanel.setText(orderId == null ? "" : orderId + " " + orderStatus);
            topPanel.setVisibility(orderId == null ? View.GONE : View.VISIBLE);
        }
    }
}
