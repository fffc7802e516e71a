/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an array of RGMJOLinkModel_t as the engine passes it. */
package com.didi.hawiinav.swig;

public class RGMJOLinkModel_tArray {
    private final java.util.List<RGMJOLinkModel_t> items = new java.util.ArrayList<>();

    public RGMJOLinkModel_tArray() {
    }

    public RGMJOLinkModel_tArray(int nelements) {
        for (int i = 0; i < nelements; i++) {
            items.add(new RGMJOLinkModel_t());
        }
    }

    /** The engine hands arrays over as they are; a pointer to the first element is the array itself here. */
    public static RGMJOLinkModel_tArray frompointer(RGMJOLinkModel_tArray base) {
        return base == null ? new RGMJOLinkModel_tArray() : base;
    }

    public int size() {
        return items.size();
    }

    public RGMJOLinkModel_t getitem(int index) {
        // An out-of-range index gives null here; SWIG arrays do no bounds check.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public void setitem(int index, RGMJOLinkModel_t value) {
        while (items.size() <= index) {
            items.add(new RGMJOLinkModel_t());
        }
        items.set(index, value);
    }

    /** The first element, as the engine takes a pointer to it. */
    public RGMJOLinkModel_t cast() {
        return getitem(0);
    }
}
