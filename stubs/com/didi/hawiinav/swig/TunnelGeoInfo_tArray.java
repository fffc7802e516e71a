/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an array of TunnelGeoInfo_t as the engine passes it. */
package com.didi.hawiinav.swig;

public class TunnelGeoInfo_tArray {
    private final java.util.List<TunnelGeoInfo_t> items = new java.util.ArrayList<>();

    public TunnelGeoInfo_tArray() {
    }

    public TunnelGeoInfo_tArray(int nelements) {
        for (int i = 0; i < nelements; i++) {
            items.add(new TunnelGeoInfo_t());
        }
    }

    /** The engine hands arrays over as they are; a pointer to the first element is the array itself here. */
    public static TunnelGeoInfo_tArray frompointer(TunnelGeoInfo_tArray base) {
        return base == null ? new TunnelGeoInfo_tArray() : base;
    }

    public int size() {
        return items.size();
    }

    public TunnelGeoInfo_t getitem(int index) {
        // Out of range gives null here; SWIG's array class does no bounds check.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public void setitem(int index, TunnelGeoInfo_t value) {
        while (items.size() <= index) {
            items.add(new TunnelGeoInfo_t());
        }
        items.set(index, value);
    }

    /** The first element, as the engine takes a pointer to it. */
    public TunnelGeoInfo_t cast() {
        return getitem(0);
    }
}
