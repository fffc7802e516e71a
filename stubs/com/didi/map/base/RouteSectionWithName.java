/*
 * Stand-in for the map SDK's named route section (com.didi.map.base, not in the first commit): a
 * road name over the route's shape points startNum..endNum.
 */
package com.didi.map.base;

public class RouteSectionWithName {
    public String roadName;
    public int startNum;
    public int endNum;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RouteSectionWithName)) {
            return false;
        }
        RouteSectionWithName s = (RouteSectionWithName) o;
        return startNum == s.startNum && endNum == s.endNum
                && (roadName == null ? s.roadName == null : roadName.equals(s.roadName));
    }

    @Override
    public int hashCode() {
        return (roadName == null ? 0 : roadName.hashCode()) * 31 * 31 + startNum * 31 + endNum;
    }
}
