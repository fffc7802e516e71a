/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an array of LinkBrief_t as the engine passes it. */
package com.didi.hawiinav.swig;

public class LinkBrief_tArray {
    private final java.util.List<LinkBrief_t> items = new java.util.ArrayList<>();

    public LinkBrief_tArray() {
    }

    public LinkBrief_tArray(int nelements) {
        for (int i = 0; i < nelements; i++) {
            items.add(new LinkBrief_t());
        }
    }

    /** The engine hands arrays over as they are; a pointer to the first element is the array itself here. */
    public static LinkBrief_tArray frompointer(LinkBrief_tArray base) {
        return base == null ? new LinkBrief_tArray() : base;
    }

    public int size() {
        return items.size();
    }

    public LinkBrief_t getitem(int index) {
        // A bad index gives null here, while SWIG's getitem does no bounds check.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public void setitem(int index, LinkBrief_t value) {
        while (items.size() <= index) {
            items.add(new LinkBrief_t());
        }
        items.set(index, value);
    }

    /** The first element, as the engine takes a pointer to it. */
    public LinkBrief_t cast() {
        return getitem(0);
    }
}
