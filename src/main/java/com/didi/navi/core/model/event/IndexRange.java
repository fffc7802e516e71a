/*
 * Holds a start and end index as public mutable ints, with no ordering check.
 */
package com.didi.navi.core.model.event;

public class IndexRange {
    public int endIndex;
    public int startIndex;
}
