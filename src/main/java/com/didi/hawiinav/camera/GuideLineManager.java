/*
 * Draws a dashed polyline on the map between a camera marker and the current position, and keeps
 * it up to date as the map redraws. attach stores the map, position and guide info, and hooks a
 * refresh listener on DidiMapExt maps. Each refresh, throttled to once per 25 ms, posts
 * refreshGuideLine to the main thread, which creates the line or moves its two points. Setters
 * change the marker, position and flags between refreshes. detach unhooks the listener, removes
 * the line and drops the map.
 */
package com.didi.hawiinav.camera;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.didi.hawaii.utils.NavEventLog;
import com.didi.hawiinav.guide.GuideInfo;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.DidiMapExt;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapCamera;
import com.didi.map.outer.model.Polyline;
import com.didi.map.outer.model.PolylineOptions;
import com.didi.navi.outer.navigation.NavigationConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:终点吸附效果管理类<br/>
 */
public class GuideLineManager {

    private static GuideLineManager instance;

    /* 地图展示相关参数 */
    BaseMap map;

    /* 当前位置点 */
    private       LatLng     currentPosition;
    private       MapCamera  currentMarker;
    private       GuideInfo  guideInfo;
    /* 引导线Polyline */
    private       Polyline   guideLine;
    /* 是否展示引导线 */
    private       boolean    guideLineVisible = true;
    /* 是否启用引导线 */
    private       boolean    guideLineEnabled = true;

    // 刷新画引导线的画布时机，地图刷新之后
    private DidiMapExt.MapRefreshListener mapListener = new DidiMapExt.MapRefreshListener() {
        @Override
        public void onMapRefresh() {
            // Throttle example: with lastRefreshTime at 1000, a refresh at 1020 is skipped (20 ms)
            // and one at 1030 posts (30 ms). The time is taken after posting.
            if (System.currentTimeMillis() - lastRefreshTime > 25) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshGuideLine(map);
                    }
                });
                lastRefreshTime = System.currentTimeMillis();
            }
        }
    };

    private GuideLineManager() {
    }

    /**
     * Bound to the main looper, so refreshGuideLine and every polyline change run on the main
     * thread, whichever thread reports the refresh.
     */
    final Handler  handler         = new Handler(Looper.getMainLooper());
    long           lastRefreshTime = 0;

    public static GuideLineManager getInstance() {
        synchronized (GuideLineManager.class) {
            if (null == instance) {
                instance = new GuideLineManager();
            }
        }

        return instance;
    }

    /**
     * guideInfo is read on every enabled refresh, so it must be set here before drawing can start.
     * Maps that are not DidiMapExt get no listener and never trigger a redraw.
     */
    public void attach(BaseMap map, LatLng position, GuideInfo routeId) {
        currentPosition = position;
        guideInfo = routeId;
        this.map = map;
        if (map != null && map instanceof DidiMapExt) {
            ((DidiMapExt) map).setMapRefreshListener(mapListener);
        }
    }

    /**
     * 创建引导线
     */
    private Polyline createGuideLine(BaseMap map, LatLng start, LatLng end) {
        List<LatLng> mapGuidePoints = new ArrayList<>();
        mapGuidePoints.add(start);
        mapGuidePoints.add(end);
        if (mapGuidePoints.isEmpty()) {
            return null;
        }

        PolylineOptions lineOptions = new PolylineOptions();
        lineOptions.points(mapGuidePoints);
        lineOptions.zIndex(4);
        lineOptions.color(Color.parseColor("#F62E2B"));

        lineOptions.borderWidth(1.5F);
        lineOptions.width(11.0F);
        lineOptions.clickable(false);
        lineOptions.dottedLine(true);

        // Any previous line is removed first so only one guide line exists. guideLineVisible is
        // read only here, so it affects only lines created after it changes.
        clearGuideLine();
        Polyline guideLine = map.addPolyline(lineOptions);
        if (guideLine == null) {
            return null;
        }
        if (!this.guideLineVisible) {
            guideLine.setVisible(false);
        }
        return guideLine;
    }

    private void refreshGuideLine(BaseMap map) {
        if(null == map) {
            return;
        }
        // When the config switch or guideLineEnabled is off, an existing line is hidden but kept,
        // and its points are not updated.
        if (!NavigationConfig.isGuideLineOpen() || !guideLineEnabled) {
            if (guideLine != null && guideLine.isVisible()) {
                guideLine.setVisible(false);
            }
            return ;
        }
        // 仅在引导状态为1且存在当前标记时绘制引导线
        if (guideInfo.getState() != 1 || currentMarker == null) {
            return;
        }
        List<LatLng> mapGuidePoints = new ArrayList<>();
        LatLng      markerPos  =   currentMarker.getPosition();
        if (markerPos == null) {
            return;
        }
        if (currentPosition == null) {
            return;
        }
        // The first draw creates the line; later draws reuse it and replace its two points, marker
        // first and then the current position.
        if (guideLine == null) {
            guideLine = createGuideLine(map, markerPos, currentPosition);
        } else {
            mapGuidePoints.add(markerPos);
            mapGuidePoints.add(currentPosition);
            guideLine.setPoints(mapGuidePoints);
        }
    }

    private void clearGuideLine() {
        if (guideLine != null) {
            guideLine.remove();
            guideLine = null;
        }
    }

    /**
     * The listener and the line are cleared only for DidiMapExt maps. Marker and map are always
     * reset, so a runnable that was already posted returns at the null-map check.
     */
    public void detach(BaseMap map) {
        if (map != null && map instanceof DidiMapExt) {
            ((DidiMapExt) map).setMapRefreshListener((DidiMapExt.MapRefreshListener) null);
            clearGuideLine();
        }
        currentMarker = null;
        this.map = null;
    }

    public void setCurrentPosition(LatLng position) {
        this.currentPosition = position;
    }

    public void setCurrentMarker(MapCamera camera) {
        this.currentMarker = camera;
    }

    public void setGuideLineVisible(boolean visible) {
        guideLineVisible = visible;
        NavEventLog.log("设置终点引导线是否隐藏", String.valueOf(visible));
    }

    /**
     * Unlike setGuideLineVisible, this shows or hides an existing line at once.
     */
    public void setGuideLineEnabled(boolean enabled) {
        guideLineEnabled = enabled;
        if (guideLine != null && guideLine.isVisible() != enabled) {
            guideLine.setVisible(guideLineEnabled);
        }
    }
}
