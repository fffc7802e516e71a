package com.didichuxing.map.maprouter.sdk.base;

/**
 * The route of a play order (the driver shown the order's route before taking it): the order's
 * start and end and the places it passes.
 */
public interface PlayOrderRoute extends RouteBase {
}
