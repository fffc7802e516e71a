/*
 * Groups the contracts for the order-flow map: a controller that draws and moves the map, a view
 * that supplies the top and bottom overlay containers, location providers, and lifecycle
 * callbacks. The controller and the view each look up a container from the overlay view, and the
 * view reaches the controller through getController. It holds only declarations, with no state and
 * no code.
 */
package com.peltelin.driver.gsui.orderflow.common.component.map;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.peltelin.driver.gsui.orderflow.common.component.map.presenter.FlowMapPresenter;
import com.peltelin.driver.sdk.location.MvpLocation;
import com.peltelin.driver.sdk.location.MvpPoint;
import com.peltelin.driver.sdk.mvp.MvpView2;

public interface FlowMapContract {

    /***
     * controller接口，负责处理地图显示逻辑，以及各种地图操作
     */
    interface FlowMapController {

        ViewGroup getBottomContainer(@NonNull View bottomView);

        ViewGroup getTopContainer(@NonNull View topView);

        void moveToMyLocation();

        boolean isMapReady();

        void refreshMap();

        void setMapPadding(int left, int top, int right, int bottom);

        void clearMap();

        void setLocationProvider(LocationProvider locationProvider);

        void setMapListener(FlowMapPresenter.MapEventListener listener);
    }

    /**
     * Both points are marked NonNull, so an implementation must return a point rather than null.
     */
    interface LocationProvider {

        @NonNull
        MvpPoint getOriginLocation();

        @NonNull
        MvpPoint getDestLocation();

    }

    /**
     * Adds no methods. Together with the two interfaces below it, it only labels a
     * LocationProvider by role: driver, origin or destination.
     */
    interface DriverMapView extends LocationProvider {

    }

    interface OriginMapView extends LocationProvider {

    }

    interface DestinationMapView extends LocationProvider {

    }

    /**
     * view层接口，负责处理地图和弹层之间的交互逻辑
     */
    interface FlowMapView extends MvpView2 {

        //返回头部弹层容器
        ViewGroup getTopContainer(@NonNull View topView);

        //返回底部弹层容器
        ViewGroup getBottomContainer(@NonNull View bottomView);

        FlowMapController getController();

        /**
         * Although nested in FlowMapView, it is a separate type, so implementing FlowMapView does
         * not require these methods.
         */
        interface FlowMapViewListener {

            void setTitle(String title);

            void setInfo(String title, String info);

            void setLeftClickListener(View.OnClickListener listener);

            void setRightClickListener(View.OnClickListener listener);

            void setLocation(MvpLocation location);

            void setLocationProvider(LocationProvider provider);

            boolean isLocationShown();
        }

    }

    interface FlowMapLifecycle {

        void onStart();

        void onCreate(Bundle savedInstanceState);

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();

    }
}
