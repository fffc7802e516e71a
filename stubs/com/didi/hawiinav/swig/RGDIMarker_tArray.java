/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an array of RGDIMarker_t as the engine passes it. */
package com.didi.hawiinav.swig;

public class RGDIMarker_tArray {
    private final java.util.List<RGDIMarker_t> items = new java.util.ArrayList<>();

    public RGDIMarker_tArray() {
    }

    public RGDIMarker_tArray(int nelements) {
        for (int i = 0; i < nelements; i++) {
            items.add(new RGDIMarker_t());
        }
    }

    /** The engine hands arrays over as they are; a pointer to the first element is the array itself here. */
    public static RGDIMarker_tArray frompointer(RGDIMarker_tArray base) {
        return base == null ? new RGDIMarker_tArray() : base;
    }

    public int size() {
        return items.size();
    }

    public RGDIMarker_t getitem(int index) {
        // An out-of-range index gives null here; SWIG arrays do no bounds check.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public void setitem(int index, RGDIMarker_t value) {
        while (items.size() <= index) {
            items.add(new RGDIMarker_t());
        }
        items.set(index, value);
    }

    /** The first element, as the engine takes a pointer to it. */
    public RGDIMarker_t cast() {
        return getitem(0);
    }
}
