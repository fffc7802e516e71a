/*
 * Stand-in for the route SDK's native request signer (com.didi.hawiinav.http, not in the first
 * commit): the native library is not here, so it signs nothing and gives an empty signature.
 */
package com.didi.hawiinav.http;

public class lsleskeiskm {
    public static String zcmsdlfljwpkssd(byte[] data) {
        return "";
    }
}
