/*
 * Static helpers for navigation display and data: density-based bitmap scaling, event reporting,
 * and conversion of locations and geo points into NavLocation. initScale must run before scaling
 * has any effect. Both factors start at 1, and the scale methods return their input unchanged
 * while a factor is 1.
 */
package com.didi.hawiinav.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.didi.hawiinav.common.utils.NavLog;
import com.didi.map.core.point.GeoPoint;
import com.didi.navi.outer.navigation.NavLocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

import java.util.HashMap;

public class NavDisplayUtil {
    /**
     * Divisors applied to bitmap sizes; a value of 1 means no scaling.
     */
    private static float    scaleSmall = 1.0F;
    private static float    scaleLarge = 1.0F;

    public static void initScale(Context context) {
        // Each factor is set only while it is still 1, so later calls keep the first result. With
        // densityDpi 640, scaleSmall is 320/640 = 0.5 and scaleLarge is 480/640 = 0.75. On a 320
        // dpi screen, scaleSmall stays 1.
        if (scaleSmall == 1) {
            scaleSmall = 320.0f / context.getResources().getDisplayMetrics().densityDpi;
        }

        if (scaleLarge == 1) {
            scaleLarge = 480.0f / context.getResources().getDisplayMetrics().densityDpi;
        }
    }

    public static Bitmap scaleBitmapSmall(Bitmap bitmap) {
        if (bitmap == null || scaleSmall == 1.0F) {
            return bitmap;
        }

        // Zero-size bitmaps are returned as they are. Sizes are divided by the factor and
        // truncated, so with scaleSmall 0.5 a 60 x 40 bitmap becomes 120 x 80. A new bitmap is
        // returned and the input is left untouched.
        if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            float width  = (float) bitmap.getWidth();
            float height = (float) bitmap.getHeight();
            int newWidth = (int) (width / scaleSmall);
            int newHeight = (int) (height / scaleSmall);
            bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        }
        return bitmap;
    }

    public static Bitmap scaleBitmapLarge(Bitmap bitmap) {
        if (bitmap == null || scaleLarge == 1.0F) {
            return bitmap;
        }

        float width  = (float) bitmap.getWidth();
        float height = (float) bitmap.getHeight();
        int newWidth = (int) (width / scaleLarge);
        int newHeight = (int) (height / scaleLarge);
        // With scaleLarge 0.75, a 60 x 30 bitmap becomes 80 x 40.
        bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        return bitmap;
    }

    public static float getScaleSmall() {
        return scaleSmall;
    }

    public static void reportEvent(String eventId, String mapVersion, String mapDetail) {
        // A null event id falls back to a default, while a null mapVersion drops the event.
        // mapDetail is optional and platform is always Android. Exceptions and Errors from
        // tracking are caught and printed, so reporting never throws to the caller.
        if (eventId == null) {
            eventId = "HAWII_PARAMS_OP";
        }

        if (eventId == null || mapVersion == null)
            return;

        try {
            HashMap<String, Object> map = new HashMap<String, Object>();
            if (mapVersion != null)
                map.put("map_name", mapVersion);
            if (mapDetail != null)
                map.put("map_detail", mapDetail);
            map.put("platform", "Android");
            NavLog.trackEvent(eventId, map);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    public static NavLocation toNavLocation(DIDILocation location) {
        // A null location yields a NavLocation with default fields. Extras are read only when the
        // location carries a bundle, and missing keys give -1, 0 or an empty string.
        NavLocation navLocation = new NavLocation();
        if (null != location) {
            navLocation.longitude = location.getLongitude();
            navLocation.latitude = location.getLatitude();
            navLocation.accuracy = location.getAccuracy();
            navLocation.altitude = location.getAltitude();
            navLocation.bearing = location.getBearing();
            navLocation.speed = location.getSpeed();
            navLocation.time = location.getTime();
            navLocation.provider = location.getProvider();
            navLocation.source = location.getSource();
            navLocation.elapsedRealtime = location.getElapsedRealtime();
            Bundle bundle = location.getExtra();

            if (null != bundle) {
                float vdrBearing             = bundle.getFloat("EXTRA_KEY_FLP_VDR_BEARING", -1.0f);
                float bearingAccuracyDegrees = bundle.getFloat("EXTRA_KEY_FLP_VDR_BEARING_CONFIDENCE", -1.0f);
                int staticStatus = bundle.getInt("EXTRA_KEY_FLP_STATIC_STATUS", -1);
                int vdrConfidence = bundle.getInt("com.didichuxing.bigdata.dp.locsdk.DIDILocation.EXTRA_KEY_FLP_VDR_CONFIDENCE_4USE", 0);
                navLocation.flpStrategy = bundle.getString("EXTRA_KEY_FLP_STRATEGY", "");
                navLocation.satelliteNum = bundle.getInt("EXTRA_KEY_FIX_LOC_SATELLITE_NUM", -1);
                navLocation.setVdrBearing(vdrBearing);
                navLocation.setVdrBearingConfidence(bearingAccuracyDegrees);
                navLocation.setStaticStatus(staticStatus);
                navLocation.setVdrConfidence(vdrConfidence);
            }
        }

        return navLocation;
    }

    public static NavLocation toNavLocation(GeoPoint location) {
        NavLocation navLocation = new NavLocation();
        if( null != location ) {
            // E6 values are degrees times a million, so 31200000 becomes 31.2. A null point leaves
            // the coordinates at their defaults.
            navLocation.longitude = (double) location.getLongitudeE6() / 1e6;
            navLocation.latitude = (double) location.getLatitudeE6() / 1e6;
        }

        return navLocation;
    }
}
