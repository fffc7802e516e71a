package com.didi.nav.sdk.common.telemetry;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.R;
import com.didi.nav.sdk.common.model.TtsMessage;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocationClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 导航 SDK 通用工具
 */
public class NavGuardUtils {
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String formatNow(String pattern) {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(date);
    }

    /** A point inside the coordinate ranges and not the 0,0 an unset fix has. */
    public static boolean isValidLatLng(LatLng point) {
        // Points at exactly 0,0 are rejected even though they are in range.
        return point != null && !Double.isNaN(point.latitude) && !Double.isNaN(point.longitude)
                && Math.abs(point.latitude) <= 90 && Math.abs(point.longitude) <= 180
                && !(point.latitude == 0 && point.longitude == 0);
    }

    public static int dp2px(Context context, float dp) {
        // Adds 0.5 to round, e.g. 10 dp at density 2.75 gives 27.5 + 0.5, so 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The asked payment page is the host's: it hears of the jump by this local broadcast. */
    public static final String ACTION_JUMP_TO_PAY = "com.didi.nav.sdk.action.JUMP_TO_PAY";

    /**
     * A null context sends nothing. Only receivers in this app hear a local broadcast.
     */
    public static void onJumpToPay(Context context) {
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_JUMP_TO_PAY));
        }
    }

    /** The prompt spoken when the car may be on the wrong one of two roads alongside. */
    public static TtsMessage getRoadYawTts() {
        Context context = NavigationConfig.appContext;
        // Without an app context the message carries empty text.
        return new TtsMessage(context == null ? "" : context.getString(R.string.nav_roadyaw_tts));
    }

    public static TtsMessage toTtsMessage(String text) {
        return new TtsMessage(text);
    }

    /** The driver's newest location, or null without a fix. */
    public static LatLng getCurrentLatLng(Context context) {
        // Null when the location client has no last fix.
        return toLatLng(LocationClient.getInstance(context).getLastKnownLocation());
    }

    public static LatLng toLatLng(DIDILocation location) {
        return location == null ? null : new LatLng(location.getLatitude(), location.getLongitude());
    }

    /** Metres between two points given as longitude, latitude. */
    public static double distanceBetween(double lng1, double lat1, double lng2, double lat2) {
        double rLat1 = Math.toRadians(lat1);
        double rLat2 = Math.toRadians(lat2);
        double dLat = rLat2 - rLat1;
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(rLat1) * Math.cos(rLat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Metres as the card shows them: "800米" under a kilometre, "1.2公里" above. */
    public static String formatDistance(int metres) {
        // Negative input shows as "0米". 999 gives "999米", 1240 gives "1.2公里".
        if (metres < 1000) {
            return Math.max(0, metres) + "米";
        }
        return String.format(Locale.getDefault(), "%.1f公里", metres / 1000f);
    }

    /** Seconds as whole minutes, rounded up, so a running route never shows 0 minutes. */
    public static int toMinutes(long seconds) {
        // Rounds up, e.g. 61 s gives 2 and 1 s gives 1. Zero or negative gives 0.
        return seconds <= 0 ? 0 : (int) ((seconds + 59) / 60);
    }

    /** The header needs no room for the status bar: the host's status bar view above it keeps it below. */
    public static void setup(ViewGroup header) {
    }

    /**
     * Separate timers, so plain clicks and retry clicks don't block each other.
     */
    private static long lastClickTime;
    private static long lastRetryClickTime;

    /** True for a click within 500 ms of the last one taken: the caller drops it. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A dropped click leaves the time alone, so the 500 ms window counts from the last click
        // taken, not the last one seen.
        if (now - lastClickTime < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** True for a retry click within 2 s of the last retry taken: the caller drops it. */
    public static synchronized boolean isFastRetryClick() {
        // Synchronized, so two threads can't both take a click inside the window.
        long now = SystemClock.elapsedRealtime();
        if (now - lastRetryClickTime < 2000) {
            return true;
        }
        lastRetryClickTime = now;
        return false;
    }

    /** Frees a bitmap no view shows any more. */
    public static void releaseImage(Bitmap bitmap) {
        // Checks isRecycled so a bitmap is never recycled twice.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
