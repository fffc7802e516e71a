/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a byte buffer the engine hands over. */
package com.didi.hawiinav.swig;

public class SWIGTYPE_p_unsigned_char extends ng_charArray {
}
