package com.didi.sdk.business.api;

/**
 * Location types that the business API hands out.
 */
public final class br {
    /**
     * Never instantiated; it only groups the location types. In a fix, b() is longitude and c()
     * latitude, so code that works in (lat, lng) order must swap them.
     */
    private br() {
    }

    /** One location fix. */
    public interface h {
        /** The wrapped fix of the location SDK. */
        Object a();

        /** Longitude. */
        double b();

        /** Latitude. */
        double c();

        /** Accuracy in metres. */
        float d();

        /** Altitude in metres. */
        double e();

        /** Speed in metres a second. */
        float f();

        /** Time of the fix, in milliseconds. */
        long g();

        /** Local time the fix was taken, in milliseconds. */
        long h();

        /** Provider name. */
        String i();

        /** Coordinate type. */
        int j();

        /** Bearing in degrees. */
        float k();

        /** Source name. */
        String l();

        /** Whether the fix came from GPS. */
        boolean m();
    }
}
