/*
 * Handles the byte payload for an order route id and returns a boolean.
 */
package com.didi.common.navigation.callback.navigation;

public interface ResponseHandler {
    boolean handleResponse(long orderRouteId, byte[] bytes);
}
