package com.didi.common.navigation.data;

/**
 * Which of the found routes a route plan keeps.
 */
public class RouteFilter {
}
