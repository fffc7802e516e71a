/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an array of int as the engine passes it. */
package com.didi.hawiinav.swig;

public class ng_wcharArray {
    private final java.util.List<Integer> items = new java.util.ArrayList<>();

    public ng_wcharArray() {
    }

    public ng_wcharArray(int nelements) {
        for (int i = 0; i < nelements; i++) {
            items.add(0);
        }
    }

    /** The engine hands arrays over as they are; a pointer to the first element is the array itself here. */
    public static ng_wcharArray frompointer(ng_wcharArray base) {
        return base == null ? new ng_wcharArray() : base;
    }

    public int size() {
        return items.size();
    }

    public int getitem(int index) {
        // Gives 0 out of range; SWIG arrays check no bounds.
        return index >= 0 && index < items.size() ? items.get(index) : 0;
    }

    public void setitem(int index, int value) {
        while (items.size() <= index) {
            items.add(0);
        }
        items.set(index, value);
    }
}
