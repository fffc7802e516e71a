/*
 * Extends MapBaseApi with broad control of a map view: adding markers and overlays, camera and
 * zoom, listeners, style and tiles, UI controls and gesture flags, and reads of status, center and
 * visible area. All methods but setMarkerIcon declare MapNotExistApiException. Each listener
 * setter takes a MarkerOptions alongside the listener.
 */
package com.didi.common.map.api;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;

import com.didi.common.map.Map;
import com.didi.common.map.model.BitmapDescriptor;
import com.didi.common.map.model.BitmapTarget;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.MapStatus;
import com.didi.common.map.model.MarkerOptions;
import com.didi.common.map.model.PositionOptions;
import com.didi.common.map.model.animation.Animation;
import com.didi.common.map.model.animation.CameraAnimation;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

public interface MapViewControl extends MapBaseApi {
    /**
     * Returns a Map.MarkerListener, while addOverlay below returns a Map.InfoListener.
     */
    Map.MarkerListener addMarker(MarkerOptions markerOptions) throws MapNotExistApiException;

    void setZoom(float mapZoom) throws MapNotExistApiException;

    void setPivot(float pivotX,float pivotY) throws MapNotExistApiException;

    /**
     * Same signature as MapViewApi.setMapType, so a class implementing both satisfies them with
     * one method.
     */
    void setMapType(int type) throws MapNotExistApiException;

    /**
     * Takes left and right ints, unlike the single-value setPadding in MapViewApi; a class
     * implementing both would hold them as overloads.
     */
    void setPadding(int left,int right) throws MapNotExistApiException;

    void setLogo(Context context, BitmapDescriptor icon) throws MapNotExistApiException;

    void setAnchor(PointF anchor) throws MapNotExistApiException;

    /**
     * From here through setOnInfoListener, each setter pairs a Map callback type with the
     * MarkerOptions it is registered for.
     */
    void setInfoWindowAdapter(Map.InfoWindowAdapter adapter,MarkerOptions options) throws MapNotExistApiException;

    void setOnClickListener(Map.ClickListener listener,MarkerOptions options) throws MapNotExistApiException;

    void setOnCameraListener(Map.CameraListener listener,MarkerOptions options) throws MapNotExistApiException;

    void setOnMarkerListener(Map.MarkerListener listener,MarkerOptions options) throws MapNotExistApiException;

    void setOnInfoListener(Map.InfoListener listener,MarkerOptions options) throws MapNotExistApiException;

    boolean isReady() throws MapNotExistApiException;

    boolean isLoaded() throws MapNotExistApiException;

    void setCenter(LatLng position) throws MapNotExistApiException;

    void animate(Animation animation) throws MapNotExistApiException;

    void animateCamera(CameraAnimation animation) throws MapNotExistApiException;

    /**
     * The only method in this interface without a throws clause.
     */
    void setMarkerIcon(BitmapTarget marker,BitmapDescriptor icon);

    /**
     * Takes PositionOptions, whereas MapCameraApi.setCameraPosition takes CameraSettings.
     */
    void setCameraPosition(PositionOptions cameraPosition) throws MapNotExistApiException;

    void setStyle(String negraceLauncherMapConfig) throws MapNotExistApiException;

    Map.InfoListener addOverlay(MarkerOptions options) throws MapNotExistApiException;

    /**
     * Gives the visible area as LatLng points; getVisibleRect gives it as a Rect.
     */
    List<LatLng> getVisiblePoints() throws MapNotExistApiException;

    void setPointOfInterest(PointF psd) throws MapNotExistApiException;

    void setLanguage(String language) throws MapNotExistApiException;

    void setTrafficEnabled(boolean enable) throws MapNotExistApiException;

    /**
     * A float here but a double in MapCameraApi.setRotation, so in a class implementing both they
     * are separate overloads.
     */
    void setRotation(float rotate) throws MapNotExistApiException;

    void setOffset(float left,float right) throws MapNotExistApiException;

    void setMapLayer(int type) throws MapNotExistApiException;

    void setTileUrl(String tileCatch1) throws MapNotExistApiException;

    void setBuildingsEnabled(boolean enable) throws MapNotExistApiException;

    /**
     * Flags from here take a boolean: tilt has a setter and getter, rotate only a getter, and
     * compass, zoom controls, location and scroll only setters.
     */
    void setCompassEnabled(boolean boo) throws MapNotExistApiException;

    void setZoomControlsEnabled(boolean boo) throws MapNotExistApiException;

    void setMyLocationEnabled(boolean boo) throws MapNotExistApiException;

    boolean isRotateEnabled() throws MapNotExistApiException;

    void setScrollEnabled(boolean boo) throws MapNotExistApiException;

    boolean isTiltEnabled() throws MapNotExistApiException;

    void setTiltEnabled(boolean boo) throws MapNotExistApiException;

    MapStatus getMapStatus() throws MapNotExistApiException;

    void clearMap() throws MapNotExistApiException;

    PointF getCenterPoint() throws MapNotExistApiException;

    Rect getVisibleRect() throws MapNotExistApiException;
}
