/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an array of RGTrafficLine_t as the engine passes it. */
package com.didi.hawiinav.swig;

public class RGTrafficLine_tArray {
    private final java.util.List<RGTrafficLine_t> items = new java.util.ArrayList<>();

    public RGTrafficLine_tArray() {
    }

    public RGTrafficLine_tArray(int nelements) {
        for (int i = 0; i < nelements; i++) {
            items.add(new RGTrafficLine_t());
        }
    }

    /** The engine hands arrays over as they are; a pointer to the first element is the array itself here. */
    public static RGTrafficLine_tArray frompointer(RGTrafficLine_tArray base) {
        return base == null ? new RGTrafficLine_tArray() : base;
    }

    public int size() {
        return items.size();
    }

    public RGTrafficLine_t getitem(int index) {
        // Out of range gives null here; SWIG's array class does no bounds check.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public void setitem(int index, RGTrafficLine_t value) {
        while (items.size() <= index) {
            items.add(new RGTrafficLine_t());
        }
        items.set(index, value);
    }

    /** The first element, as the engine takes a pointer to it. */
    public RGTrafficLine_t cast() {
        return getitem(0);
    }
}
