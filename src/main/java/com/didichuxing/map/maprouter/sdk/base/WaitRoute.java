package com.didichuxing.map.maprouter.sdk.base;

/**
 * The route of the wait scene: the driver waits for the passenger at the order's start.
 */
public interface WaitRoute extends RouteBase {
}
