/*
 * Holds a latitude, longitude and altitude that can pass through an Android Parcel and convert to
 * and from the map library's LatLng. Equality and hashing look only at latitude and longitude.
 */
package com.peltelin.driver.sdk.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.didi.common.map.model.LatLng;

public class MvpLatLng implements Parcelable {
    public double altitude = 0.0D;
    public double latitude;
    public double longitude;
    /**
     * Every public constructor sets this to 1; only the Parcel constructor can restore another
     * value.
     */
    private int sourceType;
    public static final Parcelable.Creator<MvpLatLng> CREATOR = new MvpLatLngCreator();

    MvpLatLng(int sourceType, double latitude, double longitude, double altitude) {
        this.sourceType = sourceType;
        this.longitude = longitude;
        this.latitude = latitude;
        this.altitude = altitude;
    }

    public MvpLatLng(double latitude, double longitude) {
        this(1, latitude, longitude, 0.0D);
    }

    public MvpLatLng(double latitude, double longitude, double altitude) {
        this(1, latitude, longitude, altitude);
    }

    /**
     * Any altitude of the map LatLng is not copied; this starts at 0.
     */
    public MvpLatLng(LatLng latLng) {
        this(latLng.latitude, latLng.longitude);
    }

    public int getSourceType() {
        return this.sourceType;
    }

    /**
     * Mixes the bit patterns of latitude and then longitude with multiplier 31, the same two
     * fields equals compares.
     */
    public int hashCode() {
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        int result = 31 + (int) (latitudeBits ^ latitudeBits >>> 32);
        result = 31 * result + (int) (Double.doubleToLongBits(this.longitude) ^ Double.doubleToLongBits(this.longitude) >>> 32);
        return result;
    }

    /**
     * Compares raw bit patterns, so 0.0 and -0.0 differ while NaN equals NaN; altitude and
     * sourceType are ignored.
     */
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof MvpLatLng)) {
            return false;
        } else {
            MvpLatLng other = (MvpLatLng)obj;
            return Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(other.latitude)?false:Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(other.longitude);
        }
    }

    public String toString() {
        return String.format("lat/lng: (%s,%s)", new Object[]{Double.valueOf(this.latitude), Double.valueOf(this.longitude)});
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes sourceType, latitude, longitude and altitude in that order, which the Parcel
     * constructor must read back identically.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.sourceType);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        parcel.writeDouble(this.altitude);
    }

    public MvpLatLng(Parcel in) {
        this.sourceType = in.readInt();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.altitude = in.readDouble();
    }

    /**
     * Drops altitude and sourceType.
     */
    public LatLng toLatLng() {
        return new LatLng(this.latitude, this.longitude);
    }

    public static LatLng toLatLng(MvpLatLng latLng) {
        return new LatLng(latLng.latitude, latLng.longitude);
    }
}
