/*
 * Detects, in the full-route overview, whether the drawn route or two map markers overlap the
 * on-screen report and zoom buttons, and tells the subclass through onOverlap or onClear.
 * scheduleCheck posts an OverviewCheckTask on the main looper after 500 ms. That task projects
 * route points and marker bounds to screen pixels, sets reportHit and zoomHit, and sends message
 * 0x67, which OverviewMessageHandler turns into the callback. The map, context, button rects and
 * points must be set beforehand, and the finished flag stops pending results.
 */
package com.didi.nav.sdk.common.telemetry;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.model.LatLng;

import java.util.List;

/**
 * 全览态下，检测路线及按钮重叠控制类。
 */
public abstract class FullOverviewController {
    private static final String logTag = "NavFullAgain ";
    
    /**
     * Same value as the 0x67 sent by OverviewCheckTask and the 103 tested in
     * OverviewMessageHandler.
     */
    private static final int MSG_CHECK_OVERLAP = 0x67;
    
    /**
     * Package-visible so OverviewCheckTask and OverviewMessageHandler can reach it; destroy sets
     * it to null, after which scheduling does nothing.
     */
    Handler handler = new OverviewMessageHandler(this, Looper.getMainLooper());
    /**
     * Read by the task and the handler so that work arriving after cancelCheck or destroy is
     * dropped.
     */
    boolean finished;
    
    // 上报按钮
    private LatLng reportLatLng;
    private Rect reportButtonRect;
    // 缩放按钮
    private LatLng zoomLatLng;
    private Rect zoomButtonRect;
    private Rect thirdRect;
    
    /**
     * Set to true by checkRectHit or checkRouteHits when a hit is found; OverviewMessageHandler
     * reads them to choose onOverlap or onClear.
     */
    boolean reportHit = false;
    boolean zoomHit = false;
    
    private BaseMap map;
    private Context context;
    private List<LatLng> routePoints;
    
    private int mapLevel;
    
    public void setMapLevel(int mapLevel) {
        this.mapLevel = mapLevel;
    }
    
    public void setMap(BaseMap map) {
        this.map = map;
    }
    
    public void setContext(Context context) {
        this.context = context;
    }
    
    public void setReportLatLng(LatLng reportLatLng) {
        this.reportLatLng = reportLatLng;
    }
    
    public void setZoomLatLng(LatLng zoomLatLng) {
        this.zoomLatLng = zoomLatLng;
    }
    
    /**
     * Keeps the caller's list itself rather than a copy, so cancelCheck later clears that same
     * list.
     */
    public void setRoutePoints(List<LatLng> routePoints) {
        this.routePoints = routePoints;
    }
    
    public void setZoomButtonRect(Rect zoomButtonRect) {
        this.zoomButtonRect = zoomButtonRect;
    }
    
    public void setReportButtonRect(Rect reportButtonRect) {
        this.reportButtonRect = reportButtonRect;
    }
    
    public void setThirdRect(Rect thirdRect) {
        this.thirdRect = thirdRect;
    }
    
    /**
     * 启动重叠检测
     */
    public final synchronized void scheduleCheck(){
        finished = false;
        if (handler != null){
            // Removing the pending task and message first means repeated calls restart the 500 ms
            // delay instead of queuing several checks.
            handler.removeCallbacks(checkTask);
            handler.removeMessages(MSG_CHECK_OVERLAP);
            handler.postDelayed(checkTask, 500);
        }
    }
    
    /**
     * 取消重叠检测
     */
    public final synchronized void cancelCheck(){
        finished = true;
        if (handler != null){
            handler.removeMessages(MSG_CHECK_OVERLAP);
            handler.removeCallbacks(checkTask);
        }
        if (routePoints != null){
            routePoints.clear();
            routePoints = null;
        }
    }

/**
 * 重叠检测销毁
 */
    public final synchronized void destroy() {
        // cancelCheck runs first, so the pending task and message are removed while the handler
        // reference still exists.
        cancelCheck();
        handler = null;
        context = null;
        map = null;
        checkTask = null;
    }

    private Runnable checkTask = new OverviewCheckTask(this);

    public abstract void onOverlap();

    public abstract void onClear();

    /**
     * 路线重叠检测
     */
    final void checkRoute() {
        if (routePoints != null && routePoints.size() > 0) {
            // Example: 1000 points are sampled as indices 0–149 and 850–999, while fewer than 300
            // points are all checked.
            if (routePoints.size() < 300) {
                checkRouteHits(routePoints);
            } else {
                checkRouteHits(routePoints.subList(0, 150));
                checkRouteHits(routePoints.subList(routePoints.size() - 150, routePoints.size()));
            }
        }
    }
    
    final void checkButtons() {
        checkRectHit(reportButtonBounds());
        checkRectHit(zoomButtonBounds());
    }
    
    private void checkRectHit(Rect rect) {
        // Both button rects are required; if either is unset, no marker bound is tested.
        if (reportButtonRect == null || zoomButtonRect == null) {
            return;
        }
        // Each marker bound is tested against both buttons, so either marker can set either flag.
        if (rect != null) {
            if (Rect.intersects(reportButtonRect, rect)) {
                NavLogger.info(logTag, "report btn in rect ");
                reportHit = true;
            }
            if (Rect.intersects(zoomButtonRect, rect)) {
                NavLogger.info(logTag, "zoom btn in rect ");
                zoomHit = true;
            }
        }
    }
    
    private void checkRouteHits(List<LatLng> segments) {
        for (LatLng p : segments) {
            if (!reportHit && isInRect(reportButtonRect, p)) {
                NavLogger.info(logTag, "report btn in route ");
                reportHit = true;
            }
            if (!zoomHit && isInRect(zoomButtonRect, p)) {
                NavLogger.info(logTag, "zoom btn in route ");
                zoomHit = true;
            }
        }
    }
    
    private boolean isInRect(Rect rect, LatLng geoPoint) {
        if (rect != null && geoPoint != null) {
            PointF point = toScreenPoint(geoPoint);
            return point != null && rect.contains((int) point.x, (int) point.y);
        }
        return false;
    }
    
    private PointF toScreenPoint(LatLng point) {
        if (map != null && point != null) {
            Point devicePoint = map.getProjection().toScreenLocation(point);
            return new PointF(devicePoint.x, devicePoint.y);
        }
        return null;
    }
    
    private Rect reportButtonBounds() {
        if (reportLatLng != null) {
            PointF reportPoint = toScreenPoint(reportLatLng);
            if (reportPoint != null) {
                // The bound is 26 dp wide and 40 dp tall, extending upward from the projected
                // point, which sits at its bottom centre.
                return new Rect((int) (reportPoint.x - NavGuardUtils.dp2px(context, 13.0f)),
                        (int) (reportPoint.y -  NavGuardUtils.dp2px(context, 40.0f)),
                        (int) (reportPoint.x + NavGuardUtils.dp2px(context, 13.0f)),
                        (int) (reportPoint.y));
            }
        }
        return null;
    }
    
    private Rect zoomButtonBounds() {
        if (zoomLatLng != null) {
            PointF zoomPoint = toScreenPoint(zoomLatLng);
            if (zoomPoint != null) {
                // A 74 dp square centred on the projected point.
                return new Rect((int) (zoomPoint.x -  NavGuardUtils.dp2px(context, 37.0f)),
                        (int) (zoomPoint.y -  NavGuardUtils.dp2px(context, 37.0f)),
                        (int) (zoomPoint.x + NavGuardUtils.dp2px(context, 37.0f)),
                        (int) (zoomPoint.y +  NavGuardUtils.dp2px(context, 37.0f)));
            }
        }
        return null;
    }
}
