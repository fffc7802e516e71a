/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an array of short as the engine passes it. */
package com.didi.hawiinav.swig;

public class ng_charArray {
    private final java.util.List<Short> items = new java.util.ArrayList<>();

    public ng_charArray() {
    }

    public ng_charArray(int nelements) {
        for (int i = 0; i < nelements; i++) {
            items.add((short) 0);
        }
    }

    /** The engine hands arrays over as they are; a pointer to the first element is the array itself here. */
    public static ng_charArray frompointer(ng_charArray base) {
        return base == null ? new ng_charArray() : base;
    }

    public int size() {
        return items.size();
    }

    public short getitem(int index) {
        // Gives 0 out of range; SWIG arrays check no bounds.
        return index >= 0 && index < items.size() ? items.get(index) : (short) 0;
    }

    public void setitem(int index, short value) {
        while (items.size() <= index) {
            items.add((short) 0);
        }
        items.set(index, value);
    }
}
