/*
 * Draws and updates the car icon, a target marker and a location marker on a BaseMap. The car
 * locator is supplied through setCarLocator and is then moved, shown or switched between navi
 * modes. Each method that acts on the locator returns silently when none has been set. The two
 * markers are created by createMarker on their first show and afterwards only repositioned.
 * clearMarkers or clearLocationMarker removes them and nulls the fields, so the next show creates
 * them again. Every icon passes through scaleBitmap, which sizes it relative to a display density
 * of 3.0.
 */
package com.didi.nav.driving.sdk.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.model.BitmapDescriptorFactory;
import com.didi.map.outer.model.CarLocator;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapCamera;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.nav.driving.sdk.R;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.sdk.util.BitmapUtil;

public class OverlayView {

    private static final String TAG = "sdsdk-OverlayView";
    private BaseMap mapController;
    private Context context;

    /**
     * A higher z-index draws above a lower one, so the location marker (98) sits above the target
     * marker (95).
     */
    protected int topZIndex = 99;
    protected int locationZIndex = 98;
    protected int targetZIndex = 95;
    protected int guideZIndex = 95;

    private CarLocator carLocator;
    private MapCamera locationMarker;
    private MapCamera targetMarker;
    /**
     * Last rotation applied to the target marker, used to ignore small changes.
     */
    private float rotation = 0;
    private LatLng targetPosition;

    public OverlayView(Context context, BaseMap mapController) {
        this.context = context;
        this.mapController = mapController;
    }

    /**
     * @param degree 目标点旋转
     */
    public void setTargetRotation(float degree) {
        // Only a change of more than 5 degrees is applied: with rotation 10, a call with 14 is
        // ignored, while one with 16 rotates the marker and stores 16. Calls made before the
        // target marker exists are dropped and do not update the stored rotation.
        if (targetMarker != null && Math.abs(degree - this.rotation) > 5.0F) {
            this.rotation = degree;
            targetMarker.setRotation(degree);
        }
    }

    /**
     * 设置车标
     */
    public void setCarLocator(CarLocator locator) {
        carLocator = locator;
        // The locator does not turn with the direction and starts in navi mode 2, the same value
        // setCarFollowMode uses for following.
        carLocator.setDirectionFollow(false);
        carLocator.setNaviMode(2);
        // The car icon reuses the strong target drawable and is scaled for the screen density like
        // the markers.
        Bitmap carLocatorBmp = BitmapDescriptorFactory.fromResource(R.drawable.selfdriving_icon_target_strong).getBitmap(context);
        carLocator.setIcon(BitmapDescriptorFactory.fromBitmap(scaleBitmap(carLocatorBmp)));
    }

    public void showCarLocator() {
        if (carLocator != null && !carLocator.isVisible()) {
            carLocator.setVisible(true);
        }
    }

    public void moveCarLocator(LatLng currentPoint) {
        if (carLocator == null) {
            return;
        }
        carLocator.updatePosition(currentPoint, 0f);
    }

    public void setCarFollowMode(boolean carFollow) {
        if (carLocator == null) {
            return;
        }
        NavLogger.debug(TAG, "changeCarLocatorNaviMode carFollow=" + carFollow);
        // Follow maps to navi mode 2 and not-follow to mode 0; the values go straight to the
        // locator.
        if (carFollow) {
            this.carLocator.setNaviMode(2);
        } else {
            this.carLocator.setNaviMode(0);
        }
    }

    /**
     * 跳动到某个位置
     */
    public void moveCarLocatorTo(LatLng currentPoint, float toAzimuth) {
        // A null point is ignored here, while moveCarLocator forwards whatever point it receives.
        if (carLocator == null || currentPoint == null) {
            return;
        }
        carLocator.jumpTo(true, currentPoint, toAzimuth);
    }

    /**
     * 展示目标 marker
     */
    public void showTargetMarker(LatLng target) {
        if (target == null) {
            return;
        }

        // An existing marker is moved rather than recreated. targetPosition is set together with
        // targetMarker, so it is non-null on this path.
        if (targetMarker != null) {

            // A repeat of the current point returns before touching the marker, so its z-index is
            // not reapplied.
            if (targetPosition.equals(target)) {
                // same point, skip
                return;
            }

            targetPosition = target;
            targetMarker.setPosition(target);
            targetMarker.setZIndex(targetZIndex);

        } else {
            targetPosition = target;
            // Anchor (0.5, 0.5) centres the icon on the point, with rotation 0 and the marker
            // visible.
            targetMarker = createMarker(
                    R.drawable.selfdriving_icon_target_strong,
                    target,
                    0f, 0.5f, 0.5f,
                    targetZIndex, true);
            targetMarker.setClickable(false);
        }
    }

    /**
     * 展示起点 marker
     */
    public void showDefaultLocationMarker(LatLng location) {
        showLocationMarker(location, R.drawable.selfdriving_icon_target);
    }

    /**
     * 展示起点 marker
     */
    public void showLocationMarker(LatLng location, int resId) {
        if (location == null) {
            return;
        }

        // Reuse resets position, z-index and rotation but keeps the original icon. A different
        // resId passed later has no effect until the marker is cleared.
        if (locationMarker != null) {
            locationMarker.setPosition(location);
            locationMarker.setZIndex(locationZIndex);
            locationMarker.setRotation(0.0F);

        } else {
            // Anchor y 0.7 places the point below the icon's centre, and the marker is created
            // visible.
            locationMarker = createMarker(resId, location, 0f, 0.5f, 0.7f, locationZIndex, true);
            locationMarker.setClickable(false);
        }
    }

    /**
     * 清除所有 Marker
     */
    public void clearMarkers() {
        // Removing each marker from the map and nulling its field lets the next show call create a
        // fresh marker.
        if (locationMarker != null) {
            locationMarker.remove();
            locationMarker = null;
        }
        if (targetMarker != null) {
            targetMarker.remove();
            targetMarker = null;
        }
    }

    /**
     * remove only location marker
     */
    public void clearLocationMarker() {
        if (locationMarker != null) {
            locationMarker.remove();
            locationMarker = null;
        }
    }

    /**
     * has location marker
     */
    public boolean hasLocationMarker() {
        return locationMarker != null;
    }

    /**
     * Builds a non-draggable marker from a drawable resource scaled by scaleBitmap, then adds it
     * through the map controller. The returned object is what the overlay keeps and later moves or
     * removes.
     */
    private MapCamera createMarker(int resId, LatLng position,
                                   Float rotation, Float anchorX, Float anchorY,
                                   int zIndex, boolean visible) {
        Bitmap iconBitmap = BitmapDescriptorFactory.fromResource(resId).getBitmap(context);
        Bitmap scaledBitmap = scaleBitmap(iconBitmap);
        MarkerOptions markerOptions = new MarkerOptions(position);
        markerOptions.anchor(anchorX, anchorY);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(scaledBitmap));
        markerOptions.rotation(rotation);
        markerOptions.draggable(false);
        markerOptions.zIndex(zIndex);
        markerOptions.visible(visible);

        return mapController.addMarker(markerOptions);
    }

    private Bitmap scaleBitmap(Bitmap bitmap) {
        float density = context.getResources().getDisplayMetrics().density;
        // Icons are treated as sized for density 3.0. On density 3.0 the scale is 1 and the bitmap
        // is returned unchanged; on density 2.0 a 90x90 icon becomes 60x60.
        float scale = density / 3.0f;
        if (scale == 1.0f) {
            return bitmap;
        }

        int bmpWidth = bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();

        // Both sides use the same factor, so the target dimensions keep the source aspect ratio.
        float destWidth = bmpWidth * scale;
        float destHeight = bmpHeight * scale;

        return BitmapUtil.scale(bitmap, destWidth, destHeight, ImageView.ScaleType.CENTER_CROP, true);
    }
}
