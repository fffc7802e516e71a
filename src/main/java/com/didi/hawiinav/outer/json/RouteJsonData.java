package com.didi.hawiinav.outer.json;

/**
 * A route request's data in JSON form.
 */
public class RouteJsonData {
}
