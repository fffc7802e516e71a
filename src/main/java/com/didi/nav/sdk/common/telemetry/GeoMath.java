/*
 * Static helpers for spherical geometry in radians: range wrapping, Mercator latitude conversion,
 * haversine terms and clamping.
 */
package com.didi.nav.sdk.common.telemetry;

public class GeoMath {
    public static final double EARTH_RADIUS = 6.371009E06;

    public static double wrapToRange(double value, double min, double max) {
        // Values already in [min, max) pass through; others are shifted by whole periods. For
        // example, 370 in [-180, 180) gives -180 + wrapMod(550, 360) = 10.
        return (value >= min && value < max) ? value : min + wrapMod(value - min, max - min);
    }

    public static double latToMercatorY(double latitudeRadians) {
        return Math.log(Math.tan(latitudeRadians * 0.5 + Math.PI/4.0));
    }

    public static double mercatorYToLat(double mercatorY) {
        return 2.0 * Math.atan(Math.exp(mercatorY)) - Math.PI/2.0;
    }

    public static double havSin(double radians) {
        double sine = Math.sin(0.5 * radians);
        return sine * sine;
    }

    public static double archav(double x) {
        return 2.0 * Math.asin(Math.sqrt(x));
    }

    public static double sqrtSinTerm(double x) {
        return 2.0 * Math.sqrt(x * (1.0 - x));
    }

    public static double halfAngleFromSin(double x) {
        // Equals (1 - sqrt(1 - x^2)) / 2, rearranged to avoid subtracting nearly equal numbers.
        // For x = sin θ with cos θ ≥ 0, this is the haversine of θ.
        return 0.5 * (x * x) / (1.0 + Math.sqrt(1.0 - (x * x)));
    }

    public static double haversineFraction(double a, double b) {
        double oneMinusA_sqrt = Math.sqrt((1.0 - a) * a);
        double oneMinusB_sqrt = Math.sqrt((1.0 - b) * b);
        return 2.0 * (oneMinusA_sqrt + oneMinusB_sqrt - 2.0 * (oneMinusA_sqrt * b + oneMinusB_sqrt * a));
    }

    public static double haversineTerm(double a1, double a2, double b) {
        // Haversine of the central angle between latitudes a1 and a2 with longitude difference b;
        // archav turns it into the angle.
        return havSin(a1 - a2) + havSin(b) * Math.cos(a1) * Math.cos(a2);
    }

    public static boolean approxEqual(double a, double b) {
        return Math.abs(a - b) < 0.000001;
    }

    public static double wrapMod(double n, double m) {
      // The extra + m and % m are needed because Java's % keeps the sign of n: wrapMod(-30, 360)
      // gives 330, not -30.
      return ((n % m) + m) % m;
    }

    public static double clamp(double value, double min, double max) {
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        }
        return value;
    }
}
