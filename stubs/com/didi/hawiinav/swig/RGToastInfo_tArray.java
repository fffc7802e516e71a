/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an array of RGToastInfo_t as the engine passes it. */
package com.didi.hawiinav.swig;

public class RGToastInfo_tArray {
    private final java.util.List<RGToastInfo_t> items = new java.util.ArrayList<>();

    public RGToastInfo_tArray() {
    }

    public RGToastInfo_tArray(int nelements) {
        for (int i = 0; i < nelements; i++) {
            items.add(new RGToastInfo_t());
        }
    }

    /** The engine hands arrays over as they are; a pointer to the first element is the array itself here. */
    public static RGToastInfo_tArray frompointer(RGToastInfo_tArray base) {
        return base == null ? new RGToastInfo_tArray() : base;
    }

    public int size() {
        return items.size();
    }

    public RGToastInfo_t getitem(int index) {
        // Out of range gives null here; SWIG's array class does no bounds check.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public void setitem(int index, RGToastInfo_t value) {
        while (items.size() <= index) {
            items.add(new RGToastInfo_t());
        }
        items.set(index, value);
    }

    /** The first element, as the engine takes a pointer to it. */
    public RGToastInfo_t cast() {
        return getitem(0);
    }
}
