/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an array of C strings. */
package com.didi.hawiinav.swig;

import java.util.ArrayList;
import java.util.List;

public class char_p_Array {
    private final List<String> items = new ArrayList<>();

    public static char_p_Array frompointer(SWIGTYPE_p_p_char base) {
        return base == null ? new char_p_Array() : base;
    }

    public String getitem(int index) {
        // Out of range gives null; SWIG checks no bounds.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public void setitem(int index, String value) {
        while (items.size() <= index) {
            items.add(null);
        }
        items.set(index, value);
    }
}
