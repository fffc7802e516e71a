/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): the engine handle that RG_Create returns. */
package com.didi.hawiinav.swig;

public class SWIGTYPE_p_void {
}
