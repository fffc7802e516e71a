package com.didi.map.core.point;

/**
 * A point in screen pixels or world coordinates, in doubles.
 */
public class DoublePoint {

    /**
     * Public and mutable: a point changed after it goes into a hash set or map is no longer found
     * there.
     */
    public double x;
    public double y;

    public DoublePoint() {
    }

    public DoublePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public void set(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        // Exact comparison, with no tolerance; an instance of a subclass counts as equal when x
        // and y match.
        if (!(o instanceof DoublePoint)) {
            return false;
        }
        DoublePoint other = (DoublePoint) o;
        return x == other.x && y == other.y;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(x) * 31 + Double.hashCode(y);
    }

    @Override
    public String toString() {
        return x + "," + y;
    }
}
