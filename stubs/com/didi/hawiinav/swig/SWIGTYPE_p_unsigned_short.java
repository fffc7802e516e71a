/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a wide-character string the engine hands over; 0 ends it. */
package com.didi.hawiinav.swig;

public class SWIGTYPE_p_unsigned_short extends ng_wcharArray {
    public SWIGTYPE_p_unsigned_short() {
    }

    public static SWIGTYPE_p_unsigned_short of(String text) {
        SWIGTYPE_p_unsigned_short p = new SWIGTYPE_p_unsigned_short();
        for (int i = 0; text != null && i < text.length(); i++) {
            p.setitem(i, text.charAt(i));
        }
        return p;
    }
}
