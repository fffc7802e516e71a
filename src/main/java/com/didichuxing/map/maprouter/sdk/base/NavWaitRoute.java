package com.didichuxing.map.maprouter.sdk.base;

/**
 * A wait scene the driver can navigate from (to the pickup place while waiting).
 */
public interface NavWaitRoute extends WaitRoute, RouterUi.NavRouteCallback {
}
