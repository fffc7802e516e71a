/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): the engine's size limits. */
package com.didi.hawiinav.swig;

public interface swig_hawiinav_didiConstants {
    int RG_MAX_SIZE_NAME = 64;
    int RG_MAX_SIZE_ROUTE_NAME = 64;
    int RG_MAX_SIZE_MSG = 256;
    int RG_MAX_SIZE_ILLEGAL_PARK_CONT = 128;
}
