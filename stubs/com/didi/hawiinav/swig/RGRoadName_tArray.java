/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an array of RGRoadName_t as the engine passes it. */
package com.didi.hawiinav.swig;

public class RGRoadName_tArray {
    private final java.util.List<RGRoadName_t> items = new java.util.ArrayList<>();

    public RGRoadName_tArray() {
    }

    public RGRoadName_tArray(int nelements) {
        for (int i = 0; i < nelements; i++) {
            items.add(new RGRoadName_t());
        }
    }

    /** The engine hands arrays over as they are; a pointer to the first element is the array itself here. */
    public static RGRoadName_tArray frompointer(RGRoadName_tArray base) {
        return base == null ? new RGRoadName_tArray() : base;
    }

    public int size() {
        return items.size();
    }

    public RGRoadName_t getitem(int index) {
        // An out-of-range index gives null here; SWIG arrays do no bounds check.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public void setitem(int index, RGRoadName_t value) {
        while (items.size() <= index) {
            items.add(new RGRoadName_t());
        }
        items.set(index, value);
    }

    /** The first element, as the engine takes a pointer to it. */
    public RGRoadName_t cast() {
        return getitem(0);
    }
}
