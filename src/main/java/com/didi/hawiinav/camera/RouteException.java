/*
 * A checked exception that adds no state or behavior to Exception.
 */
package com.didi.hawiinav.camera;

public class RouteException extends Exception {
}
