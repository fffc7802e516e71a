/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): the raw JNI entry the passenger matcher calls. */
package com.didi.hawiinav.swig;

public class swig_hawiinav_didiJNI {
    public static long RG_PG_CreateVPHandler() {
        return swig_hawiinav_didi.createVpHandler();
    }
}
