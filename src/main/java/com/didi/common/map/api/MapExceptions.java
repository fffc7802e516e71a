/*
 * Holds static helpers that receive a MapNotExistApiException; rethrowNotExist declares it in its
 * throws clause, swallowNotExist does not.
 */
package com.didi.common.map.api;

import com.didi.common.map.model.throwable.MapNotExistApiException;

public class MapExceptions {
    public static void rethrowNotExist(MapNotExistApiException e) throws MapNotExistApiException {
    }

    public static void swallowNotExist(MapNotExistApiException e) {
    }
}
