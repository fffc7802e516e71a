/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an array of GeoPoint_t as the engine passes it. */
package com.didi.hawiinav.swig;

public class GeoPoint_tArray {
    private final java.util.List<GeoPoint_t> items = new java.util.ArrayList<>();

    public GeoPoint_tArray() {
    }

    public GeoPoint_tArray(int nelements) {
        for (int i = 0; i < nelements; i++) {
            items.add(new GeoPoint_t());
        }
    }

    /** The engine hands arrays over as they are; a pointer to the first element is the array itself here. */
    public static GeoPoint_tArray frompointer(GeoPoint_tArray base) {
        return base == null ? new GeoPoint_tArray() : base;
    }

    public int size() {
        return items.size();
    }

    public GeoPoint_t getitem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public void setitem(int index, GeoPoint_t value) {
        while (items.size() <= index) {
            items.add(new GeoPoint_t());
        }
        items.set(index, value);
    }

    /** The first element, as the engine takes a pointer to it. */
    public GeoPoint_t cast() {
        return getitem(0);
    }
}
