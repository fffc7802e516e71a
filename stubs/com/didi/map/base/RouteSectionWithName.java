/*
 * Stand-in for the map SDK's named route section (com.didi.map.base, not in the first commit): a
 * road name (UTF-16LE bytes) over the route's shape points startNum..endNum, and its colour.
 */
package com.didi.map.base;

public class RouteSectionWithName {
    public byte[] roadName;
    public int color;
    public int startNum;
    public int endNum;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RouteSectionWithName)) {
            return false;
        }
        RouteSectionWithName s = (RouteSectionWithName) o;
        return startNum == s.startNum && endNum == s.endNum
                && color == s.color && java.util.Arrays.equals(roadName, s.roadName);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(roadName) * 31 * 31 + startNum * 31 + endNum;
    }
}
