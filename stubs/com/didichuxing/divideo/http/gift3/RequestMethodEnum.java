/*
 * Stand-in for the risk video SDK's object-store client: the HTTP methods it uses.
 */
package com.didichuxing.divideo.http.gift3;

public enum RequestMethodEnum {
    GET, PUT, POST
}
