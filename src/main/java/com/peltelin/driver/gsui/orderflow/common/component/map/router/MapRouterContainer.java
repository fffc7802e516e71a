/*
 * Wraps a MapRouterView so the order-flow presenter can use it as its MVP view. The constructor
 * creates the view and caches the router presenter that the view provides. It then seeds that
 * presenter with a mode value, the app's router config and the driver's identity. getPresenter
 * returns the cached presenter, getView exposes the map view itself, and each lifecycle method
 * forwards to the map view. FlowMapPresenter later overwrites the mode and driver info with
 * order-specific values when it refreshes a route.
 */
package com.peltelin.driver.gsui.orderflow.common.component.map.router;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.didi.sdk.business.api.UserInfoManager;
import com.didichuxing.map.maprouter.sdk.base.MapRouterDriverInfo;
import com.didichuxing.map.maprouter.sdk.base.MapRouterView;
import com.didichuxing.map.maprouter.sdk.base.RouterUi;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.mvp.IView;

public class MapRouterContainer implements RouterUi.RouterView, IView {
    private Context context;
    private RouterUi.RouterView mapView;
    /**
     * Fetched once from the map view in the constructor; every caller, FlowMapPresenter included,
     * gets this same instance.
     */
    private RouterUi.RouterPresenter presenter;

    public MapRouterContainer(Context context) {
        this.context = context;
        mapView = new MapRouterView(this.context);
        presenter = mapView.getPresenter();

        // Runs during construction, so the presenter holds driver info and config before any
        // lifecycle call.
        initRouter();
    }

    private void initRouter() {
        MapRouterDriverInfo params = new MapRouterDriverInfo(UserInfoManager.getInstance().getDriverId(),
                UserInfoManager.getInstance().getToken(), UserInfoManager.getInstance().getPhone());

        presenter.setMode(258);
        presenter.setRouterConfig(DriverApplication.getInstance().getMapRouterConfig());
        presenter.setDriverInfo(params);
    }


    @Override
    public View getView() {
        // The cast relies on the MapRouterView created in the constructor being an Android View.
        return (View) mapView;
    }

    @Override
    public RouterUi.RouterPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (mapView != null) {
            mapView.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onStop() {
        if (mapView != null) {
            mapView.onStop();
        }
    }

    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
    }
}
