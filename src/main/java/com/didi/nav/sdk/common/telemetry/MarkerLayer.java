/*
 * Draws and updates the navigation markers on a BaseMap: start, self-driving start, end, car, toll
 * station, one traffic-report (strategy) marker and a list of pass points. Single markers follow
 * one pattern: the first set call creates the marker through addMarker, which scales the drawable
 * to screen density, and later calls move it in place. updateCarLocation tweens the car's position
 * and bearing over 200 ms from the last stored target, and the update listeners read carMarker
 * directly. clearAll cancels the animation, removes every marker and nulls the fields, so the next
 * set calls create fresh markers.
 */
package com.didi.nav.sdk.common.telemetry;

import android.animation.AnimatorSet;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.common.evaluator.AngleEvaluator;
import com.didi.hawaii.mapsdkv2.jni.NativeMath;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.model.BitmapDescriptorFactory;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapCamera;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.nav.sdk.common.R;
import com.didi.nav.sdk.common.model.PositionInfo;
import com.didi.sdk.util.BitmapUtil;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

import java.util.ArrayList;
import java.util.List;

public final class MarkerLayer {

    private final Context context;
    private final BaseMap map;
    private MapCamera startMarker = null;
    private MapCamera selfDrivingStartMarker = null;
    private MapCamera endMarker = null;
    /**
     * Package-private so LatLngUpdateListener and FloatUpdateListener can move and rotate it. They
     * check it for null because a frame can arrive after clearAll.
     */
    MapCamera carMarker = null;
    private MapCamera tollStationMarker = null;

    /**
     * The running move-and-rotate animation set, replaced on every location update; null when none
     * is running.
     */
    private AnimatorSet moveAnimator;
    private MapCamera strategyMarker = null;
    /**
     * Pass-point markers in the order they were added; getFirstPassMarker returns element 0.
     */
    private List<MapCamera> passMarkers = new ArrayList<>();

    /**
     * Last position given to the car marker, used as the start value of the next move animation.
     */
    private LatLng carPosition = null;

    /**
     * Last bearing given to the car marker, used as the start value of the next rotation.
     */
    private float bearing;

    /**
     * Both listeners are created once and shared by every animation, since they only read the
     * current carMarker.
     */
    private ValueAnimator.AnimatorUpdateListener moveListener = new LatLngUpdateListener(this);

    private ValueAnimator.AnimatorUpdateListener rotateListener = new FloatUpdateListener(this);

    public MarkerLayer(Context context, BaseMap map) {
        this.context = context;
        this.map = map;
    }

    /**
     * Accepts null, so callers can pass fields that were never set.
     */
    private static void removeMarker(MapCamera marker) {
        if (null != marker) {
            marker.remove();
        }
    }

    /**
     * Maps report codes to icons by group: 100–103, 400–403, 200–202 and 500–502 each select one
     * drawable. Any other code, such as 300 or 104, falls back to the jam icon.
     */
    private static int iconForTrafficReport(int reportType) {
        switch (reportType) {
            case 100:
            case 101:
            case 102:
            case 103:
                return R.drawable.traffic_report_accident;

            case 400:
            case 401:
            case 402:
            case 403:
                return R.drawable.traffic_report_close;

            case 200:
            case 201:
            case 202:
                return R.drawable.traffic_report_work;

            case 500:
            case 501:
            case 502:
                return R.drawable.traffic_report_ponding;

            default:
                return R.drawable.traffic_report_jam;

        }
    }

    /**
     * Reuses the existing marker and resets its rotation to 0. Otherwise it creates one anchored
     * at its bottom centre (0.5, 1.0), so the icon's lower edge sits on the point.
     */
    public void setStartMarker(LatLng position, int zIndex) {
        if (null != startMarker) {
            startMarker.setPosition(position);
            startMarker.setZIndex(zIndex);
            startMarker.setRotation(0);
        } else {
            startMarker = addMarker(R.drawable.nav_start_marker_icon, position, 0, 0.5f, 1.0f ,zIndex);
        }
    }

    public void setSelfDrivingStartMarker(LatLng position, int zIndex) {
        if (null != selfDrivingStartMarker) {
            selfDrivingStartMarker.setPosition(position);
            selfDrivingStartMarker.setZIndex(zIndex);
            selfDrivingStartMarker.setRotation(0);
        } else {
            // Anchored at the icon centre rather than its bottom.
            selfDrivingStartMarker = addMarker(R.drawable.nav_selfdriving_start_marker_icon, position, 0, 0.5f, 0.5f,zIndex);
        }
    }

    public void setEndMarker(LatLng position, int zIndex) {
        if (null != endMarker) {
            endMarker.setPosition(position);
            endMarker.setZIndex(zIndex);
            endMarker.setRotation(0);
        } else {
            endMarker = addMarker(R.drawable.nav_end_marker_icon, position, 0, 0.5f, 1.0f,zIndex);
        }
    }

    /**
     * Same create-or-move rule as the start marker, but anchored at the bottom-left corner (0,
     * 1.0). The marker is returned so callers can use it directly.
     */
    public MapCamera setTollStationMarker(LatLng position, int zIndex) {
        if (null != tollStationMarker) {
            tollStationMarker.setPosition(position);
            tollStationMarker.setZIndex(zIndex);
            tollStationMarker.setRotation(0);
        } else {
            tollStationMarker = addMarker(R.drawable.self_toll_station, position, 0, 0, 1.0f,zIndex);
        }

        return tollStationMarker;
    }

    /**
     * Both branches store position and bearing, so a later updateCarLocation animates from exactly
     * what this call showed. A new marker is anchored at its centre, so rotation turns the icon
     * about the car position.
     */
    public void setCarMarker(LatLng carLatLng, float bearing, int zIndex) {
        if (null != carMarker) {
            this.carPosition = carLatLng;
            this.bearing = bearing;

            carMarker.setPosition(carLatLng);
            carMarker.setZIndex(zIndex);
            carMarker.setRotation(bearing);
        } else {
            this.carPosition = carLatLng;
            this.bearing = bearing;
            carMarker = addMarker(R.drawable.nav_car_marker_icon, carLatLng, bearing, 0.5f, 0.5f, zIndex);
        }
    }

    /**
     * Does nothing while the start marker is absent or the bitmap is null. The icon stays until
     * the marker is removed, because setStartMarker only moves the marker.
     */
    public void setStartMarkerIcon(Bitmap bitmap) {
        if (startMarker != null && bitmap != null) {
            startMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
        }
    }


    public void setStrategyMarker(@NonNull LatLng position, int reportType) {
        // Each call removes the previous marker before adding a new one.
        MarkerLayer.removeMarker(strategyMarker);
        // Uses a fixed zIndex of 99, independent of the zIndex passed to the other setters.
        strategyMarker = addMarker(iconForTrafficReport(reportType), position, 0, 0.5f, 1.0f,99);
    }

    public void removeStrategyMarker() {
        MarkerLayer.removeMarker(strategyMarker);
        strategyMarker = null;
    }

    public void removeTollStationMarker() {
        MarkerLayer.removeMarker(tollStationMarker);
        tollStationMarker = null;
    }


    /**
     * The move animation is cancelled before the car marker is removed, so no further frames reach
     * it. The fields are nulled afterwards, so the setters create new markers instead of moving
     * removed ones.
     */
    public void clearAll() {
        MarkerLayer.removeMarker(startMarker);
        MarkerLayer.removeMarker(endMarker);
        MarkerLayer.removeMarker(selfDrivingStartMarker);

        cancelMoveAnimation();

        MarkerLayer.removeMarker(carMarker);
        MarkerLayer.removeMarker(strategyMarker);
        MarkerLayer.removeMarker(tollStationMarker);
        this.clearPassMarkers();

        tollStationMarker = null;
        selfDrivingStartMarker = null;
        strategyMarker = null;
        carMarker = null;
        endMarker = null;
        startMarker = null;
    }

    /**
     * Builds a non-clickable marker with the given anchor (fractions of icon width and height),
     * rotation and zIndex. The pass-marker setters treat a null result as not added.
     */
    public MapCamera addMarker(int icon, LatLng position, float yaw, float anchorU, float anchorV, int zIndex) {
        final Bitmap bitmap = scaleIcon(BitmapDescriptorFactory.fromResource(icon).getBitmap(context));
        MarkerOptions options = new MarkerOptions(position);
        options.anchor(anchorU, anchorV);
        options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        options.rotation(yaw);
        options.clickable(false);
        options.zIndex(zIndex);
        return map.addMarker(options);
    }

    // icons are drawn for a density of 3, scale them to the device density
    private Bitmap scaleIcon(Bitmap bitmap) {
        // Example: on a density 2 screen scaleRatio is 2/3, so a 90×90 icon becomes 60×60. At
        // density 3 the bitmap is returned unscaled.
        float ratio = context.getResources().getDisplayMetrics().density;

        float scaleRatio = ratio / 3;
        if (scaleRatio != 1.0f) {
            return BitmapUtil.scaleBitmap(bitmap, bitmap.getWidth() * scaleRatio, bitmap.getHeight() * scaleRatio,
                    ImageView.ScaleType.CENTER_CROP, true);
        } else {
            return bitmap;
        }
    }

    /**
     * Ignores a null location and points rejected by NavGuardUtils.isValidLatLng. Without a car
     * marker, the first valid fix creates one at zIndex 65 with no animation.
     */
    public void updateCarLocation(DIDILocation location) {
        if (location != null) {
            LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
            if (NavGuardUtils.isValidLatLng(point)) {
                if (null != carMarker) {
                    // Cancelling first keeps two sets from driving the marker at once. The new set
                    // starts from the previous target, not from where the cancelled frames left
                    // the marker.
                    cancelMoveAnimation();

                    moveAnimator = new AnimatorSet();
                    LatLng newPosition = new LatLng(location.getLatitude(), location.getLongitude());
                    float bearing = location.getBearing();

                    // This local shadows the field: this.moveAnimator is the set, and the local is
                    // only its position child.
                    ValueAnimator moveAnimator = ValueAnimator.ofObject(new LatLngEvaluator(), carPosition, newPosition);
                    ValueAnimator rotateAnimator = ValueAnimator.ofObject(AngleEvaluator.instance, this.bearing, bearing);

                    // The duration and interpolator set on the parent apply to both children, so
                    // position and bearing change linearly in step.
                    this.moveAnimator.setDuration(200);
                    this.moveAnimator.setInterpolator(new LinearInterpolator());

                    moveAnimator.addUpdateListener(moveListener);
                    rotateAnimator.addUpdateListener(rotateListener);

                    this.moveAnimator.play(moveAnimator).with(rotateAnimator);
                    this.moveAnimator.start();

                    // The new fix is recorded as soon as the animation starts, so the next update
                    // starts from it even if this animation is cancelled.
                    this.carPosition = newPosition;
                    this.bearing = bearing;
                } else {
                    this.carPosition = new LatLng(location.getLatitude(), location.getLongitude());
                    this.bearing = location.getBearing();

                    // Passes the fields just assigned, so setCarMarker stores the same values
                    // again.
                    setCarMarker(carPosition, bearing, 65);
                }
            }
        }
    }

    /**
     * Interpolates latitude and longitude independently with NativeMath.lerp at the animator's
     * fraction, returning a new LatLng for each frame.
     */
    private class LatLngEvaluator implements TypeEvaluator {
        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            return interpolate(fraction, (LatLng) startValue, (LatLng) endValue);
        }
        public LatLng interpolate(float fraction, LatLng startValue, LatLng endValue) {
            double lon = NativeMath.lerp(startValue.longitude, endValue.longitude, fraction);
            double lat = NativeMath.lerp(startValue.latitude, endValue.latitude, fraction);
            return new LatLng(lat, lon);
        }
    }

    /**
     * Nulls the field after cancelling, so a second call does nothing.
     */
    private void cancelMoveAnimation(){

        if(null != moveAnimator){
            moveAnimator.cancel();
            moveAnimator = null;
        }
    }


    /**
     * These getters return null until the marker is created, and again after clearAll.
     */
    public MapCamera getEndMarker() {
        return this.endMarker;
    }
    public MapCamera getStartMarker() {
        return this.startMarker;
    }
    public MapCamera getCarMarker() {
        return this.carMarker;
    }

    /**
     * set pass markers, the icon of each point is chosen by its entry in the type array
     */
    public void setPassMarkers(List<LatLng> passPoints,int zIndex, int []pointIsArrivedArray) {
        if (null != passPoints && passPoints.size() > 0) {
            clearPassMarkers();

            LatLng point;
            for (int i = 0; i < passPoints.size(); i++) {
                point = passPoints.get(i);
                if (null != point) {
                    MapCamera marker = addMarker(startMarkerIcon(pointIsArrivedArray[i]), point, 0, 0.5f, 1.0f,zIndex-i);
                    if (null != marker) {
                        passMarkers.add(marker);
                    }
                }
            }
        }
    }

    /**
     * set pass markers, the icon of each point is chosen by its type
     */
    public void setPassMarkersWithIcons(List<PositionInfo> passPoints) {
        if (null != passPoints && passPoints.size() > 0) {
            clearPassMarkers();

            PositionInfo positionInfo;
            for (int i = 0; i < passPoints.size(); i++) {
                positionInfo = passPoints.get(i);
                if (null != positionInfo) {
                    MapCamera marker = addMarker(passPointIcon(positionInfo.type), positionInfo.position, 0, 0.5f, 1.0f,positionInfo.index-i);
                    if (null != marker) {
                        passMarkers.add(marker);
                    }
                }
            }
        }
    }

    /**
     * set pass markers with one custom icon
     *
     * @param iconType the drawable resource id used for all markers
     */
    public void setPassMarkersWithIcon(List<PositionInfo> passPoints, int iconType) {
        if (null != passPoints && passPoints.size() > 0) {
            clearPassMarkers();

            PositionInfo positionInfo;
            for (int i = 0; i < passPoints.size(); i++) {
                positionInfo = passPoints.get(i);
                if (null != positionInfo) {
                    MapCamera marker = addMarker(iconType, positionInfo.position, 0, 0.5f, 0.5f,positionInfo.index-i);
                    if (null != marker) {
                        passMarkers.add(marker);
                    }
                }
            }
        }
    }

    /**
     * Returns the marker of the first non-null point that was added, or null when none was added.
     */
    public MapCamera getFirstPassMarker() {
        if (null != passMarkers && passMarkers.size() > 0) {
            return passMarkers.get(0);
        }
        return null;
    }

    /**
     * Removes each marker from the map before emptying the list, so no marker stays on the map
     * after its reference is dropped.
     */
    public void clearPassMarkers(){
        if(null != passMarkers){
            for (MapCamera marker :
                    passMarkers) {
                MarkerLayer.removeMarker(marker);
            }
            passMarkers.clear();
        }
    }

    /**
     * @return The drawable resource id for the given type, 1 uses the end marker icon
     */
    private int startMarkerIcon(int type) {
        int id;

        switch (type) {
            case 0:
                id = R.drawable.nav_start_marker_icon;
                break;
            case 1:
                id = R.drawable.nav_end_marker_icon;
                break;
            default:
                id = R.drawable.nav_start_marker_icon;
                break;
        }

        return id;
    }

    /**
     * @return The drawable resource id of the pass point icon for the given type
     */
    private int passPointIcon(int type) {
        int id;

        switch (type) {
            case 1:
                id = R.drawable.nav_pass_point_one;
                break;
            case 2:
                id = R.drawable.nav_pass_point_two;
                break;
            default:
                id = R.drawable.nav_pass_point_one;
                break;
        }

        return id;
    }
}
