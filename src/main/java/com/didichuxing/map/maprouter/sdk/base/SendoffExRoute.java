package com.didichuxing.map.maprouter.sdk.base;

/**
 * The route of the send-off scene: the trip is billed and the passenger sent off at the order's
 * end.
 */
public interface SendoffExRoute extends RouteBase {
}
