package com.didi.common.map.api;

import android.graphics.PointF;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.VisibleRegion;
import com.didi.common.map.model.throwable.MapNotExistApiException;

/**
 * Map 投影类
 * 经纬度与像素点相互转化，地图像素缩放比例，与显示区域确定
 */
public interface MapProjectionApi extends MapApiMarker {
    // 显示缩小级别（地球投影到平面）
    double toScale(double mapLevel) throws MapNotExistApiException;

    // 经纬度到屏幕上的像素点
    PointF toScreenPoint(LatLng coordinate) throws MapNotExistApiException;

    // 屏幕上的像素点到经纬度
    LatLng fromScreenPoint(PointF screenPoint) throws MapNotExistApiException;

    // 地图显示区域
    VisibleRegion getVisibleRegion() throws MapNotExistApiException;
}
