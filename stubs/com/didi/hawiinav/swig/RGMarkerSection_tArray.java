/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an array of RGMarkerSection_t as the engine passes it. */
package com.didi.hawiinav.swig;

public class RGMarkerSection_tArray {
    private final java.util.List<RGMarkerSection_t> items = new java.util.ArrayList<>();

    public RGMarkerSection_tArray() {
    }

    public RGMarkerSection_tArray(int nelements) {
        for (int i = 0; i < nelements; i++) {
            items.add(new RGMarkerSection_t());
        }
    }

    /** The engine hands arrays over as they are; a pointer to the first element is the array itself here. */
    public static RGMarkerSection_tArray frompointer(RGMarkerSection_tArray base) {
        return base == null ? new RGMarkerSection_tArray() : base;
    }

    public int size() {
        return items.size();
    }

    public RGMarkerSection_t getitem(int index) {
        // An out-of-range index gives null here; SWIG arrays do no bounds check.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public void setitem(int index, RGMarkerSection_t value) {
        while (items.size() <= index) {
            items.add(new RGMarkerSection_t());
        }
        items.set(index, value);
    }

    /** The first element, as the engine takes a pointer to it. */
    public RGMarkerSection_t cast() {
        return getitem(0);
    }
}
