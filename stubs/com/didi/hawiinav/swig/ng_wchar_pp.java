/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): an out-parameter for a wide-character string the engine returns. */
package com.didi.hawiinav.swig;

public class ng_wchar_pp {
    private SWIGTYPE_p_unsigned_short value = new SWIGTYPE_p_unsigned_short();

    public ng_wchar_pp cast() {
        return this;
    }

    public void assign(SWIGTYPE_p_unsigned_short value) {
        this.value = value;
    }

    public SWIGTYPE_p_unsigned_short value() {
        return value;
    }
}
