package com.didichuxing.map.maprouter.sdk.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * The map router's UI contracts: the view a business module builds for the order screens, its
 * presenter, and the provider of navigation for the router.
 */
public interface RouterUi {

    /** The router's view, driven by the host's lifecycle. */
    interface RouterView {
        View getView();

        RouterPresenter getPresenter();

        void onCreate(Bundle savedInstanceState);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();
    }

    /** What the host tells the router: the scene and order, and where its panels go. */
    interface RouterPresenter {
        /** The scene the router shows, such as 258 for the order list and 260 for an order. */
        void setMode(int mode);

        int getMode();

        void setOrderId(String orderId);

        String getOrderId();

        void setOrderStatus(int status);

        int getOrderStatus();

        /** Puts the router's top panel into the host's container. */
        void attachTopView(ViewGroup container);

        /** Puts the router's bottom panel into the host's container. */
        void attachBottomView(ViewGroup container);

        /** True while the router's navigation runs. */
        boolean isNavigating();
    }

    /** Starts navigation to a place for the router. */
    interface NavProvider {
        void startNavigation(Context context, com.didi.common.map.model.LatLng destination, String destinationName);
    }
}
