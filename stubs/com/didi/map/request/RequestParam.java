/* Stand-in for the map SDK's request parameters (com.didi.map.request, not in the first commit): the signature a request carries. */
package com.didi.map.request;

public class RequestParam {
    public String signature;
}
