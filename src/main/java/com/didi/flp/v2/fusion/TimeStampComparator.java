/*
 * Orders NetLocation objects by ascending timestamp using explicit comparisons, so no long
 * subtraction can overflow; PathTracker passes it to Collections.min.
 */
package com.didi.flp.v2.fusion;

import com.didi.flp.data_structure.NetLocation;

import java.util.Comparator;

class TimeStampComparator implements Comparator<NetLocation> {
    public int compareTimeStamps(NetLocation o1, NetLocation o2) {
        if (o1.getTimeStamp() > o2.getTimeStamp()) {
            return 1;
        } else if (o1.getTimeStamp() < o2.getTimeStamp()) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public int compare(NetLocation o1, NetLocation o2) {
        return compareTimeStamps(o1,o2);
    }
}
