/*
 * Controls on-screen map furniture (logo, compass, scale, zoom and location buttons, switches and
 * gestures) through setters, some paired with visibility getters; most declare
 * MapNotExistApiException.
 */
package com.didi.common.map.api;

import android.widget.RelativeLayout;

import com.didi.common.map.model.throwable.MapNotExistApiException;

/**
 * UI设置类
 * 地图UI接口，显示地图的标志，显示地图四周的图标
 */
public interface MapUiSettingsApi {
    /**
     * 设置Logo位置
     */
    void setLogoPosition(int layout) throws MapNotExistApiException;
    /**
     * Takes only left and bottom margins.
     */
    void setLogoPadding(int leftMargin, int bottomMargin) throws MapNotExistApiException;
    /**
     * Order here is left, right, top, bottom, then screenWidth; setScaleMargins uses left, top,
     * right, bottom, so arguments cannot be passed between the two unchanged.
     */
    void setCompassMargins(int left, int right, int top, int bottom, int screenWidth) throws MapNotExistApiException;

    /**
     * Declares no exception, as does setBackgroundColor.
     */
    void setLayoutParams(RelativeLayout.LayoutParams layoutParams);

    /**
     * 设置Logo可见性
     */
    void setLogoVisible(boolean visible) throws MapNotExistApiException;
    /**
     * 获取Logo可见性
     */
    boolean isLogoVisible() throws MapNotExistApiException;

    void setScaleLevel(int level) throws MapNotExistApiException;
    void setScaleMargins(int left, int top, int right, int bottom, int screenWidth) throws MapNotExistApiException;
    void setScaleVisible(boolean visible) throws MapNotExistApiException;
    boolean isScaleVisible() throws MapNotExistApiException;

    /**
     * 设置背景色
     */
    void setBackgroundColor(int backgroundColor);

    /**
     * 设置指南针的可见性
     */
    void setCompassVisible(boolean visible) throws MapNotExistApiException;

    /**
     * 指南针可见性
     */
    boolean isCompassVisible() throws MapNotExistApiException;

    void setZoomVisible(boolean visible) throws MapNotExistApiException;
    boolean isZoomVisible() throws MapNotExistApiException;
    void setMyLocationButtonVisible(boolean visible) throws MapNotExistApiException;
    boolean isMyLocationButtonVisible() throws MapNotExistApiException;
    /**
     * The indoor, traffic and scale-bar switches have setters only; no getter is declared for
     * them.
     */
    void setIndoorSwitchVisible(boolean visible) throws MapNotExistApiException;
    void setTrafficSwitchVisible(boolean visible) throws MapNotExistApiException;
    void setScaleBarVisible(boolean visible) throws MapNotExistApiException;
    /**
     * Gesture setters take an enabled flag and, like the switches above, have no getters.
     */
    void setRotateGesture(boolean enabled) throws MapNotExistApiException;
    void setTiltGesture(boolean enabled) throws MapNotExistApiException;
    void setZoomGesture(boolean enabled) throws MapNotExistApiException;
    void setScrollGesture(boolean enabled) throws MapNotExistApiException;

}
