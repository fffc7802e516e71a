/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an array of RGRemainTime_t as the engine passes it. */
package com.didi.hawiinav.swig;

public class RGRemainTime_tArray {
    private final java.util.List<RGRemainTime_t> items = new java.util.ArrayList<>();

    public RGRemainTime_tArray() {
    }

    public RGRemainTime_tArray(int nelements) {
        for (int i = 0; i < nelements; i++) {
            items.add(new RGRemainTime_t());
        }
    }

    /** The engine hands arrays over as they are; a pointer to the first element is the array itself here. */
    public static RGRemainTime_tArray frompointer(RGRemainTime_tArray base) {
        return base == null ? new RGRemainTime_tArray() : base;
    }

    public int size() {
        return items.size();
    }

    public RGRemainTime_t getitem(int index) {
        // An out-of-range index gives null here; SWIG arrays do no bounds check.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public void setitem(int index, RGRemainTime_t value) {
        while (items.size() <= index) {
            items.add(new RGRemainTime_t());
        }
        items.set(index, value);
    }

    /** The first element, as the engine takes a pointer to it. */
    public RGRemainTime_t cast() {
        return getitem(0);
    }
}
