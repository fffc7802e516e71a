/*
 * Drives the order-flow map. Each lifecycle step is forwarded to the map container. On refresh,
 * the current order is loaded from OrderCache, and driver, order and passenger data are pushed
 * into the router presenter. A route callback chosen by order type is then installed. That
 * callback supplies the start and end points from the order, plays navigation speech, and reports
 * navigation start and end to the optional MapEventListener. An in-process broadcast receiver,
 * registered in onCreate and removed in onDestroy, reacts to order status and finish broadcasts by
 * leaving any running navigation before refreshing the route.
 */
package com.peltelin.driver.gsui.orderflow.common.component.map.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.common.map.model.LatLng;
import com.didi.common.navigation.data.NavEventData;
import com.didi.sdk.business.api.TtsPlayer;
import com.didi.sdk.business.api.UserInfoManager;
import com.didichuxing.map.maprouter.sdk.base.MapRouterDriverInfo;
import com.didichuxing.map.maprouter.sdk.base.PassPoint;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;
import com.didichuxing.map.maprouter.sdk.base.PickupRoute;
import com.didichuxing.map.maprouter.sdk.base.RouterPoi;
import com.didichuxing.map.maprouter.sdk.base.RouterUi;
import com.didichuxing.map.maprouter.sdk.base.SendoffRoute;
import com.didichuxing.map.maprouter.sdk.base.WaitRoute;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.gsui.orderflow.common.component.map.router.MapRouterContainer;
import com.peltelin.driver.gsui.orderflow.common.component.map.voice.NaviVoicePlayer;
import com.peltelin.driver.orderflow.IOrderFlow;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderCache;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.mvp.IPresenter;
import com.peltelin.driver.sdk.util.StringUtils;

import java.util.List;

public class FlowMapPresenter extends IPresenter<MapRouterContainer> implements IOrderFlow {

    private static final String TAG = "FlowMapPresenter -> ";

    /**
     * Cached from the view in onCreate and null until then; the refresh path and the broadcast
     * handlers all read this field instead of asking the view again.
     */
    private RouterUi.RouterPresenter mapPresenter;
    /**
     * Read when each navigation start or end event arrives, so a listener set after a route
     * callback was installed is still reached; while it is null those events are dropped.
     */
    private MapEventListener listener;
    /**
     * Created with the presenter so it already exists when onCreate registers it; onDestroy must
     * unregister this same instance.
     */
    private FlowMapPresenter.BroadcastReceiver receiver = new FlowMapPresenter.BroadcastReceiver();

    public FlowMapPresenter(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化地图容器
        view.onCreate(savedInstanceState);
        mapPresenter = view.getPresenter();
        // Registered through the application context; onDestroy removes it through the same
        // context.
        receiver.register(AppContext.getApplication());
    }

    @NonNull
    public RouterUi.RouterPresenter getMapPresenter() {
        return mapPresenter;
    }

    /**
     * The router presenter of the map view, there as soon as the view is set (before onCreate).
     */
    public RouterUi.RouterPresenter getRouterPresenter() {
        return view.getPresenter();
    }

    @Override
    public void onStart() {
        view.onStart();
    }

    @Override
    public void onResume() {
        view.onResume();
    }

    @Override
    public void onPause() {
        view.onPause();
    }

    @Override
    public void onStop() {
        view.onStop();
    }

    @Override
    public void onDestroy() {
        // Unregistered before the view is destroyed, so broadcasts stop starting route work before
        // the map view is torn down.
        receiver.unregister(AppContext.getApplication());
        view.onDestroy();
    }

    /**
     * Rebuilds routing for the order currently held in OrderCache, and does nothing when there is
     * none. Example: an order of type 2 first gets its router data set, then an
     * EndpointRouteCallback built from that order. Types other than 1, 2 and 4 still get router
     * data but keep whatever route callback was set before.
     */
    final void refreshOrderRoute() {
        NOrderInfo order = OrderCache.getInstance().getCurrentOrder();
        if (order == null) {
            return;
        }
        // Router data is set before the type switch, so the new callback is installed on a
        // presenter that already holds this order's id and status.
        initMapRouter(order);

        switch (order.getOrderType()) {
            case 1:
                applyBasicRoute(order);
                break;
            case 2:
                applyEndpointRoute(order);
                break;
            case 4:
                applyFullRoute(order);
                break;
            default:
                break;
        }
    }

    /**
     * Copies into the router presenter the driver identity from UserInfoManager, the order id and
     * status, the application's router config and a PassengerInfo built from the order. If the
     * presenter is not cached yet or the order is null, it only logs and returns.
     */
    void initMapRouter(@NonNull NOrderInfo order) {
        if (mapPresenter == null || order == null) {
            AppLogger.getInstance().info("BaseFlowMapPresenter->initMapRouter: order or map is null");
            return;
        }

        MapRouterDriverInfo params = new MapRouterDriverInfo(UserInfoManager.getInstance().getDriverId(),
                UserInfoManager.getInstance().getToken(), UserInfoManager.getInstance().getPhone());
        mapPresenter.setDriverInfo(params);
        mapPresenter.setOrderId(order.mOrderId);
        // Replaces the mode value 258 that MapRouterContainer set when it was built.
        mapPresenter.setMode(260);
        mapPresenter.setOrderStatus(order.mStatus);

        mapPresenter.setRouterConfig(DriverApplication.getInstance().getMapRouterConfig());

        PassengerInfo r = new PassengerInfo();
        r.setPassengerId(String.valueOf(order.passenger_id));
        r.setOrderId(order.mOrderId);
        mapPresenter.setPassengerInfo(r);

        AppLogger.getInstance().info("BaseFlowMapPresenter->initMapRouter:"
                + order.mOrderId + ", " + order.mStatus);
    }

    /**
     * Each apply method replaces the presenter's route callback with a new one bound to the given
     * order object.
     */
    private void applyBasicRoute(NOrderInfo order) {
        mapPresenter.setRouteCallback(new FlowMapPresenter.BasicRouteCallback(order));
    }

    private void applyEndpointRoute(NOrderInfo order) {
        mapPresenter.setRouteCallback(new FlowMapPresenter.EndpointRouteCallback(order));
    }

    private void applyFullRoute(NOrderInfo order) {
        mapPresenter.setRouteCallback(new FlowMapPresenter.FullRouteCallback(order));
    }

    public void setMapEventListener(MapEventListener listener) {
        this.listener = listener;
    }

    /**
     * Route callback for type-4 orders, built on the send-off route interface. Start and end come
     * from the order's from and to fields, and there are no way points.
     */
    private class FullRouteCallback implements SendoffRoute {
        protected NOrderInfo order;

        public FullRouteCallback(NOrderInfo order) {
            this.order = order;
        }

        @Override
        @NonNull
        public RouterPoi getStartPoint() {
            // The log line is skipped when the order or its address is null, but the point below
            // is still built from the order fields.
            if (order != null && order.mFromAddr != null) {
                AppLogger.getInstance().debug("路径刷新，起点名称：" + order.mFromAddr
                        + "，经度（lng）：" + order.mFromLng + "，纬度(lat)：" + order.mFromLat);
            }
            return new RouterPoi(new LatLng(order.mFromLat, order.mFromLng)
                    , order.mFromAddr,
                    order.mFromPoiId);
        }

        @NonNull
        @Override
        public RouterPoi getEndPoint() {
            if (order != null && order.mToAddr != null) {
                AppLogger.getInstance().debug("路径刷新，目的地名称：" + order.mToAddr
                        + "，经度（lng）：" + order.mToLng + "，纬度(lat)：" + order.mToLat);
            }
            return new RouterPoi(new LatLng(order.mToLat, order.mToLng), order.mToAddr, order.mToPoiId);
        }

        @Override
        public List<PassPoint> getWayPoints() {
            return null;
        }

        @Override
        public void onNavigationStart() {
            // Navigation start reaches the listener as its primary action; with no listener set,
            // the event is dropped.
            if(listener != null) {
                listener.onPrimaryAction();
            }
        }

        @Override
        public void onRouteResult(int res) {

        }

        @Override
        public void onVoiceText(String voice) {
            // Text prompts go to the shared TTS player with priority value 2, the same value
            // NaviVoicePlayer uses for its normal prompts.
            TtsPlayer.getInstance().play(voice, 2);
        }

        @Override
        public void onVoice(NavEventData voice) {
            // Structured voice events go through NaviVoicePlayer, which also checks for a phone
            // call and plays asset sound files when the event has a path.
            NaviVoicePlayer.playNaviSound(voice);
        }

        @Override
        public void onRouteChanged(LatLng startPoint, LatLng endPoint) {

        }

        @Override
        public void onTrafficPoint(PassPoint trafficPoint) {

        }

        @Override
        public void onTrafficPointResult(PassPoint trafficPoint, boolean success) {

        }

        @Override
        public void onNavigationEnd() {
            // Navigation end reaches the listener as its secondary action.
            if(listener != null) {
                listener.onSecondaryAction();
            }
        }

        @Override
        public boolean isVoiceHandled() {
            return false;
        }
    }

    /**
     * Route callback for type-2 orders, built on the wait route interface. It only supplies the
     * order's start and end points, with no way points and no navigation or voice hooks.
     */
    private class EndpointRouteCallback implements WaitRoute {
        protected NOrderInfo order;

        public EndpointRouteCallback(NOrderInfo order) {
            this.order = order;
        }

        @Override
        @NonNull
        public RouterPoi getStartPoint() {
            if (order != null && order.mFromAddr != null) {
                AppLogger.getInstance().debug("路径刷新，起点名称：" + order.mFromAddr
                        + "，经度（lng）：" + order.mFromLng + "，纬度(lat)：" + order.mFromLat);
            }
            return new RouterPoi(new LatLng(order.mFromLat, order.mFromLng), order.mFromAddr,
                    order.mFromPoiId);
        }

        @NonNull
        @Override
        public RouterPoi getEndPoint() {
            if (order != null && order.mToAddr != null) {
                AppLogger.getInstance().debug("路径刷新，目的地名称：" + order.mToAddr
                        + "，经度（lng）：" + order.mToLng + "，纬度(lat)：" + order.mToLat);
            }
            return new RouterPoi(new LatLng(order.mToLat, order.mToLng), order.mToAddr, order.mToPoiId);
        }

        @Override
        public List<PassPoint> getWayPoints() {
            return null;
        }
    }

    /**
     * Callback for type-1 orders. It matches FullRouteCallback but implements the pickup route interface,
     * whose method set differs slightly.
     */
    private class BasicRouteCallback implements PickupRoute {
        /**
         * The order object passed when refreshOrderRoute installed this callback; routing for a
         * different order needs a new refresh.
         */
        protected NOrderInfo order;

        public BasicRouteCallback(NOrderInfo order) {
            this.order = order;
        }

        @Override
        @NonNull
        public RouterPoi getStartPoint() {
            if (order != null && order.mFromAddr != null) {
                AppLogger.getInstance().debug("路径刷新，起点名称：" + order.mFromAddr
                        + "，经度（lng）：" + order.mFromLng + "，纬度(lat)：" + order.mFromLat);
            }
            return new RouterPoi(new LatLng(order.mFromLat, order.mFromLng), order.mFromAddr,
                    order.mFromPoiId);
        }

        @NonNull
        @Override
        public RouterPoi getEndPoint() {
            if (order != null && order.mToAddr != null) {
                AppLogger.getInstance().debug("路径刷新，目的地名称：" + order.mToAddr
                        + "，经度（lng）：" + order.mToLng + "，纬度(lat)：" + order.mToLat);
            }
            return new RouterPoi(new LatLng(order.mToLat, order.mToLng), order.mToAddr, order.mToPoiId);
        }

        @Override
        public List<PassPoint> getWayPoints() {
            return null;
        }

        /**
         * Same listener mapping as the type-4 callback: start is the primary action, end is the
         * secondary one.
         */
        @Override
        public void onNavigationStart() {
            if(listener != null) {
                listener.onPrimaryAction();
            }
        }

        @Override
        public void onRouteResult(int res) {

        }

        /**
         * The navigation's word that the driver reached the pickup place is ignored; the driver
         * reports arriving with the slider.
         */
        @Override
        public void onArriveDestination(String orderId) {
        }

        @Override
        public void onVoiceText(String voice) {
            TtsPlayer.getInstance().play(voice, 2);
        }

        @Override
        public boolean isVoiceHandled() {
            return false;
        }

        @Override
        public void onVoice(NavEventData voice) {
            NaviVoicePlayer.playNaviSound(voice);
        }

        @Override
        public void onRouteChanged(LatLng startPoint, LatLng endPoint) {

        }

        @Override
        public void onNavigationEnd() {
            if(listener != null) {
                listener.onSecondaryAction();
            }
        }
    }

    /**
     * 订单广播接收器
     */
    class BroadcastReceiver extends android.content.BroadcastReceiver {

        /** 外部 presenter，供同包回调使用 */
        final FlowMapPresenter flowPresenter = FlowMapPresenter.this;

        /**
         * Private, but reachable from the enclosing presenter, which creates the single instance
         * in its field initializer.
         */
        private BroadcastReceiver() {
        }

        /**
         * Listens for four in-process actions, though only three of them lead to work in
         * onReceive.
         */
        void register(Context context) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("action_order_status_changed");
            filter.addAction("action_order_finish_success");
            filter.addAction("action_map_push_req");
            filter.addAction("action_order_serving_activity_finished");
            LocalBroadcastManager.getInstance(context).registerReceiver(this, filter);
        }

        void unregister(Context context) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        }

        /**
         * Ignores null intents and empty actions and logs the rest. Finish success and serving
         * activity finished go to handleServingFinished, and a status change goes to
         * handleOrderStatusChanged. Any other action, such as the map push request, is only
         * logged.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            String action = intent.getAction();
            if (StringUtils.isEmpty(action)) {
                return;
            }

            AppLogger.getInstance().debug("FlowMapPresenter -> onReceive action: " + action);

            if ("action_order_serving_activity_finished".equals(action) ||
                    "action_order_finish_success".equals(action)) {
                handleServingFinished();
            } else if ("action_order_status_changed".equals(action)) {
                handleOrderStatusChanged();
            }
        }

        /**
         * Acts only while navigating. It leaves navigation, and once the router reports done,
         * OrderStatusCallback reruns the status-change handling, which refreshes the route or
         * exits again. When not navigating, nothing happens.
         */
        void handleServingFinished() {
            if (mapPresenter.isNavigating()) {
                mapPresenter.exitNavigation(new OrderStatusCallback(this));
            }
        }

        /**
         * A running navigation is exited first, and RouteRecalcCallback refreshes the route once
         * the router reports done. When idle, refreshOrderRoute runs at once.
         */
        final void handleOrderStatusChanged() {
            if (mapPresenter == null) {
                AppLogger.getInstance().info(TAG + "handleOrderStatusChanged-> presenter is null");
                return;
            }

            boolean hasStarted = mapPresenter.isNavigating();
            AppLogger.getInstance().info(TAG + "handleOrderStatusChanged->" + hasStarted);
            if (hasStarted) {
                mapPresenter.exitNavigation(new RouteRecalcCallback(this));
            } else {
                refreshOrderRoute();
            }
        }
    }

    /**
     * Receives navigation start as onPrimaryAction and navigation end as onSecondaryAction from
     * the pickup and send-off route callbacks.
     */
    public interface MapEventListener {
        void onPrimaryAction();
        void onSecondaryAction();
    }
}
