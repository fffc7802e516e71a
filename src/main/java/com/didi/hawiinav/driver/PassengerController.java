/*
 * Passenger-side map controller that joins a NaviManager, which takes the order, route, traffic
 * and location data, with a NaviOverlay that draws the route and car marker on a MapView. Host
 * calls go to the manager directly, while drawing calls go to the overlay and do nothing, or
 * return a default, until createOverlay or the manager's initOverlay callback has built it. The
 * manager reports map-matched locations back through the private naviCallback, which hands them to
 * the overlay. setMapView moves the touch listener and map status listener from the old map's
 * SurfaceView to the new one. isNavigating is kept here so isNavigation can answer without asking
 * the manager.
 */
package com.didi.hawiinav.driver;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import com.didi.hawiinav.common.utils.NavFlags;
import com.didi.hawiinav.common.utils.NavLog;
import com.didi.hawiinav.outer.navigation.NaviManager;
import com.didi.hawiinav.outer.navigation.NaviOverlay;
import com.didi.hawiinav.outer.navigation.RouteHolder;
import com.didi.map.controller.IPassengerController;
import com.didi.map.controller.RouteData;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.BitmapDescriptor;
import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapCamera;
import com.didi.map.outer.model.MapElement;
import com.didi.navi.outer.navigation.NavLocation;
import com.didi.navi.outer.navigation.NaviCallback;
import com.didi.navi.outer.navigation.NaviListener;
import com.didi.navi.outer.navigation.NaviOrder;
import com.didi.navi.outer.navigation.NaviParams;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.RouteAttachCallback;
import com.didi.navi.outer.order.NaviRequestOptions;

import java.util.List;

/**
 * 乘客端的地图控制器
 *
 */
public class PassengerController implements IPassengerController {

    /**
     * Assigned in the constructor and not reassigned, so the methods below that call it without a
     * null check rely on that.
     */
    private NaviManager naviManager = null;
    /**
     * Null until createOverlay or the manager's initOverlay callback builds it; either one makes a
     * new instance and overwrites the field.
     */
    private NaviOverlay naviOverlay = null;

    /**
     * Current host map view; getMap reads its BaseMap, and setMapView moves the listeners when it
     * changes.
     */
    private MapView mapView = null;

    private String mapStyle;
    private NaviCallback hostNaviCallback;
    private NaviListener naviListener;
    private boolean offRoute;

    /**
     * 乘客端controller只能传context对象过来
     *
     * @param context
     */
    public PassengerController(Context context) {
        // Registering naviCallback lets the manager build the overlay through initOverlay and push
        // map-matched locations to it.
        naviManager = new NaviManager(context);
        naviManager.setNaviCallback(naviCallback);
    }

    /***
     * 原始数据传入
     *
     * @param data
     */
    public void feedRawData(byte[] data) {
        // The bytes reach the map only when the global flag is on and a map view with a map is
        // attached; otherwise they are dropped.
        if (NavFlags.isRawDataEnabled()) {
            BaseMap baseMap = getMap();
            if (baseMap != null) {
                baseMap.feedRawData(data);
            }
        }
    }

    int unusedCounter = 0;
    boolean unusedFlag = false;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the controller, so
     * that thread must have one, and delayedTask runs there.
     */
    Handler handler = new Handler();
    /**
     * Milliseconds without a touch on the map surface before delayedTask runs.
     */
    int defaultDelayMillis = 5000;
    /**
     * Runs once the map surface has gone defaultDelayMillis without a touch; each touch cancels
     * and reschedules it.
     */
    Runnable delayedTask = new Runnable() {
        @Override
        public void run() {
            unusedFlag = true;
            System.out.println("map gesture unused...");
        }
    };

    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {

            unusedFlag = false;
            // Removing the pending task before posting restarts the countdown: with touches at 0 s
            // and 3 s the task runs at 8 s, not at 5 s.
            handler.removeCallbacks(delayedTask);
            handler.postDelayed(delayedTask, defaultDelayMillis);
            // Returning false leaves the event unconsumed, so the map still handles its own
            // gestures.
            return false;
        }
    };

    /**
     * Registered on the BaseMap in setMapView and cleared there again when the view changes; all
     * four callbacks are empty.
     */
    private BaseMap.MapStatusListener mapStatusListener = new BaseMap.MapStatusListener() {

        @Override
        public void onMapLoadReady() {
        }

        @Override
        public void onMapWillChange(CameraPosition cameraPosition) {
        }

        @Override
        public void onMapChanged(CameraPosition cameraPosition) {
        }

        @Override
        public void onMapLoaded() {
        }
    };

    /**
     * Takes the overlay off the map if one exists; the overlay object stays in the field and can
     * be added again.
     */
    private void removeOverlay() {
        if (naviOverlay == null) {
            return;
        }
        naviOverlay.removeFromMap();
    }

    /**
     * 设置MapView：先解除旧MapView上的监听和overlay，
     * 再在新MapView的SurfaceView上注册触摸监听和地图状态监听
     *
     * @param mapView
     */
    @Override
    public void setMapView(MapView mapView) {
        // The overlay comes off the current map before the view is swapped.
        removeOverlay();

        // Finds the first SurfaceView child of the old map view and clears the touch listener set
        // earlier; if no child is a SurfaceView, nothing is cleared.
        if (this.mapView != null) {
            int count = this.mapView.getChildCount();
            View baseMapView = null;
            for (int i = 0; i < count; i++) {
                baseMapView = this.mapView.getChildAt(i);
                if (baseMapView != null && baseMapView instanceof SurfaceView) {
                    break;
                }
                // Reset so a last child that is not a SurfaceView is not taken as a match when the
                // loop ends without break.
                baseMapView = null;
            }
            if (baseMapView != null) {
                baseMapView.setOnTouchListener(null);
            }
        }

        // getMap still reads the old mapView at this point, so this clears the status listener of
        // the map being replaced.
        BaseMap baseMap1 = getMap();
        if (baseMap1 != null) {
            baseMap1.setMapStatusListener((BaseMap.MapStatusListener) null);
        }

        // When the view is replaced, the overlay's view is refreshed against the new mapView.
        if (this.mapView != null && mapView != null && hasOverlay()) {

            updateOverlayView(mapView);
            this.mapView = null;
        }

        /** 遍历查找map屏幕实际view */
        View baseView = null;
        // A null argument only detaches: the old listeners are already gone and nothing new is
        // registered.
        this.mapView = mapView;
        if (this.mapView == null) {
            return;
        }

        int count = this.mapView.getChildCount();
        for (int i = 0; i < count; i++) {
            baseView = this.mapView.getChildAt(i);
            if (baseView != null && baseView instanceof SurfaceView) {
                break;
            }
            baseView = null;
        }
        // Both listeners depend on finding a SurfaceView child, so a map view without one gets
        // neither.
        if (baseView != null) {
            baseView.setOnTouchListener(touchListener);
            BaseMap basemap = getMap();
            if (basemap != null) {
                basemap.setMapStatusListener(mapStatusListener);
            }
        }
    }

    public void setNaviParams(NaviParams params) {
        naviManager.setNaviParams(params);
    }

    /**
     * The manager drives this callback; only updateMapMatch, initOverlay, switchParallel and
     * switchRoad act, the other seven methods are empty.
     */
    private NaviCallback naviCallback = new NaviCallback() {

        /**
         * 驾乘关系变化的回调
         *
         * @param state
         *            驾乘关系
         */
        @Override
        public void updateBoardingPermission(int state) {

        }

        @Override
        public void updateCurrentRoute(NaviRoute qualifiedRoute) {

        }

        @Override
        public void updateDownloadMapEnd() {

        }

        @Override
        public void updateMapMatch(NavLocation location, int locationRadius, String isMathedLocation) {
            // Locations that arrive before the overlay exists are dropped, not queued.
            if (null != naviOverlay) {
                naviOverlay.onLocationChanged(location, locationRadius, isMathedLocation);
            }
        }

        @Override
        public void updateMargin(int bottom) {

        }

        @Override
        public void updateWaitRspEnd(NaviRoute qualifiedRoute) {

        }

        @Override
        public void updateWaitRspStart() {

        }

        @Override
        public void initOverlay() {
            // Same steps as createOverlay: build, attach the manager, then apply any margin saved
            // by setNavigationLineMargin while no overlay existed.
            naviOverlay = new NaviOverlay();
            naviOverlay.setNaviManager(naviManager);
            if (hasMargin) {
                naviOverlay.setNavigationLineMargin(marginLeft, marginTop, marginRight, marginBottom);
            }
        }

        @Override
        public void switchParallel() {
            if (null != naviOverlay) {
                naviOverlay.switchSplitScreen();
            }
        }

        @Override
        public void switchRoad() {
            if (null != naviOverlay) {
                naviOverlay.switchRoad();
            }
        }

        @Override
        public void naviBarClick(int uiType) {

        }
    };

    /**
     * 设置防穿越结束后的行驶点监听
     *
     * @param routeAttachCallback 回调
     */
    @Override
    public void setRouteAttachCallback(RouteAttachCallback routeAttachCallback) {
        // Kept in the routeAttachCallback field; this class does not hand it to the manager or the
        // overlay.
        this.routeAttachCallback = routeAttachCallback;
    }

    // 在overlay创建前设置的导航线边距，创建overlay时再应用
    private int marginLeft = 0;
    private int marginTop = 0;
    private int marginRight = 0;
    private int marginBottom = 0;
    /**
     * Set when setNavigationLineMargin runs with no overlay and never cleared, so the saved margin
     * is applied to every overlay created afterwards, replacements included.
     */
    private boolean hasMargin = false;

    /** 到达终点 */
    @Override
    public void arriveDestination() {
        // Goes straight to the manager; unlike stopNavi it leaves isNavigating and the overlay as
        // they are.
        naviManager.arriveDestination();
    }

    /**
     * 更改终点
     */
    @Override
    public void changeNaviDestinationId() {
        if (naviManager != null) {
            naviManager.changeDestination();
        }
    }

    /**
     * 模拟导航
     */
    @Override
    public void simulateNavi() {
        if (naviManager != null) {
            naviManager.startSimulateNavi();
            // Only an overlay that already exists is told navigation started; one created later
            // does not get this call.
            if (naviOverlay != null) {
                naviOverlay.onNaviStarted();
            }
        }
        // Set even when the manager is null, so isNavigation reports true regardless.
        isNavigating = true;
    }

    @Override
    public void stopSimulateNavi() {
        if (naviManager != null) {
            // Only the manager is stopped; isNavigating stays true until stopNavi runs.
            naviManager.stopSimulateNavi();
        }
    }

    /**
     * 开始导航计算
     */
    @Override
    public void startNavi() {
        if (naviManager != null) {
            naviManager.startNavi();
            if (naviOverlay != null) {
                naviOverlay.onNaviStarted();
            }
            else
                NavLog.log("PassengerController:naviOverlay == null");
        }
        else
            NavLog.log("PassengerController:naviManager == null");
        isNavigating = true;
    }

    /**
     * 停止导航计算
     */
    @Override
    public void stopNavi() {
        if (naviManager != null) {
            naviManager.stopNavi();
            if (naviOverlay != null) {
                naviOverlay.onNaviStopped();
            }
        }
        // Cleared even when the manager is null.
        isNavigating = false;
    }

    @Override
    public NaviRoute parseRouteData(RouteData data) {
        // Parsing is static in NaviManager and uses no controller state, so it works before
        // setOrder or setRoute.
        return NaviManager.parseRouteData(data);
    }

    /**
     * 设置路况数据
     *
     * @param nro
     */
    @Override
    public void setTrafficData(NaviRequestOptions nro) {
        // Only the request's routeBytes are used; a null nro throws NullPointerException on this
        // field access.
        setTrafficBytes(nro.routeBytes);
    }

    /**
     * 设置路况数据的byte[]
     *
     * @param trafficBytes
     */
    public void setTrafficBytes(byte[] trafficBytes) {
        if (naviManager != null) {
            naviManager.setTrafficData(trafficBytes);
        }
    }

    /**
     * 设置司机手机号
     */
    @Override
    public void setDriverPhoneNumber(String phoneNumber) {
        if (naviManager != null) {
            naviManager.setDriverPhoneNumber(phoneNumber);
        }
    }

    @Override
    public void setOrder(NaviOrder order) {
        naviManager.setOrder(order);
    }

    @Override
    public void setRoute(NaviRoute data, boolean needReparse) {
        // The cast requires data to be a RouteHolder; any other NaviRoute implementation throws
        // ClassCastException here.
        naviManager.setRoute((RouteHolder)data, needReparse);
    }

    @Override
    public long getCurrentRouteId() {
        return naviManager.getCurrentRouteId();
    }

    public String getCurrentRouteInfo() {
        return naviManager.getCurrentRouteInfo();
    }

    /***
     * 推送订单状态
     *
     * @param orderStatus
     * @param shownStart
     * @param statusVariables
     */
    @Override
    public void onStatusUpdate(String orderStatus, int shownStart, String statusVariables) {
        naviManager.onStatusUpdate(orderStatus, shownStart, statusVariables);
    }

    @Override
    public void onLocationChanged(NavLocation location, int locationRadius, String isMatchedLocation) {
        // Host locations go to the manager; the overlay sees them only when the manager calls back
        // updateMapMatch.
        naviManager.onLocationChanged(location, locationRadius, isMatchedLocation);
    }

    /**
     * 清除当前显示的路线
     */
    @Override
    public void clearRoute() {
        naviManager.clearRoute();
    }

    /**
     * 是否已经创建了MapOverlay
     *
     * @return true-已经创建了MapOverlay,false-尚未创建MapOverlay
     */
    @Override
    public boolean hasOverlay() {
        return naviOverlay != null;
    }

    /** 初始化路线overlay */
    @Override
    public void createOverlay() {
        // Builds a new overlay each call, overwriting any earlier one, then applies a margin saved
        // while no overlay existed.
        naviOverlay = new NaviOverlay();
        naviOverlay.setNaviManager(naviManager);
        if (hasMargin) {
            naviOverlay.setNavigationLineMargin(marginLeft, marginTop, marginRight, marginBottom);
        }
    }

    /**
     * 恢复map显示
     */
    @Override
    public void onResume() {
        if (naviOverlay != null) {
            naviOverlay.onResume();
        }
    }

    /**
     * 从地图上移除路线
     */
    @Override
    public void removeLineFromMap() {
        if (naviOverlay != null) {
            naviOverlay.removeLineFromMap();
        }
    }

    /**
     * 获取车标模式，true是complass模式，false是鹰眼模式
     */
    @Override
    public boolean getCompassMode() {
        if (naviOverlay != null) {
            return naviOverlay.getCompassMode();
        }
        // Without an overlay the answer is false.
        return false;
    }

    /**
     * 设置车标模式，true是complass模式，false是鹰眼模式
     *
     * @param compassMode false鹰眼模式，true罗盘模式
     */
    @Override
    public void setCompassMode(boolean compassMode) {
        if (naviOverlay != null) {
            naviOverlay.setCompassMode(compassMode);
        }
    }

    /**
     * 设置是否显示路线
     *
     * @param visible
     */
    public void setRouteVisible(boolean visible) {
        if (naviOverlay != null) {
            naviOverlay.setRouteVisible(visible);
        }
    }

    /**
     * 横竖屏切换的时候更新overlay内部的View
     *
     * @param mapView
     */
    @Override
    public void updateOverlayView(MapView mapView) {
        if (naviOverlay != null) {
            naviOverlay.updateOverlayView(mapView);
        }
    }


    /**
     * 设置自车标平滑移动时间
     *
     * @param smoothMoveTime
     */
    @Override
    public void setCarAnimateDuration(int smoothMoveTime) {
        if (naviOverlay != null) {
            naviOverlay.setCarAnimateDuration(smoothMoveTime);
        }
    }

    /**
     * 导航线是否是null
     *
     * @return true-null,false-not null
     */
    @Override
    public boolean isNavigationLineNull() {
        if (naviOverlay != null) {
            return naviOverlay.isNavigationLineNull();
        }
        // With no overlay there is no line, so the answer is true.
        return true;
    }

    /**
     * @param enable
     * true车标图体和栅格图标使用航信默认图片资源,false为不设置
     */
    @Override
    public void setUseDefaultRes(boolean enable) {
        if (naviOverlay != null) {
            naviOverlay.setUseDefaultRes(enable);
        }
    }

    /**
     * 设置车标是否需要动画
     *
     * @param enable
     */
    @Override
    public void setCarAnimateEnable(boolean enable) {
        if (naviOverlay != null) {
            naviOverlay.setCarAnimateEnable(enable);
        }
    }

    /**
     * 设置是否顯示NaviBar
     *
     * @param isShow
     */
    @Override
    public void setShowNaviBar(boolean isShow) {
        if (naviOverlay != null) {
            naviOverlay.setShowNaviBar(isShow);
        }
    }

    /**
     * 设置车标
     * @param bitmapDescriptor 车标
     */
    @Override
    public void setCarMarkerBitmap(BitmapDescriptor bitmapDescriptor) {
        if (naviOverlay != null) {
            naviOverlay.setCarMarkerBitmap(bitmapDescriptor);
        }
    }

    /**
     * 替换车标
     * @param bitmapDescriptor 车标
     */
    @Override
    public void replaceCarMarkerBitmap(BitmapDescriptor bitmapDescriptor) {
        if (naviOverlay != null) {
            naviOverlay.replaceCarMarkerBitmap(bitmapDescriptor);
        }
    }

    @Override
    public void restoreCarMarkerBitmap() {
        if (naviOverlay != null) {
            naviOverlay.restoreCarMarkerBitmap();
        }
    }

    /**
     * 将overlay添加到地图或从地图移除
     *
     * @param map
     * @param isAdd true add to map
     *              false remove from map
     */
    @Override
    public void addToMap(BaseMap map, boolean isAdd) {
        if (naviOverlay != null) {
            naviOverlay.addToMap(map, isAdd);
        }
    }

    /**
     * 设置是否擦除走过的路线
     * true：擦除；false：不擦除。
     *
     * @param isShow 是否擦除
     */
    @Override
    public void setIsEraseLine(boolean isShow) {
        if (naviOverlay != null) {
            naviOverlay.setIsEraseLine(isShow);
        }
    }

    /**
     * 设置终点图标是否显示
     *
     * @param visible
     *            true-显示,false-不显示
     */
    @Override
    public void setMarkerOvelayVisible(boolean visible) {
        if (naviOverlay != null) {
            naviOverlay.setMarkerOvelayVisible(visible);
        }
    }

    /**
     * @param height     屏幕高度
     * @param marginTop  导航面板距离顶端距离
     *                   可设置naviBar距离屏幕顶端的距离
     */
    @Override
    public void setNaviBarHigh(int height, int marginTop) {
        if (naviOverlay != null) {
            naviOverlay.setNaviBarHigh(height, marginTop);
        }
    }

    @Override
    public void set3D(boolean is3D) {
        if (naviOverlay != null) {
            naviOverlay.set3D(is3D);
        }
    }

    /**
     * 设置导航线的边距，overlay尚未创建时先保存，创建时再应用
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    @Override
    public void setNavigationLineMargin(int left, int top, int right, int bottom) {
        // A live overlay gets the margin at once; otherwise all four values are saved and
        // hasMargin is raised for the next overlay. When an overlay exists, the saved fields are
        // left as they were.
        if (naviOverlay != null) {
            naviOverlay.setNavigationLineMargin(left, top, right, bottom);
        } else {
            marginLeft = left;
            marginTop = top;
            marginRight = right;
            marginBottom = bottom;
            hasMargin = true;
        }
    }

    @Override
    public void zoomToNaviRoute() {
        if (naviOverlay != null) {
            naviOverlay.zoomToNaviRoute();
        }
    }

    /**
     * 缩放地图以显示剩余路线
     * @param points
     */
    @Override
    public void zoomToLeftRoute(List<LatLng> points) {
        if (naviOverlay != null) {
            naviOverlay.zoomToLeftRoute(points);
        }
    }

    /**
     * 缩放地图以显示剩余路线
     * @param points
     * @param padding
     */
    @Override
    public void zoomToLeftRoute(List<LatLng> points, List<MapElement> padding) {
        if (naviOverlay != null) {
            // The overlay's three-argument form is called with false as its middle argument.
            naviOverlay.zoomToLeftRoute(points, false, padding);
        }
    }

    /**
     * 移动车标位置
     */
    @Override
    public void moveToCarPosition(List<LatLng> points) {
        if (naviOverlay != null) {
            naviOverlay.moveToCarPosition(points);
        }
    }

    /** 从地图移除 */
    @Override
    public void removeFromMap() {
        if (naviOverlay != null) {
            naviOverlay.removeFromMap();
        }
    }

    /**
     * 获取栅格路牌高度
     *
     * @return 路牌高度
     */
    @Override
    public int getNaviBarHight() {
        if (naviOverlay != null) {
            return naviOverlay.getNaviBarHight();
        }
        // Without an overlay the height is 0.
        return 0;
    }

    /**
     * 设置导航线宽度
     */
    @Override
    public void setNavigationLineWidth(int width) {
        if (naviOverlay != null) {
            // Widths of zero or less are dropped without reaching the overlay, so 0 or -3 change
            // nothing.
            if (width > 0) {
                naviOverlay.setNavigationLineWidth(width);
            }
        }
    }

    /**
     * 获取车的位置
     *
     * @return 坐标
     */
    @Override
    public LatLng getCarPosition() {
        if (naviOverlay != null) {
            return naviOverlay.getCarPosition();
        }
        // Null without an overlay, so callers must check before use.
        return null;
    }

    @Override
    public MapCamera getCarMarker() {
        if (naviOverlay != null) {
            return naviOverlay.getCarMarker();
        }
        return null;
    }

    /**
     * 在地图上展示默认位置
     *
     * @param baseMap
     * @param pinPoint
     *            展示customBitmap需要的额外信息
     */
    @Override
    public void showDefaultPosition(BaseMap baseMap, LatLng pinPoint, float startPoint) {
        if (naviOverlay != null) {
            naviOverlay.showDefaultPosition(baseMap, pinPoint, startPoint);
        }
    }

    /*
     * 横竖屏时更新气泡点
     */
    @Override
    public void updateDefaultPosition(LatLng pinPoint, float startPoint) {
        if (naviOverlay != null)
            naviOverlay.updateDefaultPosition(pinPoint, startPoint);
    }

    /*
     * 判断当前经纬度是否在屏幕之外
     */
    @Override
    public boolean isOutScreen(LatLng pinPoint) {
        if (naviOverlay != null) {
            return naviOverlay.isOutScreen(pinPoint);
        }
        return false;
    }

    @Override
    public boolean isBubbleOutScreen() {
        if (naviOverlay != null) {
            return naviOverlay.isBubbleOutScreen();
        }
        return false;
    }

    /**
     * 当前的地图比例尺到终点最佳比例尺的delta Z
     *
     * @param points
     * @param padding
     * @return
     */
    @Override
    public float getDeltaZoomLevelCurTarget(List<LatLng> points, List<MapElement> padding) {
        if (naviOverlay != null) {
            return naviOverlay.getDeltaZoomLevelCurTarget(points, padding);
        }
        // Returns 0 when no overlay exists; the one-argument form below does the same.
        return 0;
    }

    /**
     * 当前的地图比例尺到终点最佳比例尺的delta Z
     *
     * @return
     */
    @Override
    public float getDeltaZoomLevelCurTarget(List<LatLng> points) {
        if (naviOverlay != null) {
            return naviOverlay.getDeltaZoomLevelCurTarget(points);
        }
        return 0;
    }

    /** Whether the overlay keeps the car in view. */
    boolean isFollowMode() {
        // False when no overlay exists, whatever the overlay's own setting would be.
        return naviOverlay != null && naviOverlay.isAutoFollow();
    }

    boolean isRouteVisible() {
        return naviOverlay != null && naviOverlay.isRouteVisible();
    }

    /** The destination is reached: the manager records the arrival. */
    void handleArrived() {
        // Same manager call as arriveDestination; the overlay is updated separately by
        // updateAfterArrived.
        naviManager.arriveDestination();
    }

    /** After arrival the overlay shows no running navigation. */
    void updateAfterArrived() {
        if (naviOverlay != null) {
            // Called after handleArrived; with no overlay there is nothing to update.
            naviOverlay.onNaviStopped();
        }
    }

    RouteAttachCallback routeAttachCallback;
    boolean isNavigating = false;
    final float lineCenterRatio = 0.5F;

    final BaseMap getMap() {
        // Null when no view is attached or the view has no map yet, so every caller checks the
        // result.
        if (mapView != null && mapView.getMap() != null) {
            return mapView.getMap();
        }
        return null;
    }

    @Override
    public boolean isNavigation() {
        // Reflects the last startNavi, simulateNavi or stopNavi call rather than the manager's own
        // state; stopSimulateNavi and arriveDestination leave it unchanged.
        return isNavigating;
    }

    /** The car stops being followed until the host follows it again. */
    @Override
    public void pause() {
        if (naviOverlay != null) {
            // Does nothing before an overlay exists.
            naviOverlay.pauseFollow();
        }
    }

    @Override
    public long getNaviTime() {
        // Read from the manager each time; nothing is cached here.
        return naviManager.getNaviDuration();
    }

    /**
     * The host's map style, its navigation listener, navigation callback and off-route state are
     * kept here; nothing on the passenger side reads them yet.
     */
    @Override
    public void setMapStyle(String style) {
        mapStyle = style;
    }

    @Override
    public void setNaviCallback(NaviCallback callback) {
        hostNaviCallback = callback;
    }

    @Override
    public void setNaviListener(NaviListener listener) {
        naviListener = listener;
    }

    @Override
    public void setOffRoute(boolean offRoute) {
        this.offRoute = offRoute;
    }
}
