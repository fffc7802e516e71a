/*
 * Extends MapBaseApi with view-level settings: maximum zoom, map type, icon, listener, animations,
 * style, points, overlays, padding and building level, each declaring MapNotExistApiException.
 */
package com.didi.common.map.api;

import android.graphics.Bitmap;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.ListenerSource;
import com.didi.common.map.model.MapStyleOptions;
import com.didi.common.map.model.animation.Animation;
import com.didi.common.map.model.animation.CameraAnimation;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

/**
 * MapView Ext接口
 */
public interface MapViewApi extends MapBaseApi {
    /**
     * The level is a double here, while the zoom setters in MapCameraApi and MapZoomApi take a
     * float.
     */
    void setMaxZoom(double maxLevel) throws MapNotExistApiException;

    void setMapType(int type)throws MapNotExistApiException;

    void setIcon(Bitmap icon)throws MapNotExistApiException;

    /**
     * The listener is registered together with a ListenerSource value.
     */
    void setListener(Map.ViewListener listener, ListenerSource source)throws MapNotExistApiException;

    /**
     * Generic Animation goes through startAnimation; CameraAnimation has its own entry point,
     * startCameraAnimation.
     */
    void startAnimation(Animation animation)throws MapNotExistApiException;

    void startCameraAnimation(CameraAnimation animation)throws MapNotExistApiException;

    void setMapStyle(MapStyleOptions styleOptions)throws MapNotExistApiException;

    void setPoints(List<LatLng> points)throws MapNotExistApiException;

    void setOverlays(MapStyleOptions.Overlay[] overlays)throws MapNotExistApiException;

    /**
     * A single padding value; the top padding is set separately by setPaddingTop.
     */
    void setPadding(int padding)throws MapNotExistApiException;

    void setPaddingTop(int paddingTop)throws MapNotExistApiException;

    void setBuildingsLevel(int level)throws MapNotExistApiException;
}
