/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an array of RGGeoPoint_t as the engine passes it. */
package com.didi.hawiinav.swig;

public class RGGeoPoint_tArray {
    private final java.util.List<RGGeoPoint_t> items = new java.util.ArrayList<>();

    public RGGeoPoint_tArray() {
    }

    public RGGeoPoint_tArray(int nelements) {
        for (int i = 0; i < nelements; i++) {
            items.add(new RGGeoPoint_t());
        }
    }

    /** The engine hands arrays over as they are; a pointer to the first element is the array itself here. */
    public static RGGeoPoint_tArray frompointer(RGGeoPoint_tArray base) {
        return base == null ? new RGGeoPoint_tArray() : base;
    }

    public int size() {
        return items.size();
    }

    public RGGeoPoint_t getitem(int index) {
        // An out-of-range index gives null here; SWIG arrays do no bounds check.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public void setitem(int index, RGGeoPoint_t value) {
        while (items.size() <= index) {
            items.add(new RGGeoPoint_t());
        }
        items.set(index, value);
    }

    /** The first element, as the engine takes a pointer to it. */
    public RGGeoPoint_t cast() {
        return getitem(0);
    }
}
