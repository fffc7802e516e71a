/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a list of C strings the engine hands over. */
package com.didi.hawiinav.swig;

public class SWIGTYPE_p_p_char extends char_p_Array {
}
