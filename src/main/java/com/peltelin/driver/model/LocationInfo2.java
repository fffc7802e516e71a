/*
 * Mutable location value with a type, name, address, tag and coordinates. Its equals treats
 * coordinates within a small tolerance as the same point, and its hashCode mixes the same fields.
 */
package com.peltelin.driver.model;

public class LocationInfo2 {
    /**
     * Coordinate tolerance for equals: latitudes 39.123450 and 39.123458 differ by 0.000008, which
     * is under 1e-5, so they count as equal.
     */
    private static final double EPSILON = 1e-5;

    private int type;
    private String name;
    private String address;
    private String tag;
    private double latitude;
    private double longitude;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // getClass is used rather than instanceof, so an instance of a subclass never equals a
        // plain LocationInfo2.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LocationInfo2 anotherLocation = (LocationInfo2) o;
        if (type != anotherLocation.type) {
            return false;
        }

        // 经纬度不一致，返回false
        if (Math.abs(anotherLocation.getLatitude() - latitude) > EPSILON) {
            return false;
        }

        if (Math.abs(anotherLocation.getLongitude() - longitude) > EPSILON) {
            return false;
        }

        // Strings compare null-safely: two null addresses match, but a null and a non-null one do
        // not; name and tag follow the same rule.
        if (address != null ? !address.equals(anotherLocation.address) : anotherLocation.address != null) {
            return false;
        }

        if (name != null ? !name.equals(anotherLocation.name) : anotherLocation.name != null) {
            return false;
        }

        if (tag != null) {
            return tag.equals(anotherLocation.tag);
        }
        else {
            return anotherLocation.tag == null;
        }
    }

    @Override
    public int hashCode() {
        // Starts from type and folds in each non-null string with multiplier 37; a null string
        // adds nothing rather than a fixed value.
        int result = type;

        if (tag != null) {
            result = result * 37 + tag.hashCode();
        }

        if (address != null) {
            result = result * 37 + address.hashCode();
        }

        if (name != null) {
            result = result * 37 + name.hashCode();
        }

        // Coordinates are scaled by 100000 and truncated toward zero, so 39.1234567 becomes
        // 3912345.
        result = result * 37 + (int) (longitude * 100000);
        result = result * 37 + (int) (latitude * 100000);

        return result;
    }
}
