/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an array of BigInteger as the engine passes it. */
package com.didi.hawiinav.swig;

import java.math.BigInteger;

public class ng_uint64Array {
    private final java.util.List<BigInteger> items = new java.util.ArrayList<>();

    public ng_uint64Array() {
    }

    public ng_uint64Array(int nelements) {
        for (int i = 0; i < nelements; i++) {
            items.add(BigInteger.ZERO);
        }
    }

    /** The engine hands arrays over as they are; a pointer to the first element is the array itself here. */
    public static ng_uint64Array frompointer(ng_uint64Array base) {
        return base == null ? new ng_uint64Array() : base;
    }

    public int size() {
        return items.size();
    }

    public BigInteger getitem(int index) {
        // Gives zero out of range; SWIG arrays check no bounds.
        return index >= 0 && index < items.size() ? items.get(index) : BigInteger.ZERO;
    }

    public void setitem(int index, BigInteger value) {
        while (items.size() <= index) {
            items.add(BigInteger.ZERO);
        }
        items.set(index, value);
    }
}
