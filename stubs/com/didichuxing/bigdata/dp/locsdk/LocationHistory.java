/*
 * Stand-in for the location SDK (a device): the last fixes LocationClient received.
 */
package com.didichuxing.bigdata.dp.locsdk;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

public class LocationHistory {
    private static final int CAPACITY = 100;
    private static final LocationHistory INSTANCE = new LocationHistory();
    private final Deque<DIDILocation> fixes = new ArrayDeque<>();

    public static LocationHistory getInstance() {
        return INSTANCE;
    }

    synchronized void add(DIDILocation fix) {
        fixes.addFirst(fix);
        while (fixes.size() > CAPACITY) {
            fixes.removeLast();
        }
    }

    /** Up to count fixes, the newest first. */
    public synchronized List<DIDILocation> getRecentLocations(int count) {
        List<DIDILocation> recent = new ArrayList<>();
        for (Iterator<DIDILocation> it = fixes.iterator(); it.hasNext() && recent.size() < count; ) {
            recent.add(it.next());
        }
        return recent;
    }
}
