/*
 * Orders Map entries ascending by their Float values; compare casts its raw arguments, so
 * non-Entry objects throw ClassCastException.
 */
package com.didi.flp.util;

import java.util.Comparator;
import java.util.Map;

public class ValueComparator
        implements Comparator {

    @Override
    public int compare(Object key1, Object key2) {
        return compareByValue((Map.Entry) key1, (Map.Entry) key2);
    }
    public int compareByValue(Map.Entry<Long, Float> entry1, Map.Entry<Long, Float> entry2) {
        // A null value in entry1 throws NullPointerException.
        return entry1.getValue().compareTo(entry2.getValue());
    }
}
