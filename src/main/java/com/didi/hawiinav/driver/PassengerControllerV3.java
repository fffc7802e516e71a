/*
 * Public passenger controller that logs each call with its arguments under the "hw" tag and then
 * hands it unchanged to one private PassengerController built in the constructor. It keeps no
 * state of its own, so the call order, null defaults and overlay rules are those of the wrapped
 * controller: drawing calls do nothing until createOverlay has run or the manager has asked for an
 * overlay, and a line margin set before that is saved and applied later. Getters log before
 * delegating too, so reads show up in the log as well as writes.
 */
package com.didi.hawiinav.driver;

import android.content.Context;

import com.didi.hawaii.annotation.meta.MethodFilter;
import com.didi.hawaii.log.HWLog;
import com.didi.map.controller.IPassengerController;
import com.didi.map.controller.RouteData;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.BitmapDescriptor;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapCamera;
import com.didi.map.outer.model.MapElement;
import com.didi.navi.outer.navigation.NavLocation;
import com.didi.navi.outer.navigation.NaviCallback;
import com.didi.navi.outer.navigation.NaviListener;
import com.didi.navi.outer.navigation.NaviOrder;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.RouteAttachCallback;
import com.didi.navi.outer.order.NaviRequestOptions;

import java.util.List;

/**
 * 乘客端的地图控制器 V3
 *
 */
@MethodFilter(mode = 1, pattern = "\\w*")
public final class PassengerControllerV3 implements IPassengerController {

    /**
     * Created once and never replaced, so every call acts on the same manager, overlay and saved
     * margin.
     */
    private final PassengerController naviController;

    public PassengerControllerV3(Context context) {

        // The wrapped controller creates its NaviManager here and registers its own callback on
        // it, so a context is all that is needed.
        naviController = new PassengerController(context);
        HWLog.log("hw", "PassengerControllerV3: PassengerControllerV3 (" + context + ")");
    }

    @Override
    public void setMapView(MapView mapView) {
        HWLog.log("hw", "PassengerControllerV3: setMapView (" + mapView + ")");
        // Moves the touch and map status listeners to the new view's SurfaceView; passing null
        // only detaches them from the old view.
        naviController.setMapView(mapView);
    }

    /**
     * 更改NaviBar的终点
     */
    @Override
    public void changeNaviDestinationId() {
        HWLog.log("hw", "PassengerControllerV3: changeNaviDestinationId ()");
        // Forwarded to the manager's changeDestination.
        naviController.changeNaviDestinationId();
    }

    /**
     * 到达终点
     */
    @Override
    public void arriveDestination() {
        HWLog.log("hw", "PassengerControllerV3: arriveDestination ()");
        // The manager records the arrival, but isNavigation stays true until stopNavi is called.
        naviController.arriveDestination();
    }

    /** 模拟导航 */
    @Override
    public void simulateNavi() {
        HWLog.log("hw", "PassengerControllerV3: simulateNavi ()");
        // Sets isNavigation to true; the overlay is told navigation started only if it already
        // exists.
        naviController.simulateNavi();
    }

    @Override
    public void stopSimulateNavi() {
        HWLog.log("hw", "PassengerControllerV3: stopSimulateNavi ()");
        // Stops the simulation in the manager only; isNavigation stays true.
        naviController.stopSimulateNavi();
    }

    /** 开始导航计算 */
    @Override
    public void startNavi() {
        HWLog.log("hw", "PassengerControllerV3: startNavi ()");
        // Sets isNavigation true even when the overlay is missing; the wrapped controller only
        // logs that case.
        naviController.startNavi();
    }

    /** 停止导航计算 */
    @Override
    public void stopNavi() {
        HWLog.log("hw", "PassengerControllerV3: stopNavi ()");
        // Sets isNavigation false and tells an existing overlay that navigation stopped.
        naviController.stopNavi();
    }

    /**
     * 解析startNavi需要的路线数据
     *
     * @param qualifiedRoute
     *            符合条件的route信息
     * @return 解析好的路线信息
     */
    @Override
    public NaviRoute parseRouteData(RouteData qualifiedRoute) {
        HWLog.log("hw", "PassengerControllerV3: parseRouteData (" + qualifiedRoute + ")");
        // Parsing is static in the manager, so it can run before an order or route is set.
        return naviController.parseRouteData(qualifiedRoute);
    }

    @Override
    public void setTrafficData(NaviRequestOptions nro) {
        HWLog.log("hw", "PassengerControllerV3: setTrafficData (" + nro + ")");
        // Only the request's routeBytes reach the manager; a null request throws
        // NullPointerException inside the wrapped controller.
        naviController.setTrafficData(nro);
    }

    @Override
    public void setDriverPhoneNumber(String phoneNumber) {
        HWLog.log("hw", "PassengerControllerV3: setDriverPhoneNumber (" + phoneNumber + ")");
        naviController.setDriverPhoneNumber(phoneNumber);
    }

    /**
     * 设置当前的航信订单
     *
     * @param order
     *            航信订单
     */
    @Override
    public void setOrder(NaviOrder order) {
        HWLog.log("hw", "PassengerControllerV3: setOrder (" + order + ")");
        naviController.setOrder(order);
    }

    /**
     * 设置当前路线
     *
     * @param qualifiedRoute
     *            路线
     * @param needRecompute
     *            是否重新拉取一次路线详情
     */
    @Override
    public void setRoute(NaviRoute qualifiedRoute, boolean needRecompute) {
        HWLog.log("hw", "PassengerControllerV3: setRoute (" + qualifiedRoute + "," + needRecompute + ")");
        // qualifiedRoute must be a RouteHolder, or the cast in the wrapped controller throws
        // ClassCastException.
        naviController.setRoute(qualifiedRoute, needRecompute);
    }

    /**
     * 获取当前路线ID
     *
     * @return 路线ID
     */
    @Override
    public long getCurrentRouteId() {
        HWLog.log("hw", "PassengerControllerV3: getCurrentRouteId ()");
        // Read from the manager, so it needs no overlay.
        return naviController.getCurrentRouteId();
    }

    /**
     * 推送状态
     *
     * @param orderStatus
     *            当前订单状态
     * @param shownStart
     *            订单状态相关参数
     * @param statusVariables
     *            订单状态的相关变量
     */
    @Override
    public void onStatusUpdate(String orderStatus, int shownStart, String statusVariables) {
        HWLog.log("hw", "PassengerControllerV3: onStatusUpdate (" + orderStatus + "," + shownStart + "," + statusVariables + ")");
        // Forwarded to the manager unchanged; the overlay is not involved.
        naviController.onStatusUpdate(orderStatus, shownStart, statusVariables);
    }

    /**
     * 返回当前位置信息
     *
     * @param location
     *            当前位置信息
     * @param locationRadius
     *            当前精度半径
     * @param isMatchedLocation
     *            位置来源
     */
    @Override
    public void onLocationChanged(NavLocation location, int locationRadius, String isMatchedLocation) {
        HWLog.log("hw",
                "PassengerControllerV3: onLocationChanged (" + location + "," + locationRadius + "," + isMatchedLocation + ")");
        // Sent to the manager; the overlay gets a location only when the manager reports a map
        // match back.
        naviController.onLocationChanged(location, locationRadius, isMatchedLocation);
    }

    /**
     * 清除当前显示的路线
     */
    @Override
    public void clearRoute() {
        HWLog.log("hw", "PassengerControllerV3: clearRoute ()");
        naviController.clearRoute();
    }

    /**
     * 是否已经创建了MapOverlay
     *
     * @return true-已经创建了MapOverlay,false-尚未创建MapOverlay
     */
    @Override
    public boolean hasOverlay() {
        HWLog.log("hw", "PassengerControllerV3: hasOverlay ()");
        // True once createOverlay or the manager's initOverlay callback has built an overlay.
        return naviController.hasOverlay();
    }

    /** 初始化路线overlay */
    @Override
    public void createOverlay() {
        HWLog.log("hw", "PassengerControllerV3: createOverlay ()");
        // Each call builds a new overlay and applies any margin saved earlier through
        // setNavigationLineMargin.
        naviController.createOverlay();
    }

    /** 恢复地图显示的配置 */
    @Override
    public void onResume() {
        HWLog.log("hw", "PassengerControllerV3: onResume ()");
        // No effect before an overlay exists.
        naviController.onResume();
    }

    @Override
    public void removeLineFromMap() {
        HWLog.log("hw", "PassengerControllerV3: removeLineFromMap ()");
        naviController.removeLineFromMap();
    }

    /** 获取车标模式，true是complass模式，false是鹰眼模式 */
    @Override
    public boolean getCompassMode() {
        HWLog.log("hw", "PassengerControllerV3: getCompassMode ()");
        // Returns false when no overlay exists.
        return naviController.getCompassMode();
    }

    /**
     * 设置车标模式，true是complass模式，false是鹰眼模式
     *
     * @param isCompassMode
     *            false鹰眼模式，true罗盘模式
     */
    @Override
    public void setCompassMode(boolean isCompassMode) {
        HWLog.log("hw", "PassengerControllerV3: setCompassMode (" + isCompassMode + ")");
        naviController.setCompassMode(isCompassMode);
    }

    /**
     * 横竖屏切换的时候更新overlay内部的View
     *
     * @param mapView
     */
    @Override
    public void updateOverlayView(MapView mapView) {
        HWLog.log("hw", "PassengerControllerV3: updateOverlayView (" + mapView + ")");
        // Does nothing before an overlay exists; setMapView calls the same method itself when one
        // view replaces another.
        naviController.updateOverlayView(mapView);
    }

    /**
     * 设置自车标平滑移动时间
     *
     * @param smoothMoveTime
     */
    @Override
    public void setCarAnimateDuration(int smoothMoveTime) {
        HWLog.log("hw", "PassengerControllerV3: setCarAnimateDuration (" + smoothMoveTime + ")");
        naviController.setCarAnimateDuration(smoothMoveTime);
    }

    /**
     * 导航线是否是null
     *
     * @return true-null,false-not null
     */
    @Override
    public boolean isNavigationLineNull() {
        HWLog.log("hw", "PassengerControllerV3: isNavigationLineNull ()");
        // Returns true when no overlay exists.
        return naviController.isNavigationLineNull();
    }

    /**
     * @param enable
     *            true车标图体和栅格图标使用航信默认图片资源,false为不设置
     */
    @Override
    public void setUseDefaultRes(boolean enable) {
        HWLog.log("hw", "PassengerControllerV3: setUseDefaultRes (" + enable + ")");
        naviController.setUseDefaultRes(enable);
    }

    /**
     * 设置车标是否需要动画
     *
     * @param enable
     */
    @Override
    public void setCarAnimateEnable(boolean enable) {
        HWLog.log("hw", "PassengerControllerV3: setCarAnimateEnable (" + enable + ")");
        naviController.setCarAnimateEnable(enable);
    }

    /**
     * 设置是否顯示NaviBar
     * 
     * @param isShow
     */
    @Override
    public void setShowNaviBar(boolean isShow) {
        HWLog.log("hw", "PassengerControllerV3: setShowNaviBar (" + isShow + ")");
        naviController.setShowNaviBar(isShow);
    }

    /**
     * 设置车标
     * @param bitmapDescriptor 车标
     */
    @Override
    public void setCarMarkerBitmap(BitmapDescriptor bitmapDescriptor) {
        HWLog.log("hw", "PassengerControllerV3: setCarMarkerBitmap (" + bitmapDescriptor + ")");
        naviController.setCarMarkerBitmap(bitmapDescriptor);
    }

    /**
     * 替换车标
     * @param bitmapDescriptor 车标
     */
    @Override
    public void replaceCarMarkerBitmap(BitmapDescriptor bitmapDescriptor) {
        HWLog.log("hw", "PassengerControllerV3: replaceCarMarkerBitmap (" + bitmapDescriptor + ")");
        naviController.replaceCarMarkerBitmap(bitmapDescriptor);
    }

    @Override
    public void restoreCarMarkerBitmap() {
        HWLog.log("hw", "PassengerControllerV3: restoreCarMarkerBitmap ()");
        naviController.restoreCarMarkerBitmap();
    }

    @Override
    public void addToMap(BaseMap map, boolean isAdd) {
        HWLog.log("hw", "PassengerControllerV3: addToMap (" + map + "," + isAdd + ")");
        // Does nothing before an overlay exists, whichever value isAdd has.
        naviController.addToMap(map, isAdd);
    }

    @Override
    public void setIsEraseLine(boolean isShow) {
        HWLog.log("hw", "PassengerControllerV3: setIsEraseLine (" + isShow + ")");
        naviController.setIsEraseLine(isShow);
    }

    /**
     * 设置终点图标是否显示
     *
     * @param visible
     *            true-显示,false-不显示
     */
    @Override
    public void setMarkerOvelayVisible(boolean visible) {
        HWLog.log("hw", "PassengerControllerV3: setMarkerOvelayVisible (" + visible + ")");
        naviController.setMarkerOvelayVisible(visible);
    }

    /**
     * 可设置naviBar距离屏幕顶端的距离
     *
     * @param screenHeight 屏幕高度
     * @param marginTop 导航面板距离顶端距离
     */
    @Override
    public void setNaviBarHigh(int screenHeight , int marginTop) {
        HWLog.log("hw", "PassengerControllerV3: setNaviBarHigh (" + screenHeight + "," +marginTop +")");
        naviController.setNaviBarHigh(screenHeight , marginTop);
    }

    @Override
    public void set3D(boolean is3D) {
        HWLog.log("hw", "PassengerControllerV3: set3D (" + is3D+ ")");
        naviController.set3D(is3D);
    }

    /**
     * 设置导航线的边距
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    @Override
    public void setNavigationLineMargin(int left, int top, int right, int bottom) {
        HWLog.log("hw", "PassengerControllerV3: setNavigationLineMargin (" + left + "," + top + "," + right + "," + bottom + ")");
        // Applied at once when an overlay exists; otherwise saved and applied when one is created,
        // and the saved value also carries over to every later overlay.
        naviController.setNavigationLineMargin(left, top, right, bottom);
    }

    @Override
    public void zoomToNaviRoute() {
        HWLog.log("hw", "PassengerControllerV3: zoomToNaviRoute ()");
        naviController.zoomToNaviRoute();
    }

    /**
     * 缩放地图以显示剩余路线
     * @param points Points a list of LatLng
     */
    @Override
    public void zoomToLeftRoute(List<LatLng> points) {
        HWLog.log("hw", "PassengerControllerV3: zoomToLeftRoute (" + points + ")");
        // Does nothing before an overlay exists.
        naviController.zoomToLeftRoute(points);
    }

    /**
     * 缩放地图以显示剩余路线
     * @param points Points a list of LatLng
     * @param padding
     */
    @Override
    public void zoomToLeftRoute(List<LatLng> points, List<MapElement> padding) {
        HWLog.log("hw", "PassengerControllerV3: zoomToLeftRoute (" + points + "," + padding + ")");
        // Forwarded with false as the middle argument of the overlay's three-argument form.
        naviController.zoomToLeftRoute(points, padding);
    }


    /**
     * 移动车标位置
     * @param indicatePoints
     */
    @Override
    public void moveToCarPosition(List<LatLng> indicatePoints) {
        HWLog.log("hw", "PassengerControllerV3: moveToCarPosition (" + indicatePoints + ")");
        naviController.moveToCarPosition(indicatePoints);
    }

    /** 从地图移除 */
    @Override
    public void removeFromMap() {
        HWLog.log("hw", "PassengerControllerV3: removeFromMap ()");
        naviController.removeFromMap();
    }

    /**
     * 获取栅格路牌高度
     *
     * @return 路牌高度
     */
    @Override
    public int getNaviBarHight() {
        HWLog.log("hw", "PassengerControllerV3: getNaviBarHight ()");
        // Returns 0 when no overlay exists.
        return naviController.getNaviBarHight();
    }

    /**
     * 设置导航线宽度
     *
     * @param lineMask
     */
    @Override
    public void setNavigationLineWidth(int lineMask) {
        HWLog.log("hw", "PassengerControllerV3: setNavigationLineWidth (" + lineMask + ")");
        // Values of zero or less are dropped by the wrapped controller; for example, 0 never
        // reaches the overlay.
        naviController.setNavigationLineWidth(lineMask);
    }

    /**
     * 获取车的位置
     *
     * @return 坐标
     */
    @Override
    public LatLng getCarPosition() {
        HWLog.log("hw", "PassengerControllerV3: getCarPosition ()");
        // Null when no overlay exists, so check the result before use.
        return naviController.getCarPosition();
    }

    @Override
    public MapCamera getCarMarker() {
        HWLog.log("hw", "PassengerControllerV3: getCarMarker ()");
        // Null when no overlay exists, like getCarPosition.
        return naviController.getCarMarker();
    }

    /**
     * 在地图上展示默认位置
     *
     * @param pinPoint
     *            展示customBitmap需要的额外信息
     * @param startPoint
     *            开始位置在屏幕上的终点位置
     */
    @Override
    public void showDefaultPosition(BaseMap baseMap, LatLng pinPoint, float startPoint) {
        HWLog.log("hw", "PassengerControllerV3: showDefaultPosition (" + baseMap+ "," + pinPoint + "," + startPoint + ")");
        naviController.showDefaultPosition(baseMap, pinPoint, startPoint);
    }

    /**
     * 横竖屏时更新气泡点
     * @param pinPoint 气泡点的经纬度
     * @param startPoint 气泡点显示在屏幕上的比例
     */
    @Override
    public void updateDefaultPosition(LatLng pinPoint, float startPoint) {
        HWLog.log("hw", "PassengerControllerV3: updateDefaultPosition (" + pinPoint + "," + startPoint + ")");
        naviController.updateDefaultPosition(pinPoint, startPoint);
    }

    /**
     * 判断当前经纬度是否在屏幕之外
     *
     * @param pinPoint
     * @return
     */
    @Override
    public boolean isOutScreen(LatLng pinPoint) {
        HWLog.log("hw", "PassengerControllerV3: isOutScreen (" + pinPoint + ")");
        // Returns false when no overlay exists.
        return naviController.isOutScreen(pinPoint);
    }


    @Override
    public boolean isBubbleOutScreen() {
        HWLog.log("hw", "PassengerControllerV3: isBubbleOutScreen ()");
        // Returns false when no overlay exists.
        return naviController.isBubbleOutScreen();
    }

    /**
     * 当前的地图比例尺到终点最佳比例尺的delta Z
     *
     * @param points
     *            地图上点集合
     * @param padding
     *            边界
     * @return 需要的delta Z比例尺
     */
    @Override
    public float getDeltaZoomLevelCurTarget(List<LatLng> points, List<MapElement> padding) {
        HWLog.log("hw", "PassengerControllerV3: getDeltaZoomLevelCurTarget (" + points + "," + padding + ")");
        // Returns 0 when no overlay exists.
        return naviController.getDeltaZoomLevelCurTarget(points, padding);
    }

    /**
     * 当前的地图比例尺到终点最佳比例尺的delta Z
     *
     * @param points
     *            地图上点集合
     * @return 需要的delta Z比例尺
     */
    @Override
    public float getDeltaZoomLevelCurTarget(List<LatLng> points) {

        HWLog.log("hw", "PassengerControllerV3: getDeltaZoomLevelCurTarget (" + points + ")");
        // Returns 0 when no overlay exists.
        return naviController.getDeltaZoomLevelCurTarget(points);
    }

    @Override
    public boolean isNavigation() {
        HWLog.log("hw", "PassengerControllerV3: isNavigation ()");
        // Reports the flag that startNavi and simulateNavi set and only stopNavi clears.
        return naviController.isNavigation();
    }

    /**
     * 设置防穿越结束后的行驶点监听
     * @param callback
     */
    @Override
    public void setRouteAttachCallback(RouteAttachCallback callback) {
        HWLog.log("hw", "PassengerControllerV3: setRouteAttachCallback (" + callback + ")");
        // The wrapped controller stores the callback in a field and does not pass it to the
        // manager or the overlay.
        naviController.setRouteAttachCallback(callback);
    }

    @Override
    public void pause() {
        HWLog.log("hw", "PassengerControllerV3: pause ()");
        // Stops the overlay following the car, if an overlay exists.
        naviController.pause();
    }

    @Override
    public long getNaviTime() {
        HWLog.log("hw", "PassengerControllerV3: getNaviTime ()");
        // Read from the manager's navigation duration on every call.
        return naviController.getNaviTime();
    }

    @Override
    public void setRouteVisible(boolean visible) {
        HWLog.log("hw", "PassengerControllerV3: setRouteVisible (" + visible + ")");
        // Does nothing before an overlay exists.
        naviController.setRouteVisible(visible);
    }

    @Override
    public void setMapStyle(String style) {
        HWLog.log("hw", "PassengerControllerV3: setMapStyle (" + style + ")");
        // Kept in a field by the wrapped controller.
        naviController.setMapStyle(style);
    }

    @Override
    public void setNaviCallback(NaviCallback callback) {
        HWLog.log("hw", "PassengerControllerV3: setNaviCallback (" + callback + ")");
        // Stored as the host callback; the internal callback the manager got at construction stays
        // in place.
        naviController.setNaviCallback(callback);
    }

    @Override
    public void setNaviListener(NaviListener listener) {
        HWLog.log("hw", "PassengerControllerV3: setNaviListener (" + listener + ")");
        // Kept in a field by the wrapped controller.
        naviController.setNaviListener(listener);
    }

    @Override
    public void setOffRoute(boolean offRoute) {
        HWLog.log("hw", "PassengerControllerV3: setOffRoute (" + offRoute + ")");
        // Kept in a field by the wrapped controller; the manager is not told.
        naviController.setOffRoute(offRoute);
    }
}
