package com.didi.common.navigation.data;

/**
 * The details of a route in the vendor-neutral navigation API, handed to route data listeners.
 */
public class RouteDetail {
}
