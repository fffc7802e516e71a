/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an array of RGVBIButtonInfo_t as the engine passes it. */
package com.didi.hawiinav.swig;

public class RGVBIButtonInfo_tArray {
    private final java.util.List<RGVBIButtonInfo_t> items = new java.util.ArrayList<>();

    public RGVBIButtonInfo_tArray() {
    }

    public RGVBIButtonInfo_tArray(int nelements) {
        for (int i = 0; i < nelements; i++) {
            items.add(new RGVBIButtonInfo_t());
        }
    }

    /** The engine hands arrays over as they are; a pointer to the first element is the array itself here. */
    public static RGVBIButtonInfo_tArray frompointer(RGVBIButtonInfo_tArray base) {
        return base == null ? new RGVBIButtonInfo_tArray() : base;
    }

    public int size() {
        return items.size();
    }

    public RGVBIButtonInfo_t getitem(int index) {
        // Out of range gives null here; SWIG's array class does no bounds check.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public void setitem(int index, RGVBIButtonInfo_t value) {
        while (items.size() <= index) {
            items.add(new RGVBIButtonInfo_t());
        }
        items.set(index, value);
    }

    /** The first element, as the engine takes a pointer to it. */
    public RGVBIButtonInfo_t cast() {
        return getitem(0);
    }
}
