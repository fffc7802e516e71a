/*
 * Adapts a location SDK fix to the LocationFix interface and adds conversions to Android Location
 * and MvpLatLng plus distance helpers. Besides the wrapped fix only fixedTime is held, so every
 * read reflects the SDK object's current values. Also defines the coordinate type enum and
 * provider names other classes compare against.
 */
package com.peltelin.driver.sdk.location;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.api.LocationFix;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.squareup.wire.ProtoEnum;

/**
 * Wraps a DIDILocation and exposes it through the LocationFix accessors; most calls delegate
 * straight to the wrapped object.
 */
public class MvpLocation implements LocationFix {

    /**
     * The values 1, 2 and 4 are what CoordinateTypes compares with the protobuf enum; ProtoEnum
     * lets the Wire library treat this as a protobuf enum.
     */
    public enum CoordinateType implements ProtoEnum{
        BD_09(1),
        GCJ_02(2),
        WGS_84(4);

        private final int value;

        private CoordinateType(int value) {
            this.value = value;
        }

        @Override
        public final int getValue() {
            return this.value;
        }
    }

    /**
     * The three Wi-Fi names share one string, so they cannot be told apart; isGpsProvider compares
     * only with GPS_PROVIDER.
     */
    public interface ProviderNames {
        String WIFI_PROVIDER_FALLBACK = "didi_wifi";
        String WIFI_PROVIDER = "didi_wifi";
        String WIFI_PROVIDER_ALT = "didi_wifi";
        String NETWORK_PROVIDER = "tencent_network";
        String GPS_PROVIDER = "gps";
    }
    /**
     * A value of -1 or any non-positive value means no override, so getTime() falls back to the
     * wrapped location's time.
     */
    private Long fixedTime = -1L;
    /**
     * Never replaced after construction; the constructor does not check it for null.
     */
    private DIDILocation didiLocation;

    public MvpLocation(DIDILocation didiLocation) {
        this.didiLocation = didiLocation;
    }

    @Override
    public String getProvider() {
        return this.didiLocation.getProvider();
    }

    @Override
    public double getLatitude() {
        return this.didiLocation.getLatitude();
    }

    @Override
    @NonNull
    public Object getSdkLocation() {
        return didiLocation;
    }

    @Override
    public double getLongitude() {
        return this.didiLocation.getLongitude();
    }

    @Override
    public double getAltitude() {
        return didiLocation.getAltitude();
    }

    @Override
    public float getAccuracy() {
        return this.didiLocation.getAccuracy();
    }

    /**
     * Reports the SDK bearing under the LocationFix direction name.
     */
    @Override
    public float getDirection() {
        return this.didiLocation.getBearing();
    }

    @Override
    public float getSpeed() {
        return this.didiLocation.getSpeed();
    }

    /**
     * Must not be null, because getTime unboxes it.
     */
    public void setFixedTime(Long fixedTime) {
        this.fixedTime = fixedTime;
    }

    /**
     * Example: after setFixedTime(5000L) this returns 5000; with 0 or -1 it returns the wrapped
     * fix's time.
     */
    @Override
    public long getTime() {
        return this.fixedTime <= 0L ? this.didiLocation.getTime() : this.fixedTime;
    }

    @Override
    public long getLocalTime() {
        return this.didiLocation.getLocalTime();
    }

    public long getElapsedTime() {
        return this.didiLocation.getElapsedRealtime();
    }

    public double getRawBearing() {
        return this.didiLocation.getBearing();
    }

    @Override
    public int getCoordinateType() {
        return this.didiLocation.getCoordinateType();
    }

    /**
     * Returns the SDK source code of the fix, not the provider string.
     */
    public int getLocationType() {
        return this.didiLocation.getSource();
    }

    public Bundle getExtras() {
        return didiLocation.getExtra();
    }

    /**
     * Exact, case-sensitive match on "gps"; null gives false.
     */
    public static boolean isGpsProvider(String provider) {
        return ProviderNames.GPS_PROVIDER.equals(provider);
    }

    @Override
    public String getSourceName() {
        return this.didiLocation.getProvider();
    }

    @Override
    public boolean isFromGps() {
        return isGpsProvider(didiLocation.getProvider());
    }

    /**
     * Always false whatever the wrapped fix holds.
     */
    public boolean isMockLocation() {
        return false;
    }

    /**
     * Copies position, accuracy, bearing, speed and the effective time, including any fixedTime
     * override, and attaches extras with city_id "-1"; elapsed realtime and local time are not
     * copied.
     */
    public Location toAndroidLocation() {
        Location location = new Location(getProvider());
        Bundle bundle = new Bundle();
        bundle.putString("city_id","-1");
        location.setLatitude(getLatitude());
        location.setLongitude(getLongitude());
        location.setAltitude(getAltitude());
        location.setAccuracy(getAccuracy());
        location.setBearing((float) getBearing());
        location.setExtras(bundle);
        location.setSpeed(getSpeed());
        location.setTime(getTime());
        return location;
    }

    /**
     * Built from the wrapped fix directly, so sourceType is 1 and altitude 0.
     */
    public MvpLatLng toMvpLatLng() {
        return new MvpLatLng(didiLocation.getLatitude(),didiLocation.getLongitude());
    }

    public DIDILocation getDidiLocation() {
        return didiLocation;
    }

    /**
     * Never null: a null input yields an empty Location with provider "unknown".
     */
    @NonNull
    public static Location toAndroidLocation(MvpLocation location) {
        return null != location?location.toAndroidLocation():new Location("unknown");
    }

    @Nullable
    public static Location toAndroidLocationOrNull(MvpLocation location) {
        return null != location?location.toAndroidLocation():null;
    }

    /**
     * A null target gives 0.0 rather than an error.
     */
    public double distanceTo(MvpLocation location) {
        return null != location?distanceTo(location.getLongitude(),location.getLatitude()):0.0D;
    }

    public double distanceTo(double longitude, double latitude) {
        // Argument order is longitude first, then latitude, matching DIDILocation.distanceBetween.
        return DIDILocation.distanceBetween(getLongitude(), getLatitude(), longitude, latitude);
    }

    /**
     * Returns 0.0 if either argument is null.
     */
    public static double distanceBetween(MvpLocation location1, MvpLocation location2) {
        return null != location1 && null != location2?location1.distanceTo(location2):0.0D;
    }

    public static double distanceBetween(double longitude1, double latitude1, double longitude2, double latitude2) {
        return DIDILocation.distanceBetween(longitude1, latitude1, longitude2, latitude2);
    }

    @Override
    @NonNull
    public String toString() {
        return didiLocation.toString();
    }

    /**
     * Both branches read the same accessor, so the result is didiLocation.getBearing() whatever the
     * provider.
     */
    public double getBearing() {
        double bearing = 0.0D;
        if(ProviderNames.GPS_PROVIDER.equals(didiLocation.getProvider())) {
            bearing = didiLocation.getBearing();
        }

        if(bearing == 0.0D) {
            bearing = didiLocation.getBearing();
        }

        return bearing;
    }
}
