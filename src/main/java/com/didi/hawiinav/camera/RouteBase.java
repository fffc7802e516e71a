/*
 * Base for route payloads; errorCode defaults to -1.
 */
package com.didi.hawiinav.camera;

public class RouteBase {
    public int errorCode = -1;
}
