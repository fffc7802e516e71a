/*
 * Holds one check that treats a null collection the same as an empty one.
 */
package com.didi.common.map.geo;

import java.util.Collection;

public final class MatchWorker {

    private MatchWorker() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
