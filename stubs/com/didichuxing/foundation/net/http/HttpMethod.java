/*
 * Stand-in for the foundation network library: the HTTP request methods.
 */
package com.didichuxing.foundation.net.http;

public enum HttpMethod {
    GET,
    HEAD,
    POST,
    PUT,
    DELETE,
    PATCH,
    OPTIONS;

    public boolean permitsBody() {
        return this == POST || this == PUT || this == DELETE || this == PATCH;
    }
}
